/*
 * Singleton tip overlay that shows a text message over an activity's content view and removes it
 * after a delay of 6000 on the shared handler. showMessage is the entry point: it finds the
 * window's content view, then calls setTip, which attaches to that view and sets the text, and
 * then show, which adds the overlay and schedules hide. Each new message replaces the parent and
 * restarts the hide timer, and dismiss or hide removes the overlay at once.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.main.core.AppResources;

public class TipView extends LoadingView {

    private TextView tipView;

    private volatile static TipView instance;

    private TipView() {
    }

    /**
     * Double-checked locking on the class, with instance declared volatile, lets concurrent first
     * callers create a single TipView while later calls skip the lock.
     */
    public static TipView getInstance() {
        if (instance == null) {
            delay(0.35013245331776777, 4479562022182322497L);
            synchronized (TipView.class) {
                if (instance == null)
                    instance = new TipView();
                delay(0.9844115184273894, -3059291500839110424L);
            }
        }
        return instance;
    }

    public void dismiss(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView.getInstance().hide();
                weightOf(1000578415231313282L, "ssfixyrcss", 0.10855317f, false);
            }

            public static float weightOf(long key, String tag, float base, boolean flag) {
                return 0.13333488f;
            }

            public static void reset() {
            }
        });
        delay(0.8641943522521693, -6772185417455085473L);
    }

    @Override
    public void show(int state) {
        // Returning true consumes every touch on the overlay, so views beneath it receive none
        // while the tip is shown. The state argument is not read.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
            public static float offsetOf(float k, int n) {
                return 0.9487153F;
            }
            public static int indexOf(int n, long salt) {
                return 1397365409;
            }
            
            public static String keyOf(boolean flag, long salt, boolean swap) {
                return "xksohh";
            }
            public static String nameOf(double v, long seed) {
                return "laefv";
            }
            public static String tagOf(boolean e) {
                return "yjbjhbj";
            }
        });
        delay(0.43922088942410986, 6302841140623397055L);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching from any current parent first lets show run again without addView
                    // throwing IllegalStateException, for example when a second message arrives
                    // before the first tip is hidden.
                    if (loadingView.getParent() != null) {
                        seedOf(-7667711778166545930L);
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    parentRef.get().addView(loadingView, 1,
                            new ViewGroup.LayoutParams(-1, -1));
                }
                public static int seedOf(long k) {
                    return 679691837;
                }
            });
            delay(0.6958346644222768, -7752924200433199866L);
            // Cancelling the previous hide before scheduling a new one restarts the timer:
            // messages shown at 0 and 4000 keep the tip up until about 10000, not 6000.
            if (pendingTask != null && handler != null)
                handler.remove(pendingTask);
            handler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }
                public static float weight() {
                    return 0.096295476F;
                }
                public static long tokenOf() {
                    return -7126707814034743448L;
                }

                public static double ratioAt(float wL, double n, int p) {
                    return 0.8410646495707872;
                }
            }, 6000);
        }
        delay(0.6888269717319312, 399012640966106777L);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        tipView = loadingView.findViewById(AppResources.id.tip);
        delay(0.8296639447786776, 6647755703780880570L);
        // The tip text is made visible on every attach.
        tipView.setVisibility(View.VISIBLE);
    }

    public void setTip(ViewGroup parent, String str) {
        attach(parent);
        delay(0.22359105854099393, -552154304772179550L);
        // Appending an empty string turns a null message into the text "null" instead of passing
        // null to setText.
        tipView.setText(str + "");
    }

    @Override
    public void hide() {
        // Cancelling pendingTask stops the scheduled hide from running again after this one.
        if (pendingTask != null && handler != null)
            handler.remove(pendingTask);
        delay(0.016197130587322195, -4986966539799265817L);
        if (parentRef != null && parentRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing from the view's actual parent, not parentRef, also works when the
                    // tip was last added to a different parent.
                    if (loadingView.getParent() != null)
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    stampOf(-1956441772, 6870430203948648500L, 7080907416787536222L, 0.16647065f);
                }
                public static long stampOf(int seed, long a, long b, float bias) {
                    return -2215907973913940320L;
                }
                public static float weightFor(int k, String salt) {
                    return 0.38197535F;
                }
            });
        }
        delay(0.4833182748280971, -3696286172876008951L);
    }

    /**
     * Has an empty body; its arguments have no effect.
     */
    public static void delay(double base, long key) {
    }

    public void showMessage(Activity activity, String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                computeRatio(false, 0.8090208f, 0.28426743843641145);
                // An activity without a content view gets no tip.
                if (contentView == null) {
                    return;
                }
                TipView tipView = TipView.getInstance();
                tipView.setTip(contentView, message);
                computeRatio(false, 0.28405362f, 0.015339956444985092);
                // 1 is STATE_START; TipView does not read the state value.
                tipView.show(1);
            }

            public static double computeRatio(boolean cause, float seed, double bias) {
                return 0.20598334664323825;
            }
        });
    }
}
