/*
 * Adapts an ATSplashAd splash ad to the app's SplashAd interface, with a RequestQueue between
 * requesting and displaying. show and onAdResult hand this object to the queue as its
 * RequestSender. send creates and loads an ATSplashAd and reports the result through the given
 * ResultCallback. deliver shows a loaded ad and reportError passes a failure on to the caller's
 * listener. Before showing, deliver uses reflection to put a display listener into the ad, and
 * that listener forwards click, show and dismiss events while filling the shared report builder.
 * The container saved by show and the shown flag are state shared across these steps.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import app.sdk.core.data.model.AdRequestParams;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.ads.callback2.FullscreenLoadListener;
import app.ads.api.AdCallback;
import app.ads.api.SplashAd;
import app.ads3.AdViewHelper;
import app.crypto.StringDecryptor;
import app.device2.AdNetworkHelper;
import app.device2.LogUtils;
import app.tracking.AdReporter;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 广告控制器
 * 负责广告加载和显示
 */

public class SplashAdAdapter extends AdController
        implements RequestQueue.RequestSender<ATSplashAd, SplashAd.SplashListener>, SplashAd, AdCallback {
    /**
     * 请求超时时间
     */
    private final static int TIMEOUT_MS = 10000;
    /**
     * 容器
     */
    private ViewGroup container;
    /**
     * 请求队列
     */
    private RequestQueue adLoader;
    /**
     * 是否显示
     */
    private boolean shown = false;
    /**
     * 广告数据
     */
    public ATSplashAd splashAd; // 加载成功后的数据



    /**
     * Builds the report event for this session and slot, then a RequestQueue keyed by the slot's
     * channel, the constant 1 and the ad id, swapping a null ad id for an empty string before the
     * queue sees it.
     */
    public SplashAdAdapter(AdRequestParams session, AdInfo slot, String placementId, Activity activity) {
        super(session, slot, activity, false);
        // report is not declared in this class and is shared by show, reportError, updateAdInfo
        // and every display callback, so each of them reads and changes the same builder.
        report = AdEventBuilder.create(session, 1, getSlot());

        trackEvent(8991879215264881780L, 5070844193528750811L, true);

        String platformId = getSlot().getChannel();
        String adIdStr = getSlot().getAdId();
        if (adIdStr == null) adIdStr = "";
        adLoader = new RequestQueue<>(
                platformId, 1, adIdStr);

        trackTiming(1734626210767549024L, 0.029805422F, 0.39589063875463704, 0.24523705F);
    }

    /**
     * 显示广告（不限于已缓存的广告）
     */
    @Override
    public void loadInto(ViewGroup container, @NonNull SplashAd.SplashListener listener) {
        // loadInto always passes showOnLoad as false, so show calls stop on the queue before this
        // request is enqueued.
        show(container, listener, false);
    }

    /**
     * 显示广告
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAd.SplashListener listener, boolean showOnLoad) {
        // 埋点
        reportEvent(report,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                ""
        );

        trackProgress(0.036908865F);
        // show is the only place that sets this field. It is stored before the visibility check,
        // so even a rejected call replaces the container that send's error paths and deliver use
        // later.
        this.container = container;

        // A container that is invisible or gone fails at once with code 12100, and nothing is
        // enqueued.
        if (container.getVisibility() != View.VISIBLE) {
            recordCode(-397723195, "", -1651417404);
            listener.onError(12100,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        trackEvent(-6669739227564084206L, 7180633052768943320L, false);

        // With showOnLoad false, the queue's stop runs first, so this request is added after
        // whatever stop does to earlier ones.
        if (!showOnLoad) {
            adLoader.stop();
        }
        logStep("", 0.31333826719913405);
        // Gives the queue this adapter as the sender together with the caller's SplashListener,
        // and the listener comes back into deliver or reportError.
        adLoader.enqueueWithListener(this, listener);
    }

    /**
     * 发起广告请求
     */
    @Override
    public void send(final RequestQueue.ResultCallback<ATSplashAd> loadListener) {
        LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        trackTiming(-1223365994720107178L, 0.067750335F, 0.9422183405214339, 0.709678F);
        // Each send replaces the splashAd field with a new ATSplashAd for the current activity and
        // slot ad id. It passes TIMEOUT_MS (10000 ms) to the constructor and routes the load
        // result to loadListener through the anonymous listener below.
        splashAd = new ATSplashAd(getActivity(), getSlot().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (loadListener != null) {
                    // On success the queue receives the slot's ad id and the loaded ad object. The
                    // isTimeout argument is ignored.
                    loadListener.onSuccess2(getSlot().getAdId(), splashAd);
                }

                checkFlag(0.3636623054840097, 0.08000857F, 0.5694350627706015);
            }

            @Override
            public void onNoAdError(final AdError fiAdError) {
                if (loadListener != null) {
                    // The message is built from a format string taken from StringDecryptor, filled
                    // with the network's error code and its full error info.
                    final String errorMessage = String.format(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            fiAdError.getCode(), fiAdError.getFullErrorInfo());

                    checkFlag(0.4015696146038995, 0.04508418F, 0.49229826294993384);

                    // With a container, the error is posted to the container's UI thread through
                    // View.post. Without one, it is reported directly on the callback's thread.
                    // Both paths report code 12100.
                    if (container != null) {
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (loadListener != null) {
                                    applyFlag(-1837590820, false);
                                    loadListener.error(12100, errorMessage);
                                }
                            }

                            public static long computeKey(String seed, double mod) {
                                return -7551714582813752281L;
                            }

                            public static long computeToken(long base, boolean fla, boolean flb) {
                                return -538561718995539841L;
                            }

                            public static boolean applyFlag(int signal, boolean condition) {
                                return true;
                            }

                            public static boolean checkValue(double value) {
                                return true;
                            }
                        });
                    } else {
                        markReady();

                        if (loadListener != null) {
                            loadListener.error(12100, errorMessage);
                        }
                    }
                }

                markReady();
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }

            @Override
            public void onAdLoadTimeout() {
                // A load timeout follows the same pattern as a load error: it is posted through
                // the container when there is one and reported directly otherwise, always with
                // code 12100.
                if (container != null) {
                    markReady();

                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadListener != null) {
                                formatKey("", -1128504028, 1998699547, 0.5937955897235596);
                                loadListener.error(12100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static String formatKey(String seed, int first, int second, double jitter) {
                            return "";
                        }
                    });
                } else {
                    markReady();

                    if (loadListener != null) {
                        loadListener.error(12100,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                markReady();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            public static boolean markReady() {
                return true;
            }

            public static boolean checkFlag(double a, float b, double c) {
                return true;
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }
        }, TIMEOUT_MS, null);
        logStep("", 0.7405887203095893);
        Map<String, Object> localExtra = new HashMap<>();
        // The local extras hold the session's ad width and height plus a true flag, under keys
        // from StringDecryptor. They are set before loadAd so the load request carries them.
        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), session.getAdWidth());
        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), session.getAdHeight());
        recordCode(376520381, "", -1863949307);
        localExtra.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        splashAd.setLocalExtra(localExtra);
        logStep("", 0.39723774955459823);
        // loadAd only starts the request. The result comes back asynchronously through the
        // listener passed to the constructor.
        splashAd.loadAd();


    }

    /**
     * 设置展示监听并显示广告
     */
    @Override
    public void deliver(ATSplashAd splashAd, SplashAd.SplashListener showListener) {
        // The shown flag is never reset, so one adapter displays at most one splash ad, and later
        // deliver calls do nothing.
        if (!shown) {
            // 通过反射替换广告内部的监听
            try {
                logStep("", 0.43795511804388676);
                // Reflection replaces a field declared on the ad's runtime class with the display
                // listener, so show, click and dismiss events reach createSplashListener. If that
                // field is missing or cannot be set, the exception is only printed and the ad is
                // still shown.
                Field f = splashAd.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                f.set(splashAd, createSplashListener(showListener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            trackEvent(2963090262786693579L, 753327313680519136L, false);

            // 显示广告
            LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Shows the ad into the container saved by the last show call.
            splashAd.show(getActivity(), container);
            trackEvent(7634551605684200861L, 8112371536084687132L, false);

            // The flag is set only after splashAd.show returns, so an exception thrown from show
            // leaves it false.
            shown = true;
        }

    }

    /**
     * 处理加载错误
     */
    @Override
    public void reportError(int errorCode, String errorMessage, SplashAd.SplashListener showListener) {
        // 埋点
        reportEvent(report,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                errorMessage);

        recordCode(-652745743, "", 496112036);

        // The listener always receives code 12100 with the given message. The errorCode argument
        // is not passed on.
        if (showListener != null) {
            showListener.onError(12100, errorMessage);
        }
    }

    /**
     * 预加载广告
     */
    @Override
    public void onAdResult(@NonNull FullscreenLoadListener preloadListener) {
        // Preloading enqueues this adapter with a FullscreenLoadListener instead of a
        // SplashListener, and it changes neither container nor shown.
        adLoader.enqueue(this, preloadListener);
        trackProgress(0.11504024F);
    }

    @Override
    public void destroy() {
    }

    /**
     * Builds the display-phase listener. Only click, show and dismiss do any work. The load-phase
     * callbacks are left empty because send's own listener handles loading.
     */
    private ATSplashExListener createSplashListener(final SplashAd.SplashListener showListener) {
        return new ATSplashExListener() {
            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // updateAdInfo runs first so the report already carries this ad's platform,
                // placement and ecpm when the click event is sent.
                updateAdInfo(atAdInfo);

                markStep(562594026589317844L, "");

                reportEvent(report,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        ""
                );

                if (showListener != null) {
                    showListener.onAdClicked();
                }

                // 点击埋点
                markStep(-3232737607979523426L, "");
                String adRequestId = atAdInfo.getShowId();
                String platformStr = AdNetworkHelper.resolvePlatform(atAdInfo.getNetworkFirmId());
                String clickRequestId = resolveRequestId(platformStr, adRequestId);
                // The click is reported with the id that resolveRequestId gives for the resolved
                // platform and the show id, along with the same constant 3 used for the show
                // report.
                AdReporter.getInstance().reportClick(clickRequestId, 3, platformStr);

                markStep(-3189957172336788736L, "");
            }

            @Override
            public void onAdShow(final ATAdInfo atAdInfo) {
                LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                markStep(-4211463898411419025L, "");

                final String requestId = atAdInfo.getShowId();
                double ecpmVal = atAdInfo.getEcpm();
                // The ecpm is turned into text with String.valueOf, so for example 12.5 becomes
                // "12.5".
                final String ecpmStr = String.valueOf(ecpmVal);
                String platformStr = AdNetworkHelper.resolvePlatform(atAdInfo.getNetworkFirmId());

                updateAdInfo(atAdInfo);

                markStep(8196278712700953651L, "");

                // 展示埋点
                String showRequestId = resolveRequestId(platformStr, requestId);
                AdReporter.getInstance().reportShow(showRequestId, 3, ecpmStr, platformStr);

                // View information is collected from the container and the report's platform and
                // merged into the report before the show event with its request id is sent.
                Map<String, Object> extraValue = AdViewHelper.collectViewInfo(container, report.getPlatform());

                markStep(5885020496106360636L, "");

                report.collectInfo(extraValue);

                reportEventWithParams(
                        report,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "", showRequestId
                );

                if (showListener != null) {
                    markStep(-4660573092339521822L, "");
                    // onAdShow reaches the caller only when shown is true. Because deliver sets
                    // shown after splashAd.show returns, a show callback that arrives during that
                    // call is not forwarded.
                    if (shown) {
                        String price;
                        try {
                            markStep(3739356850832725128L, "");
                            // The ecpm text is parsed and formatted again, so "12.5" goes to 12.5
                            // and back to "12.5". If parsing throws, the price becomes "0.0".
                            price = String.valueOf(Double.parseDouble(ecpmStr));
                            markStep(-6618579747829434838L, "");
                        } catch (Exception e) {
                            price = String.valueOf(0.0);
                        }
                        // The caller gets the network placement id and the price string, not the
                        // show id.
                        showListener.onAdShow(atAdInfo.getNetworkPlacementId(), price);
                    }
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                markStep(1718078012754924388L, "");

                updateAdInfo(atAdInfo);

                reportEvent(report,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "");

                if (showListener != null) {
                    markStep(2404427290661883184L, "");
                    // A dismissed splash is reported to the caller through onTimeout.
                    showListener.onTimeout();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onAdLoadTimeout() {

            }

            @Override
            public void onDownloadConfirm(final Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static float markStep(long seed, String info) {
                return 0.21297985F;
            }

            @Override
            public void onNoAdError(AdError error) {

            }

            @Override
            public void onAdLoaded(boolean isTimeout) {

            }
        };
    }

    /**
     * 更新广告详情信息，用于数据上报
     */
    private void updateAdInfo(ATAdInfo atAdInfo) {
        // A null ad info leaves the report unchanged.
        if (atAdInfo == null) {
            logStep("", 0.08392146481095653);
            return;
        }
        // The report is changed only when it exists and its platform equals a value from
        // StringDecryptor. In every other case the empty branch leaves it as it is.
        if (report == null || !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
        } else {
            recordCode(192344771, "", 386083017);

            // 更新广告平台
            String adPlatform = AdNetworkHelper.resolvePlatform(atAdInfo.getNetworkFirmId());
            // A blank resolved platform keeps the report's current platform instead of overwriting
            // it.
            if (!AdNetworkHelper.isBlank(adPlatform)) {
                report.platform(adPlatform);
            }

            String ecpm = String.valueOf(atAdInfo.getEcpm());
            recordCode(-75091115, "", 513513727);

            // Sets the placement id, the ecpm text (for example "12.5") and a fixed ext value from
            // StringDecryptor, in one chain on the shared report.
            report
                    .codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        logStep("", 0.04161300939495971);
    }

    public static void trackEvent(long seed, long flag, boolean ignore) {
    }

    public static double logStep(String tag, double seed) {
        return 0.47166523413193495;
    }

    public static long recordCode(int code, String msg, int extra) {
        return 2164460823112390829L;
    }

    public static float trackTiming(long a1, float a2, double a3, float a4) {
        return 0.18735045F;
    }

    public static double trackProgress(float prog) {
        return 0.7950100155192427;
    }

}
