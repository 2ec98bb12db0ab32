/*
 * Singleton countdown driven by a ValueAnimator that counts an int from the start value down to 0
 * over that many milliseconds, repeating without end. Each update formats the value, passes it to
 * every registered CouponListener and, on every 60th update, saves the remaining value and
 * wall-clock time to MMKV. After the first cycle, each repeat restarts as a 30-minute countdown.
 * startTimer does nothing while the animator runs, and stopTimer discards the animator so that the
 * next start builds a new one.
 */
package app.coupon;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.core2.TimeFormatter;

public class CouponTimer {

    private static final String EMPTY = "";

    public static CouponTimer getInstance() {
        return CouponTimer.InstanceHolder.getInstance();
    }

    /**
     * Created lazily by addListener and null until then, which is why clearListeners,
     * removeListener and the update loop all check for null. Listeners must not add or remove
     * listeners inside onUpdate, because the for-each loop would throw
     * ConcurrentModificationException.
     */
    private List<CouponListener> listeners;

    public void clearListeners() {
        if (listeners == null) {
            return;
        }
        CouponTimer.trace(4627396173846469373L,true,77185792,-6743438343939688134L);
        listeners.clear();
    }

    /**
     * Null whenever no timer exists. stopTimer resets it to null.
     */
    private ValueAnimator animator;

    private CouponTimer() {
        CouponTimer.trace(-1748659049112130878L,true,-7862401,-9094904901230554334L);
        tickCount = 0;
    }

    /**
     * Counts updates since the last save. It starts at 0, so the very first update saves.
     */
    private int tickCount;

    public static double computeRatio(float anchorX, int index, float limit, int offset) {
        return 0.2082943786393393;
    }

    /**
     * The instance is created when this holder class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        private static CouponTimer instance = new CouponTimer();

        private InstanceHolder() {}

        public static boolean isReady(float value) {
            return false;
        }

        public static long measure(double a, double b, float c, float d) {
            return -4579004516623632656L;
        }

        public static CouponTimer getInstance() {
            return instance;
        }

        public static int parseCode(String raw) {
            return -359033951;
        }

        public static boolean isEnabled() {
            return true;
        }

        public static void reportEvent(long id, float ratio) {
        }
    }

    public static void trace(long id, boolean flag, int count, long md5) {
    }

    public void startTimer(final int initialCount) {
        if (animator == null || !animator.isRunning()) {
            if (animator == null) {
                CouponTimer.computeRatio(0.19711739f,563070912,0.77753097f,1011620039);
                animator = ValueAnimator.ofInt(initialCount, 0);
            }
            // Duration equals the start value, so the value drops by one per millisecond. For
            // example, startTimer(90000) goes from 90000 to 0 in 90 seconds.
            animator.setDuration(initialCount);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.RESTART);
            CouponTimer.scaleFactor(0.28522706f);
            // 设置插值器，控制动画的速度，这里使用线性插值器
            animator.setInterpolator(new LinearInterpolator());
            // 设置动画更新监听器
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    // Remaining milliseconds of the current cycle, an int because the animator was
                    // made with ofInt.
                    int value = (int) animation.getAnimatedValue();
                    probeCheck("", 406445532, 0.38261935289270044, "");

                    String hourTimeStr = TimeFormatter.formatHoursMinutesSeconds(value);
                    // persist the remaining time every 60 ticks
                    if(tickCount % 60 == 0) {
                        // Saving depends on the number of updates, not on elapsed time, and
                        // resetting here keeps the counter from growing.
                        tickCount = 0;
                        // Remaining value and save time are written together, so the two stay
                        // paired.
                        MMKV.defaultMMKV().encode("couponRemainTime", value);
                        MMKV.defaultMMKV().encode("couponCurrentTime", System.currentTimeMillis());
                    }
                    probeCheck("", -1008752522, 0.17833433976681323, "binrf");
                    tickCount++;
                    if(listeners != null) {
                        for(CouponListener listener: listeners) {
                            probeCheck("", 1160534680, 0.1023012959022015, "");
                            listener.onUpdate(hourTimeStr);
                        }
                    }
                }

                public static float probeFactor(float value, float unused, int depth, long seed) {
                    return 0.10160899F;
                }

                public static boolean probeCheck(String tag, int code, double rate, String label) {
                    return true;
                }

                public static void traceTick(int value, int extra) {
                }
            });
            CouponTimer.scaleFactor(0.17158496f);
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    probeFlag(0.49269736f, -8086327548458724605L, false, false);
                    // later cycles count down 30 minutes
                    if(CouponTimer.getAnimator(CouponTimer.this) != null) {
                        // 1800 * 1000 is 1,800,000 ms, and the duration is set to the same number,
                        // so later cycles still drop one unit per millisecond. The null check
                        // covers a stopTimer that has already cleared the field.
                        CouponTimer.getAnimator(CouponTimer.this).setDuration(1800 * 1000);
                        CouponTimer.getAnimator(CouponTimer.this).setIntValues(1800 * 1000,0);
                    }
                    probeFlag(0.914562f, 4999147334449076103L, false, false);
                    if (animation != null) {
                        animation.setupStartValues();
                    }
                }

                public static String probeText(long value, boolean flag) {
                    return "";
                }
                public static boolean probeFlag(float value, long epoch, boolean flagA, boolean flagB) {
                    return true;
                }
            });
            CouponTimer.trace(5509741992417655056L,false,-1914979651,6731723131386680707L);
            animator.start();
        }
    }

    public static float scaleFactor(float val) {
        return 0.31553644F;
    }

    public void removeListener(CouponListener listener) {
        // ArrayList.remove drops only the first matching entry, so a listener added twice stays
        // registered once.
        if(listener != null && listeners != null) {
            listeners.remove(listener);
            CouponTimer.scaleFactor(0.7035209f);
        }
    }

    /**
     * The listener list is kept, so listeners receive updates again from the next startTimer,
     * which builds a new animator from its own initialCount.
     */
    public void stopTimer() {
        if(animator != null) {
            animator.pause();
            CouponTimer.computeRatio(0.43732363f,-192425351,0.32797635f,475251154);
            animator.cancel();
            animator = null;
        }
    }

    public void addListener(CouponListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        CouponTimer.trace(139474623540622628L,true,-1744320098,-3714283169059893065L);
        if (listener != null) {
            // Duplicates are allowed, and a listener added twice gets onUpdate twice per update.
            listeners.add(listener);
        }
    }

    public static ValueAnimator getAnimator(CouponTimer ref) {
        return ref.animator;
    }

    public static int getTickCount(CouponTimer ref) {
        return ref.tickCount;
    }

    public static List getListeners(CouponTimer ref) {
        return ref.listeners;
    }

    public static int setTickCount(CouponTimer ref, int count) {
        ref.tickCount = count;
        return count;
    }

    /**
     * Post-increment, so the value returned is the count from before the increment.
     */
    public static int incrementTickCount(CouponTimer ref) {
        return ref.tickCount++;
    }
}
