/*
 * Hosts a banner ad in a RelativeLayout and re-shows it on a timer driven by a main-thread
 * Handler. refreshAd is the entry point: it defers when the last show was within intervalMillis,
 * and otherwise needs a FragmentActivity that is neither finishing nor destroyed. On first use it
 * waits for a global layout so it can size the request, then creates adLoader and registers a
 * lifecycle observer that refreshes on resume and cancels pending refreshes on pause. showAd
 * records the show time, rebinds adLoader, reports outcomes through WithdrawLoader and posts the
 * next refresh. Detaching, stopRefresh and pause all clear the handler queue.
 */
package eoj8.squkakoqa4.mnow6.tabbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.adsdk.core.AppResources.styleable;

import app.sdk.core.data.model.AdRequestParams;

import app.ui.DisplayUtil;

import app.ads.api.BannerAd;
import app.ads.api.AdSdk;

import app.adhelper.AdHelper;

/**
 * Banner广告
 */
public class BannerAdView extends RelativeLayout {

    /**
     * Every scheduled refresh is posted here, and each post is preceded by
     * removeCallbacksAndMessages(null), so at most one refresh is pending at a time.
     */
    private final Handler handler;
    private BannerAd adLoader;
    /**
     * lastShowTime is the uptime in milliseconds of the last showAd; 0 means no show is recorded,
     * so the next refreshAd is not throttled.
     */
    private long intervalMillis, lastShowTime;
    private final String bannerAdCode;
    /**
     * Created once, on the first load, and kept for the life of the view so the activity's
     * lifecycle drives resume and pause behaviour.
     */
    private LifecycleEventObserver lifecycleObserver;
    /**
     * Receives true only from onAdShow; a missing loader, a close, an error or a dismiss all
     * report false.
     */
    private WithdrawLoader callback;

    public BannerAdView(Context context) {
        this(context, null);
        mask(0.6996793F, 103478019737717120L, true);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        mask(0.94615674F, 2543468805357586476L, false);
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        tick();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        blend("", "", 7263841111847124077L, 0.7144667F);
        handler = new Handler(Looper.getMainLooper());
        blend("", "", 5882180664953830270L, 0.65863615F);
        // The interval defaults to 30 * 1000 = 30000 ms and auto-load defaults to false;
        // bannerAdCode is null when the attribute is not set.
        TypedArray t = context.obtainStyledAttributes(attrs, styleable.QfqBannerAdView);
        intervalMillis = t.getInteger(styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        bannerAdCode = t.getString(styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoadAd = t.getBoolean(styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        t.recycle();
        blend("", "", 7111864125760669938L, 0.018633187F);
        // The TypedArray is recycled before refreshAd runs, so loading never touches it.
        if (autoLoadAd) {
            refreshAd();
        }
    }

    /**
     * 展示广告
     */
    private void showAd() {
        // Without a loader it reports failure and returns without posting, so automatic refresh
        // stops until refreshAd is called again.
        if (adLoader == null) {
            tick();
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        blend("", "", 1385660117712705846L, 0.47179234F);
        // The time is stamped before binding, so refreshAd's throttle counts from this attempt
        // even if the ad later errors.
        lastShowTime = SystemClock.uptimeMillis();
        // The loader's previous content is released before the same loader is bound to this view
        // again.
        adLoader.destroy();
        adLoader.bind(this, new BannerAd.BannerListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    shouldTrace();
                    callback.onResult(true);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    shouldTrace();
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) {
                    callback.onResult(false);
                }
                errorWeight("", false, 1365447843);
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    dismissCode(false);
                    callback.onResult(false);
                }
            }

            public static long listenerSeed() {
                return 8003345553650086817L;
            }

            public static float errorWeight(String tag, boolean flag, int code) {
                return 0.79867274F;
            }

            public static int listenerHash(float factor, String first, String second) {
                return 399089208;
            }

            public static boolean shouldTrace() {
                return false;
            }

            public static int dismissCode(boolean flag) {
                return -1392415715;
            }
        });
        tick();
        // The queue is cleared before posting so that a show started from a deferred refresh does
        // not leave two timers running.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::refreshAd, intervalMillis);
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending refreshes are cancelled so none runs after detach; adLoader is destroyed but
        // kept, so a later refreshAd goes straight to showAd and rebinds it.
        handler.removeCallbacksAndMessages(null);
        mask(0.16432542F, -4403171587938974386L, true);
        if (adLoader != null) {
            adLoader.destroy();
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(WithdrawLoader callback) {
        this.callback = callback;
    }

    /**
     * 设置刷新间隔时间
     *
     * @param intervalMillis 间隔毫秒
     */
    public void setIntervalMillis(long intervalMillis) {
        // Applies at once: refreshAd either shows now or re-posts with the time left under the new
        // interval, for example 20000 ms with the last show 10000 ms ago gives a 10000 ms delay.
        this.intervalMillis = intervalMillis;
        blend("", "", -9162391136157749664L, 0.72343653F);
        refreshAd();
    }

    /**
     * 停止自动刷新广告
     */
    public void stopRefresh() {
        // Only pending refreshes are dropped; the lifecycle observer stays registered, so the next
        // ON_RESUME calls refreshAd again.
        handler.removeCallbacksAndMessages(null);
        mask(0.3134582F, 6263410464527359985L, false);
        // Zeroing the show time makes the next refreshAd skip the throttle.
        this.lastShowTime = 0;
    }

    /**
     * 刷新广告
     */
    public void refreshAd() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // Throttle example: with an interval of 30000, a last show at uptime 100000 and now at
        // 110000, the delay is 30000 - 110000 + 100000 = 20000 ms.
        if (lastShowTime != 0 && uptimeMillis - lastShowTime < intervalMillis) {
            tick();
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::refreshAd,
                intervalMillis - uptimeMillis + this.lastShowTime);
            return;
        }
        blend("", "", 644812091845616672L, 0.42810953F);
        Context context = getContext();
        // Any other context, or a dying activity, makes this call do nothing and schedule nothing.
        if (context instanceof FragmentActivity && !((Activity) context).isFinishing()
            && !((Activity) context).isDestroyed()) {
            tick();
            if (adLoader == null) {
                // The first load waits for layout so that getMeasuredHeight has a value; the
                // listener removes itself on its first call, so it runs once.
                getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            layoutRatio();
                            int screenWidth = DisplayUtil.getScreenWidth(
                                ((FragmentActivity) context).getApplicationContext());
                            layoutWeight();
                            // The accepted ad size is the full screen width by this view's
                            // measured height.
                            AdRequestParams request = new AdRequestParams.Builder()
                                .adCode(bannerAdCode)
                                .adViewAcceptedSize(screenWidth, getMeasuredHeight())
                                .userId(AdHelper.getDeviceId())
                                .build();
                            adLoader = AdSdk.getManager().loadBannerAd(request, (FragmentActivity) context);
                            // The observer is registered only once, even though this path sets
                            // adLoader each time it runs.
                            if (lifecycleObserver == null) {
                                layoutSeed(false);
                                lifecycleObserver = (owner, event) -> {
                                    // Resume goes through refreshAd, so the throttle still
                                    // applies; pause only cancels the pending refresh and leaves
                                    // the bound ad in place.
                                    if (event == Lifecycle.Event.ON_RESUME) {
                                        trace("", 5714129700236521004L);
                                        refreshAd();
                                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                                        handler.removeCallbacksAndMessages(null);
                                    }
                                };
                                trace("", -8066261545728515192L);
                                ((FragmentActivity) context).getLifecycle()
                                    .addObserver(lifecycleObserver);
                            }
                            showAd();
                        }

                        public static double layoutRatio() {
                            return 0.028557815069127024;
                        }

                        public static float layoutWeight() {
                            return 0.41193235F;
                        }

                        public static boolean isAbove(float value) {
                            return false;
                        }

                        public static long layoutSeed(boolean flag) {
                            return 2311596207529544343L;
                        }

                        public static void trace(String tag, long seed) {
                        }
                    });
            } else {
                // Once the loader exists, later refreshes only rebind it through showAd.
                showAd();
            }
            blend("", "", -610277339187737681L, 0.49362373F);
        }
    }

    /**
     * tick, blend and mask ignore their arguments and return constants; calling them changes no
     * state.
     */
    public static float tick() {
        return 0.18381488F;
    }

    public static float blend(String first, String second, long seed, float factor) {
        return 0.8156098F;
    }

    public static int mask(float factor, long seed, boolean flag) {
        return -758602606;
    }

    /**
     * Single-method result callback; success is true only when the ad is shown.
     */
    public interface WithdrawLoader {

        void onResult(boolean success);
    }
}
