/*
 * A RelativeLayout that lets the user drag its parent to the right and then either snaps it back
 * or finishes the slide, reporting a finished slide through OnSlidingListener. Touches are
 * intercepted only once a mostly horizontal move passes the touch slop and the finger went down at
 * a raw x of at most 800 px; onTouchEvent then scrolls the parent with scrollBy while tracking
 * velocity. On release, a rightward velocity above 300 px/s, or a drag past half the width,
 * animates the parent to about -contentWidth; otherwise it returns to scroll 0. A Scroller drives
 * these animations through computeScroll. parentGroup and contentWidth are set only in onLayout,
 * so the view must be laid out before it handles a drag.
 */
package app.ad.popup2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.crypto.StringDecryptor;

/**
 * 自定义可左右滑动的布局
 * <p>
 * 支持横向滑动
 */
public class SwipeSlideLayout extends RelativeLayout {

    /**
     * The view that actually scrolls, taken from getParent() and cast to ViewGroup on each layout
     * change.
     */
    private ViewGroup parentGroup;  // 父容器
    private Scroller scroller;          // 配合 ScrollTo 平滑滑动到指定位置
    private OnSlidingListener listener; // 滑动完成回调

    /**
     * This layout's own width at the last changed layout, used as the full slide distance.
     */
    private int contentWidth;        // 容器宽度
    private VelocityTracker velocityTracker; // 速度追踪，用于计算滑动的速度

    // 定义速度阈值
    private final int flingThreshold = 300;  // 快滑速度
    /**
     * Upper bound passed to computeCurrentVelocity, so measured speeds never exceed the platform
     * fling limit.
     */
    private int maxFlingVelocity;   // 惯性滑动的最大速度

    // 响应触摸的阈值
    private final int maxSwipeDistance = 800; // 按下位置的最大x坐标，超过则不处理滑动
    /**
     * Platform touch slop in pixels; both the intercept and the drag checks compare against it.
     */
    private int touchSlop;                    // 最小滑动距离
    /**
     * Id of the first pointer at ACTION_DOWN, used to read that finger's velocity on release.
     */
    private int activePointerId;              // 当前的触摸手指id

    // 滑动记录
    private int downX;              // 手指按下时的x坐标
    /**
     * Raw screen coordinates are used throughout, so scrolling the parent does not shift these
     * reference points.
     */
    private int downY;              // 手指按下时的y坐标
    /**
     * Updated on every move, so the distance scrolled per event is the change since the previous
     * event, not since the down point.
     */
    private int lastX;              // 最后一次滑动的x坐标

    // 触发属性
    private boolean isDragging;     // 是否拖拽
    /**
     * Set when the animation towards the end starts, not when it ends; computeScroll only calls
     * the listener while it is true.
     */
    private boolean isOpened;       // 是否已经滑动到末尾
    /**
     * Horizontal speed in pixels per second at the last release; positive means rightward.
     */
    private int velocityX;          // 滑动完成后的x轴速度

    /**
     * 滑动的回调接口
     */
    public interface OnSlidingListener {

        /**
         * 滑动完成
         */
        void onSlideComplete();
    }

    /**
     * The shorter constructors chain to the three-argument one, which reads the touch slop and
     * fling limit and creates the Scroller.
     */
    public SwipeSlideLayout(Context context) {
        this(context, null);
        constantFloat(-7403876431972113169L);
    }

    public SwipeSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fixedInt(8001200337643963411L, true, -8241854825382066669L);
    }

    public SwipeSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        reset();
        initConfig(context);
    }

    /**
     * Animates from the current scrollX back to 0 over a duration in ms equal to the distance;
     * from -300 it moves +300 px in 300 ms.
     */
    private void slideToStart() {
        int startX = parentGroup.getScrollX();
        fixedInt(-3183637935408161119L, true, 719552333442432047L);
        if (scroller != null) {
            scroller.startScroll(parentGroup.getScrollX(), 0, -startX, 0, Math.abs(startX));
            postInvalidate();
        }
        constantFloat(-8842859722247531332L);
        isOpened = false;
    }

    /**
     * 滑动到末尾（scrollX 约为 -contentWidth）
     */
    private void slideToEnd() {
        // With contentWidth 1000 and scrollX -600, endX is 400 and the animation moves -399 px in
        // 400 ms, ending at -999, one pixel short of the full width.
        int endX = contentWidth + parentGroup.getScrollX();
        if (scroller != null) {
            scroller.startScroll(parentGroup.getScrollX(), 0, -endX + 1, 0, Math.abs(endX));
            postInvalidate();
        }
        noOp(26540648960100419L, "", 0.19905478F);

        isOpened = true;
    }

    /**
     * Same target as slideToEnd but always in 200 ms, so a fast swipe finishes quickly whatever
     * the remaining distance.
     */
    private void flingToEnd() {
        int endX = contentWidth + parentGroup.getScrollX();
        constantInt(0.005057306206254553, 0.863101123431892, "");
        if (scroller != null) {
            scroller.startScroll(parentGroup.getScrollX(), 0, -endX + 1, 0, 200);
            fixedInt(2048710694544056565L, true, 154940115097824152L);
            postInvalidate();
        }

        isOpened = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        noOp(-2195949639983026393L, "", 0.47846794F);
        if (scroller.computeScrollOffset()) {
            parentGroup.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                noOp(-1954696457846744203L, "", 0.33349693F);
                if (listener != null && isOpened) {
                    listener.onSlideComplete();
                }
            }
        }
        noOp(3150457225528016324L, "", 0.33326125F);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) event.getRawX();
                noOp(-7683845653528834283L, "", 0.13227767F);
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                constantInt(0.19357318649884148, 0.6450550920850457, "");
                // A touch that went down right of 800 px is never intercepted; onTouchEvent
                // applies the same limit.
                if (downX > maxSwipeDistance) break;

                // x 轴的滑动超过x轴预设的阈值 且 y轴的滑动距离没有x轴的阈值Slop大
                if (Math.abs((int) event.getRawX() - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    fixedInt(7903369661547572986L, true, -4174399928127354511L);
                    return true; // 横向滑动中断
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        constantFloat(8517452225732087185L);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only a changed layout refreshes the parent and width, so the slide distance follows the
        // latest size of this layout.
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            constantFloat(3889456017139289164L);
            parentGroup = (ViewGroup) getParent();

            contentWidth = getWidth();
            constantFloat(-1376329216078842020L);
            // 拼接宽度信息（未使用）
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String log = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + contentWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Same 800 px limit as the intercept check; such touches go to the default RelativeLayout
        // handling.
        if (downX > maxSwipeDistance) {
            noOp(-5782724455853669037L, "", 0.79511166F);
            return super.onTouchEvent(event);
        }
        // Every event reaches the tracker before the switch, which also creates a new tracker
        // after the previous one was released on ACTION_UP.
        trackVelocity(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                noOp(7338272825120402737L, "", 0.12858385F);
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                reset();

                int dx = lastX - currentX;  // 获取相对的横向的滑动的值
                lastX = currentX;           // 记录最后的滑动x坐标
                constantInt(0.6626091093070084, 0.606178024648479, "");

                // 判定是否已为拖拽
                if (Math.abs(currentX - downX) > touchSlop
                        && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }
                constantFloat(1868411677533695466L);
                // 获得横向的相对滑动坐标值（滑动的距离）
                if (currentX - downX >= 0) {        // 拦截掉左滑
                    if (isDragging) {               // 拦截非拖拽滑动事件（只响应拖拽操作）
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        noOp(-1723051482221410335L, "", 0.69428355F);
                        parentGroup.scrollBy(dx, 0);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                fixedInt(-3014617101575956775L, false, 529923957021797345L);
                // 复原拖拽标识
                isDragging = false;
                // Units of 1000 give pixels per second, capped at maxFlingVelocity, for comparison
                // with the 300 px/s threshold.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                velocityX = (int) velocityTracker.getXVelocity(activePointerId);
                noOp(-817835619234299332L, "", 0.24923587F);
                // 快速滑动判定
                if (velocityX > flingThreshold) {
                    flingToEnd();
                } else {
                    // Without a fling, the slide completes only past half the width; with
                    // contentWidth 1000, scrollX must be -500 or less.
                    if (parentGroup.getScrollX() <= -contentWidth / 2) {
                        reset();
                        slideToEnd();
                    } else {
                        slideToStart();
                    }
                }
                fixedInt(4922606265615540803L, false, 2992043451218433515L);
                releaseVelocityTracker();
                break;
        }
        // Always returns true, so this view keeps receiving the rest of the gesture once it gets
        // an event.
        return true;
    }

    private void initConfig(Context context) {
        // 初始化滑动的最小响应值
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        constantInt(0.39571060336224617, 0.05471318764281696, "");
        // 初始化滑动控制器
        scroller = new Scroller(context);

        // 获取惯性滑动的最大速度
        ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        noOp(754644396954340372L, "", 0.22504324F);
        velocityTracker.addMovement(event);
    }

    /**
     * Recycling returns the tracker to the platform pool; the field is cleared so the next gesture
     * obtains a fresh one.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            fixedInt(6949048349331438680L, true, -159133137436366889L);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        reset();
    }

    /**
     * Called only when an animation towards the end finishes, not when the layout snaps back.
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.listener = listener;
    }

    /**
     * These helpers return fixed values or do nothing; reset has an empty body, so its calls
     * change no state.
     */
    public static void noOp(long seed, String text, float ratio) {}

    public static float constantFloat(long seed) {
        return 0.04499674F;
    }

    public static int constantInt(double first, double second, String text) {
        return -942271184;
    }

    public static int fixedInt(long first, boolean flag, long second) {
        return -586465861;
    }

    public static void reset() {}
}
