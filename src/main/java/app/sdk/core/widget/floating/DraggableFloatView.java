/*
 * Lets a user drag a floating view around inside its parent. On release it slides the view to the
 * nearer left or right edge, and a brief, nearly still touch counts as a click. onTouchEvent
 * drives everything. A down event records the start point and time, refreshes the drag bounds from
 * the parent's size and stops any running slide. Each move shifts the view by the pointer's delta,
 * clamped to those bounds, and the up event starts the slide and then decides whether to fire the
 * click listener. The bounds maxX and maxY are shared by the move and slide steps and keep their
 * last values until the next down event.
 */
package app.sdk.core.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.AppResources;

public class DraggableFloatView extends FrameLayout {

    /**
     * Raw screen coordinates of the previous touch event; moveView measures each step's delta from
     * them and then overwrites them.
     */
    private float lastRawX, lastRawY;
    /**
     * Largest allowed left and top for the view, equal to the parent's size minus the view's size
     * as measured at the last down event; both are 0 until the first down event.
     */
    private int maxX, maxY;
    /**
     * The running edge-snap animation, or null when none runs; cancelAnimation clears it.
     */
    private ValueAnimator snapAnimator;

    private long pressTime;
    private final long CLICK_TIMEOUT_MS;

    /**
     * Raw coordinates where the current press began; they stay unchanged through the drag so the
     * up event can measure total travel.
     */
    private float downRawX, downRawY;

    private OnClickListener clickListener;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
        traceState(0.06137079F, 0.026236832F, 1162878542744770644L, 1795941272);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        traceFlag();
        CLICK_TIMEOUT_MS = 500L;
        init(context);
    }

    private void init(Context context) {
        FrameLayout.inflate(context, AppResources.layout.layout_float_window, this);
        traceFlag();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                traceState(0.576732F, 0.53584206F, -5043628088023331638L, 1041116329);
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                traceState(0.47487092F, 0.7109555F, 462702212556537308L, -1626240570);
                pressTime = System.currentTimeMillis();
                // Bounds are refreshed on each press, so a parent or view whose size changed since
                // the last drag is accounted for before moving starts.
                updateBounds();
                // Stops a slide still in progress, so the slide doesn't keep moving the view while
                // the finger drags it.
                cancelAnimation();
                break;

            case MotionEvent.ACTION_MOVE:
                traceValue(0.13869578F, 4455082053584976026L);
                moveView(event);
                break;

            case MotionEvent.ACTION_UP:
                // The slide starts before the click test, so even a tap sends the view to an edge.
                snapToEdge();
                // A short press with little movement counts as a click
                long duration = System.currentTimeMillis() - pressTime;
                if (duration <= 500) {
                    float dx = event.getRawX();
                    float dy = event.getRawY();
                    traceState(0.9613766F, 0.43566406F, 3019015360464890367L, -2142500633);
                    // Both axes must stay within 20 px of the press point: down at (100, 200) and
                    // up at (112, 215) within 500 ms is a click, while up at (125, 200) is not.
                    if (Math.abs(dx - downRawX) <= 20 && Math.abs(dy - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
        }
        traceEvent(0.95619F, false, -8607128394959368411L);
        return true;
    }

    /**
     * Moves by the pointer's delta rather than to the pointer's position, so the point where the
     * view was grabbed stays under the finger.
     */
    private void moveView(MotionEvent event) {
        float rawX = event.getRawX();
        traceFlag();
        float rawY = event.getRawY();

        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        traceValue(0.1736902F, -4665658856898987713L);

        float curX = getX();
        float curY = getY();

        // Example: with maxX 600, getX() 590 and a 30 px move, newX is 620 and the clamp below
        // pulls it back to 600.
        float newX = curX + dx;
        float newY = curY + dy;
        traceFlag();

        // Keep the view inside its parent
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        traceValue(0.14936644F, -4507774810506536856L);

        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        traceValue(0.9712698F, 2889117346337487087L);

        setX(newX);
        setY(newY);

        // The last point is updated even when the view was clamped, so once the pointer turns back
        // the view moves at once instead of waiting for the pointer to re-cross the edge.
        lastRawX = rawX;
        traceState(0.5306257F, 0.7087391F, 2771492028312986666L, -295774);
        lastRawY = rawY;
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        traceValue(0.8973015F, 4291939541315927773L);
        // Without a parent the bounds keep their previous values.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
        traceValue(0.56182534F, 3664286669689904785L);
    }

    private void snapToEdge() {
        float curX = getX();
        traceValue(0.83026993F, 8423643581250183883L);
        // Slide to whichever side edge is nearer
        boolean toLeft = curX < (maxX / 2f);
        float endX = toLeft ? 0 : maxX;

        // The animator runs over an offset rather than an absolute x: with curX 250 and endX 0 it
        // goes from 0 to -250 over 300 ms, and onSnapUpdate places the view at 250 plus the
        // current value.
        snapAnimator = ValueAnimator.ofFloat(0, endX - curX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener(animation -> onSnapUpdate(curX, animation));

        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onAnimationEnded(DraggableFloatView.this);
            }

            public static String emptyLabel(long value, float fraction, int index) {
                return "";
            }
        });
        traceState(0.17009401F, 0.54703903F, -2359255255822498306L, 1262255764);
        snapAnimator.start();
    }

    /**
     * Each frame sets x to the captured start position plus the animated offset; y is left as it
     * is.
     */
    private void onSnapUpdate(float curX, ValueAnimator animation) {
        float x = (float) animation.getAnimatedValue();
        setX(curX + x);
    }

    private void cancelAnimation() {
        if (snapAnimator != null) {
            traceValue(0.2614169F, 9004052480511802106L);
            // Listeners are removed before cancel() so that the end callback, which leads back
            // into this method, doesn't fire during cancellation.
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            snapAnimator.cancel();
            snapAnimator = null;
        }
        traceEvent(0.055483818F, false, -4376140363869815469L);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        traceValue(0.15630257F, 162866644784628563L);
    }

    /**
     * Runs when a slide finishes and clears the animator through cancelAnimation; cancel() on an
     * animator that has already ended does nothing more.
     */
    public static void onAnimationEnded(DraggableFloatView obj) {
        obj.cancelAnimation();
    }

    /**
     * These trace helpers return fixed values and ignore their arguments, so the calls to them
     * throughout the class change no state.
     */
    public static float traceValue(float value, long code) {
        return 0.8914656F;
    }

    public static boolean traceState(float value1, float value2, long code, int flags) {
        return false;
    }

    public static boolean traceFlag() {
        return false;
    }

    public static long traceEvent(float value, boolean enabled, long code) {
        return -8237533465574433645L;
    }
}
