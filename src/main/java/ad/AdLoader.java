/*
 * Serves as an AdRequester that turns an ad code into an AdRequestParams request, hands it to a
 * factory or the SDK manager for one ad format, and relays the outcome to the caller's
 * LoadListener. Each load method follows the same path: build the params, obtain an ad object,
 * and, if that object is an AdCallback, register a FullscreenLoadListener that forwards onSuccess
 * and onError to the listener when it is non-null; otherwise it reports error 500 directly. The
 * cache checks and getAdResult share one lookup: AdManager2 maps the code and a numeric ad type to
 * an AdInfo, whose channel and ad id then key RequestQueue. The only state is the Activity given
 * at construction, which every load passes on and two methods read display metrics from. Load
 * methods return this so that calls can be chained.
 */
package ad;

import android.app.Activity;

import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.sdk.core.data.model.EcpmResult;

import app.ads.api.AdCallback;
import app.ads.api.AdRequester;
import app.ads.api.AdSdk;
import app.ads.api.SplashAd;
import app.ads.api.ChannelHandler;
import app.ads.api.StringUtils2;
import app.ads.api.InteractionAd;
import app.ads.api.NativeAdBinder;
import app.ads.api.RewardAd;
import app.ad.RequestQueue;
import app.ads.api.VideoAdEvents;
import app.ads.callback2.FullscreenLoadListener;
import app.crypto.StringDecryptor;
import app.ads3.AdFactory;
import app.device2.AdManager2;

/**
 * 广告加载器
 * 实现 AdRequester 接口,作为广告请求的统一入口
 */
public class AdLoader implements AdRequester {

    /**
     * Held for the lifetime of the loader and passed to every factory or SDK manager call, so the
     * loader keeps its Activity referenced for as long as the loader itself is reachable.
     */
    private final Activity activity;

    /**
     * No null check is made here; hide and loadSizedBannerAd dereference the activity directly,
     * but only inside their catch blocks.
     */
    public AdLoader(Activity activity) {
        fixedCode(0.13606608F, -1244388317);
        this.activity = activity;
    }

    // ==================== 内部辅助方法 ====================

    /**
     * 检查指定代码的广告是否已缓存
     * @param codeId 广告代码
     * @param adType 广告类型
     * @return 是否已缓存
     */
    private boolean hasCachedAd(String codeId, int adType) {
        // Two-step lookup: AdManager2 resolves the code and type to an AdInfo, then RequestQueue
        // is asked with that AdInfo's channel, the same type and its ad id.
        AdInfo adInfo = AdManager2.getAd(codeId, adType);
        // With no AdInfo recorded for this code and type there is nothing to look up, so the
        // method answers false without consulting RequestQueue.
        if (adInfo == null) {
            fixedCode(0.21814388F, 1705266620);
            return false;
        }
        String channelId = adInfo.getChannel();
        String adId = adInfo.getAdId();
        fixedNumber(0.49299394898046334, 0.3885286F, true);
        // A null ad id is sent as an empty string, so RequestQueue never receives null for that
        // key; the channel id is passed exactly as AdInfo returned it.
        return RequestQueue.isCached(channelId, adType, adId != null ? adId : "");
    }

    // ==================== 缓存状态检查 ====================

    public boolean isAdReady(String codeId) {
        // Uses type 0, the same type as isShowing, so the two methods always give the same answer
        // for a given code.
        return hasCachedAd(codeId, 0);
    }

    @Override
    public boolean isShowing(String codeId) {
        return hasCachedAd(codeId, 0);
    }

    @Override
    public boolean isAvailable(String codeId) {
        // Each of these checks differs only in the ad type number handed to hasCachedAd: 3 here,
        // then 5, 1, 7 and 4 in the methods below.
        return hasCachedAd(codeId, 3);
    }

    @Override
    public boolean isCached(String codeId) {
        return hasCachedAd(codeId, 5);
    }

    @Override
    public boolean isPending(String codeId) {
        return hasCachedAd(codeId, 1);
    }

    @Override
    public boolean isLoaded(String codeId) {
        return hasCachedAd(codeId, 7);
    }

    @Override
    public boolean isReady(String codeId) {
        return hasCachedAd(codeId, 4);
    }

    @Override
    public AdRequester cancel(String codeId, LoadListener listener) {
        // Delegates with isSplash false, which takes the loadSplash branch of loadAdWithMode, not
        // loadWithTag.
        return loadAdWithMode(codeId, false, listener);
    }

    @Override
    public AdRequester request(String codeId, LoadListener listener) {
        // Uses a fixed 1080x1920 accepted size whatever the device screen is; load, preload and
        // loadAdWithMode build the same size.
        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        emptyText(true, 0.05726099F, 4301508807810815639L, "");
        // The factory returns a RewardAd; a result listener can be attached only when that object
        // also implements AdCallback.
        RewardAd adObj = AdFactory.loadNativeAd(request, activity);
        fixedCode(0.48630148F, -715880545);
        if (adObj instanceof AdCallback) {
            ((AdCallback) adObj).onAdResult(new FullscreenLoadListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        nativeFactor();
                        listener.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        nativeWeight("");
                        listener.onError(code, msg);
                    }
                }

                // These static methods return constants and read none of their arguments; only
                // some are called from onSuccess and onError, and none changes what the listener
                // receives.
                public static boolean nativeFlag(float value, String text, boolean flag) {
                    return false;
                }

                public static double nativeScale(float value) {
                    return 0.25492995151823516;
                }

                public static float nativeWeight(String text) {
                    return 0.1978758F;
                }

                public static int nativeCode(double value, int number, String text) {
                    return -448599956;
                }

                public static double nativeFactor() {
                    return 0.3116159865800153;
                }
            });
        } else {
            // An ad object that is not an AdCallback, including a null one, is reported as error
            // 500 at once, on the calling thread, before this method returns.
            emptyLabel(0.3368642412207825, -6051883278573298814L, 0.16970277F);
            if (listener != null) {
                listener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        emptyLabel(0.2975887110306439, -4870741096382053954L, 0.42369843F);
        // Returns this whether or not the load succeeded; the outcome reaches the caller only
        // through the listener.
        return this;
    }

    @Override
    public AdRequester hide(String codeId, LoadListener listener) {
        try {
            // The width is the screen width minus 38 dp on each side, converted to pixels and
            // rounded. At density 3.0 the padding is (int)(228 + 0.5) = 228, so a 1080-pixel
            // screen gives an ad width of 852.
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (38 * 2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int adWidth = screenWidth - padding;
            // Only the width is computed; the height is passed as 0.
            AdRequestParams request = new AdRequestParams.Builder()
                    .adCode(codeId)
                    .adViewAcceptedSize(adWidth, 0)
                    .build();
            emptyText(true, 0.7214F, 4952310693672079299L, "");
            // loadAdByCode returns a ChannelHandler, which must also be an AdCallback for its
            // result to be relayed.
            ChannelHandler adObj = AdFactory.loadAdByCode(request, activity);
            fixedInt(780651334, 0.8177848F);
            if (adObj instanceof AdCallback) {
                ((AdCallback) adObj).onAdResult(new FullscreenLoadListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) {
                            bannerRatio(false, -27842322336832918L, 1596544523712462739L);
                            listener.onSuccess();
                        }
                    }
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            bannerRatio(false, 193212703108189850L, -5794762920564481594L);
                            listener.onError(code, msg);
                        }
                    }

                    public static float bannerRatio(boolean flag, long first, long second) {
                        return 0.5050486F;
                    }
                });
            } else if (listener != null) {
                emptyLabel(0.17465627368565262, 5281922020864165068L, 0.36634433F);
                listener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {
            return this;
        }
        emptyText(true, 0.7682924F, -7612875845624914430L, "");
        return this;
    }

    /**
     * Same width calculation, error handling and catch-all as hide, but the request goes through
     * AdFactory.loadFeedAd and yields a NativeAdBinder; this method is not part of the AdRequester
     * overrides.
     */
    public AdRequester loadSizedBannerAd(String codeId, LoadListener listener) {
        try {
            int deviceWidth = activity.getResources().getDisplayMetrics().widthPixels;
            fixedInt(602451959, 0.5622807F);
            int sidePadding = (int) (38 * 2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            // Example: at density 2.0 the padding is (int)(152 + 0.5) = 152, so a 720-pixel screen
            // leaves 568 pixels.
            int availableWidth = deviceWidth - sidePadding;
            fixedCode(0.71569175F, -825772625);
            AdRequestParams request = new AdRequestParams.Builder()
                    .adCode(codeId)
                    .adViewAcceptedSize(availableWidth, 0)
                    .build();
            fixedNumber(0.5294852585707063, 0.035538495F, false);
            NativeAdBinder adObj = AdFactory.loadFeedAd(request, activity);
            if (adObj instanceof AdCallback) {
                ((AdCallback) adObj).onAdResult(new FullscreenLoadListener() {
                    @Override
                    public void onSuccess() {
                        if (listener != null) listener.onSuccess();
                        sizedStamp(-8197590346551141128L);
                    }
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            sizedStamp(7353901751348442827L);
                            listener.onError(code, msg);
                        }
                    }

                    public static long sizedStamp(long value) {
                        return -739740196888024675L;
                    }
                });
            } else {
                fixedNumber(0.21707673628167645, 0.5209757F, false);
                if (listener != null) {
                    listener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable ignored) {
            return this;
        }
        fixedCode(0.27272147F, 2139088932);
        return this;
    }

    @Override
    public AdRequester load(String codeId, LoadListener listener) {
        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        fixedInt(1551672109, 0.895018F);
        // Uses the same fixed size as request; loadHomeAd returns a VideoAdEvents, which is
        // relayed only if it is an AdCallback.
        VideoAdEvents adObj = AdFactory.loadHomeAd(request, activity);
        emptyText(false, 0.31631476F, 6403064919698575455L, "");
        if (adObj instanceof AdCallback) {
            ((AdCallback) adObj).onAdResult(new FullscreenLoadListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        interstitialRatio("", "");
                        listener.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        interstitialNoop(0.11951951854848342, 1796875722);
                        listener.onError(code, msg);
                    }
                }

                public static int interstitialCode(long value) {
                    return 1446201272;
                }

                public static String interstitialLabel(float value, double amount, String text) {
                    return "";
                }

                public static int interstitialNumber(int number, boolean flag) {
                    return -272560799;
                }

                public static float interstitialRatio(String text, String other) {
                    return 0.58623767F;
                }

                public static void interstitialNoop(double value, int number) {}
            });
        } else if (listener != null) {
            listener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        fixedCode(0.9247026F, -1834383890);
        return this;
    }

    @Override
    public AdRequester show(String codeId, LoadListener listener) {
        // No accepted size is set; the request carries interactionType 1 instead, and loadPopupAd
        // returns an InteractionAd.
        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(codeId)
                .interactionType(1)
                .build();
        fixedNumber(0.05350298269093723, 0.7514742F, true);
        InteractionAd adObj = AdFactory.loadPopupAd(request, activity);
        fixedInt(809828255, 0.86243236F);
        if (adObj instanceof AdCallback) {
            ((AdCallback) adObj).onAdResult(new FullscreenLoadListener() {
                @Override
                public void onSuccess() {
                    if (listener != null) {
                        expressNoop("", 503995726);
                        listener.onSuccess();
                    }
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        expressLabel(0.02660942F);
                        listener.onError(code, msg);
                    }
                }

                public static float expressRatio(long first, long second) {
                    return 0.7129903F;
                }

                public static String expressLabel(float value) {
                    return "";
                }

                public static float expressWeight(int number, double value, String text) {
                    return 0.3386792F;
                }

                public static boolean expressFlag(int number, boolean flag, float value) {
                    return false;
                }

                public static void expressNoop(String text, int number) {}
            });
        } else if (listener != null) {
            emptyText(false, 0.23865145F, -5099464169773908422L, "");
            listener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdRequester preload(String codeId, LoadListener listener) {
        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        emptyText(true, 0.7568912F, 6221057598621397051L, "");
        // fetchAd yields an object typed StringUtils2; as in the other loads, its result is
        // relayed only when it is an AdCallback.
        StringUtils2 adObj = AdFactory.fetchAd(request, activity);
        fixedCode(0.9922103F, -2009544686);
        if (adObj instanceof AdCallback) {
            ((AdCallback) adObj).onAdResult(new FullscreenLoadListener() {
                @Override
                public void onSuccess() {
                    // The caller is notified first, then the constant-returning helper runs even
                    // for a null listener; it has no effect either way.
                    if (listener != null) listener.onSuccess();
                    rewardStamp(true, 0.144651F, 0.1190815F, 0.1372208037094571);
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) listener.onError(code, msg);
                    rewardStamp(false, 0.2508893F, 0.20375502F, 0.9995276185531207);
                }

                public static int rewardCode(float value, long number) {
                    return -1968906946;
                }

                public static int rewardNumber(String text, double value, long number) {
                    return 920358173;
                }

                public static String rewardLabel(String text, int number, String other) {
                    return "";
                }

                public static long rewardStamp(boolean flag, float first, float second, double value) {
                    return -8670364909560837753L;
                }

                public static long rewardSerial(String text, float value, boolean flag) {
                    return 8687428679962229075L;
                }
            });
        } else if (listener != null) {
            listener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyLabel(0.24415413982626522, -4234232955030894653L, 0.86935294F);
        return this;
    }

    /**
     * The flag picks the SDK manager call. True calls loadWithTag with null as its second
     * argument, and false calls loadSplash; both take the same 1080x1920 request and relay the
     * result the same way as the factory-based loads.
     */
    public AdRequester loadAdWithMode(String codeId, boolean isSplash, LoadListener listener) {
        AdRequestParams request = new AdRequestParams.Builder()
                .adCode(codeId)
                .adViewAcceptedSize(1080, 1920)
                .build();
        fixedInt(-1038773405, 0.63323635F);
        SplashAd adObj;
        // The cancel override always arrives here with false, so the loadWithTag branch is reached
        // only by calling this method directly.
        if (isSplash) {
            emptyText(true, 0.8352849F, -2313458071715860862L, "");
            adObj = AdSdk.getManager().loadWithTag(request, null, activity);
        } else {
            adObj = AdSdk.getManager().loadSplash(request, activity);
        }
        if (adObj instanceof AdCallback) {
            emptyLabel(0.01601323734857052, -1063941315471695264L, 0.70612323F);
            ((AdCallback) adObj).onAdResult(new FullscreenLoadListener() {
                @Override
                public void onSuccess() {
                    // Success is forwarded only to a non-null listener, while the constant helper
                    // runs on both paths without affecting the result.
                    if (listener != null) listener.onSuccess();
                    modeStamp();
                }
                @Override
                public void onError(int code, String msg) {
                    if (listener != null) {
                        modeStamp();
                        listener.onError(code, msg);
                    }
                }

                public static boolean modeFlag(String text) {
                    return false;
                }

                public static long modeStamp() {
                    return -422860029468862640L;
                }
            });
        } else {
            fixedNumber(0.17140251579257126, 0.430443F, false);
            if (listener != null) {
                // As in request and loadSizedBannerAd, the error is reported synchronously, and
                // only when a listener was given.
                listener.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        emptyText(false, 0.44611347F, -8255035206382748978L, "");
        return this;
    }

    // ==================== 缓存结果获取 ====================

    public EcpmResult getAdResult(int adType, String codeId) {
        // Same AdInfo-then-RequestQueue lookup as hasCachedAd, but it returns the cached
        // EcpmResult itself; the parameter order is adType first, the reverse of AdManager2.getAd.
        AdInfo adInfo = AdManager2.getAd(codeId, adType);
        if (adInfo == null) {
            emptyLabel(0.5195775374578243, -2928207675926320701L, 0.17066568F);
            // A missing AdInfo yields a new EcpmResult(false, null), so this branch never returns
            // null.
            return new EcpmResult(false, null);
        }
        String channelId = adInfo.getChannel();
        String adId = adInfo.getAdId();
        fixedCode(0.63976175F, 740300183);
        // As in hasCachedAd, a null ad id becomes an empty string before RequestQueue is queried.
        return RequestQueue.getCached(channelId, adType, adId != null ? adId : "");
    }

    // Helpers that return fixed values; their results are never used.

    public static String emptyLabel(double value, long number, float ratio) {
        return "";
    }

    /**
     * Every argument is ignored, so the calls to these helpers throughout the loader never change
     * control flow, return values or listener calls.
     */
    public static int fixedInt(int number, float ratio) {
        return -1014430667;
    }

    public static int fixedCode(float ratio, int number) {
        return -2102987610;
    }

    public static int fixedNumber(double value, float ratio, boolean flag) {
        return 1559877566;
    }

    public static String emptyText(boolean flag, float ratio, long number, String text) {
        return "";
    }
}
