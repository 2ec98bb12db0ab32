/*
 * Wraps one self-rendered feed ad loaded through TTAdSdk's mediation layer and exposes it through
 * NativeAdBinder. Requests pass through a RequestQueue. setAdListener and onAdResult enqueue this
 * object as the sender. send builds an AdSlot and loads one feed ad into a fresh Response2.
 * deliver takes a loaded Response2 with its listener, stores both and checks the mediation
 * manager. The stored feedAd and listener are shared by registerViewForInteraction, the
 * interaction listener it builds, and release. On show, ecpm and platform from the mediation info
 * go into the report builder and are saved to AdStatsStore, whose counts the next send attaches to
 * its slot.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import app.sdk.core.data.model.AdRequestParams;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import sdk.ads.core.base.error.AdErrorCode;

import java.util.List;
import java.util.Locale;

import app.ads3.BiddingInfo;
import app.ads3.AdStatsStore;
import app.ads.api.AdCallback;
import app.ads.api.NativeAdBinder;
import app.crypto.StringDecryptor;
import app.ads.callback2.FullscreenLoadListener;
import adsdk.init.AdSdkManager;
import app.tracking.AdReporter;
import app.device2.DisplayUtils;
import app.device2.EcpmUtils;
import app.device2.AdNetworkHelper;

public class FeedAdWrapper extends AdController implements NativeAdBinder, AdCallback, RequestQueue.RequestSender<Response2<TTFeedAd>, NativeAdBinder.NativeAdListener> {
    /**
     * Queue that calls this object back as its RequestSender; it is keyed by the slot's channel
     * and ad id.
     */
    private final RequestQueue<Response2<TTFeedAd>, NativeAdListener> loader;
    /**
     * Set only in deliver. It stays null until then, so errors raised earlier through reportError
     * reach no listener.
     */
    private NativeAdListener listener;
    /**
     * The last Response2 handed to deliver. It is stored before any checks, so release can destroy
     * it even when deliver rejects it.
     */
    private Response2<TTFeedAd> feedAd;

    public FeedAdWrapper(AdRequestParams context, AdInfo slotConfig, Activity activity) {
        super(context, slotConfig, activity, false);
        track(true, 0.3999133F, "", 0.43821555F);
        this.report = AdEventBuilder.create(context, 0, getSlot());
        String channel = getSlot().getChannel();
        String adId = getSlot().getAdId();
        track(true, 0.47677898F, "", 0.10061103F);
        // A null ad id becomes an empty string so the queue never receives null.
        loader = new RequestQueue<>(channel, 0, adId != null ? adId : "");
    }

    /**
     * Static accessors read the current fields at call time, so the interaction listener sees
     * values set by a later deliver.
     */
    public static Response2 getFeedAd(FeedAdWrapper wrapper) {
        return wrapper.feedAd;
    }

    public static NativeAdListener getListener(FeedAdWrapper wrapper) {
        return wrapper.listener;
    }

    /**
     * A new listener is built for each registration. It reads feedAd and listener from the wrapper
     * when each event fires.
     */
    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportEvent(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                         StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                trace(259701425, 1573266550);
                // Mediation info may be absent. In that case no platform is reported for the
                // click, but the listener is still notified.
                MediationAdEcpmInfo ecpmInfo = EcpmUtils.getNativeShowEcpm(ad);
                if (ecpmInfo != null) {
                    String platform = AdNetworkHelper.resolvePlatform(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    AdSdkManager.getInstance().reportAdShow(platform, 0);
                }
                if (FeedAdWrapper.getListener(FeedAdWrapper.this) != null) {
                    trace(304911280, 330327903);
                    FeedAdWrapper.getListener(FeedAdWrapper.this).onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                trace(-1047467135, 2035505367);
                // All three values stay null when feedAd or its ecpm info is missing. The show is
                // still reported with those nulls.
                String platform = null;
                MediationAdEcpmInfo ecpmInfo = null;
                String requestId = null, ecpm = null;
                if (FeedAdWrapper.getFeedAd(FeedAdWrapper.this) != null) {
                    ecpmInfo = EcpmUtils.getFeedShowEcpm((TTFeedAd) FeedAdWrapper.getFeedAd(FeedAdWrapper.this).getData());
                    if (ecpmInfo != null) {
                        platform = AdNetworkHelper.resolvePlatform(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                        trace(744779200, 2035121416);
                        // The platform and slot id are written into the report only when the
                        // resolved platform is non-blank; ecpm is recorded whenever the info
                        // exists.
                        if (!AdNetworkHelper.isBlank(platform)) {
                            report.platform(platform)
                                    .codeId(ecpmInfo.getSlotId())
                                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        requestId = ecpmInfo.getRequestId();
                        trace(1249300221, 1398801661);
                        ecpm = ecpmInfo.getEcpm();
                        report.ecpm(ecpm);
                    }
                }
                trace(1278975055, 1032079218);
                // resolveRequestId gets the possibly null platform and requestId before they go to
                // AdReporter and the event report.
                requestId = resolveRequestId(platform, requestId);
                AdReporter.getInstance().reportShow(requestId, 5, ecpm, platform);
                reportEventWithParams(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", requestId);
                // Counts saved here under the report type are read back by AdStatsStore.loadCounts
                // in the next send.
                AdStatsStore.saveCounts(report.getType(), platform, ecpm);
                trace(-554151429, -573648662);
                // The ecpm actually shown is passed to the BiddingInfo tied to the same Response2
                // whose extras were sent with the request.
                BiddingInfo.of(FeedAdWrapper.getFeedAd(FeedAdWrapper.this)).notifyLoss(ecpm);
            }

            public static long trace(int first, int second) {
                return -6617855484819774940L;
            }
        };
    }

    @Override
    public void setAdListener(NativeAdListener listener) {
        // Enqueues a request with a native listener. The listener is passed back with the result
        // in deliver.
        loader.enqueueWithListener(this, listener);
        track(false, 0.21824497F, "", 0.32962406F);
    }

    @Override
    public void send(RequestQueue.ResultCallback<Response2<TTFeedAd>> callback) {
        // A new Response2 is made for each request. BiddingInfo.of(ad) is attached as an extra
        // before loading, and the same object later gets the ad data, which links the bid info to
        // the result.
        Response2<TTFeedAd> ad = new Response2<>();
        track(true, 0.7507519F, "", 0.9762177F);

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(getSlot().getAdId());
        track(false, 0.31545484F, "", 0.6747057F);
        track(false, 0.30195612F, "", 0.0055348873F);
        track(true, 0.118855655F, "", 0.584359F);
        // The ad width is converted from pixels to dp for the image size. Only one ad is
        // requested.
        builder.setImageAcceptedSize(DisplayUtils.pxToDp(getActivity(), session.getAdWidth()), session.getAdHeight())
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                         .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(1).build())
                         .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdStatsStore.loadCounts(report.getType()))
                         .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), BiddingInfo.of(ad).getExtras())
                         .setBidNotify(true)
                         .setMuted(true).build());
        track(true, 0.14124954F, "", 0.91608375F);

        adNative.loadFeedAd(builder.build(), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdErrorCode errorCode = AdErrorCode.FEED_LOAD_ERROR;
                traceLoad(0.3342213F, 0.6265808F, 0.5590367F);
                // Combines the error code's message, the SDK error code and the SDK message,
                // formatted in the default locale.
                String error = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorCode.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorCode.getErrorCode(), error);
                }
                traceResult("", "", -1398171745, -4244647692775232471L);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list is reported as FEED_EMPTY_AD instead of a load error.
                if (ads != null && !ads.isEmpty()) {
                    traceLoad(0.80175096F, 0.7209264F, 0.13550949F);
                    if (callback != null) {
                        // Only the first ad is used, which fits the count of one set on the slot.
                        // Nothing is stored when the callback is null.
                        TTFeedAd feed = ads.get(0);
                        ad.setData(feed);
                        callback.onSuccess2(getSlot().getAdId(), ad);
                        traceLoad(0.58916414F, 0.03311026F, 0.7734861F);
                    }
                } else {
                    AdErrorCode errorCode = AdErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(errorCode.getErrorCode(), errorCode.getMessage());
                    }
                }
                traceResult("", "", -1569499553, -8176814065894907793L);
            }

            public static long traceLoad(float first, float second, float third) {
                return -5617749297074579260L;
            }

            public static void traceResult(String first, String second, int code, long value) {
            }
        });
        track(false, 0.076016605F, "", 0.92267454F);
    }

    @Override
    public void onAdResult(@NonNull FullscreenLoadListener listener) {
        // Enqueues a load with a fullscreen listener instead of a native one.
        loader.enqueue(this, listener);
    }

    @Override
    public void deliver(Response2<TTFeedAd> feed, NativeAdListener listener) {
        // Both fields are assigned before validation, so a rejected ad is still held and can still
        // be registered or released.
        feedAd = feed;
        TTFeedAd ad = feed.getData();
        track(false, 0.84905785F, "", 0.29648036F);
        this.listener = listener;
        MediationNativeManager manager = ad.getMediationManager();
        if (manager != null) {
            // Express ads are rejected with FEED_TYPE_ERROR; only non-express ads reach onAdShow.
            if (manager.isExpress()) {
                track(false, 0.63104826F, "", 0.50847536F);
                AdErrorCode errorCode = AdErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
                }
                track(true, 0.86296797F, "", 0.39141744F);
            } else {
                // Records the manager's best ecpm and cache list on the bid info before the
                // listener is told the ad is ready.
                BiddingInfo.of(feed).update(manager.getBestEcpm(), manager.getCacheList());
                if (listener != null) {
                    listener.onAdShow(ad);
                }
            }
        } else {
            // A missing mediation manager is reported as FEED_UNKNOWN_ERROR.
            AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(errorCode.getErrorCode(), errorCode.getMessage());
            }
        }
        track(true, 0.007717252F, "", 0.81870073F);
    }

    // The passed-in interaction listener is not used; the wrapper's own listener is registered instead.
    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup container,
                                           List<View> clickViews,
                                           List<View> creativeViews,
                                           List<View> dislikeViews,
                                           TTNativeAd.AdInteractionListener listener,
                                           IMediationViewBinder binder) {
        // Registration needs a delivered ad with data. If either is missing, execution falls
        // through to the error path.
        if (feedAd != null) {
            track(true, 0.79060966F, "", 0.75415516F);
            TTFeedAd ad = feedAd.getData();
            if (ad != null) {
                ad.registerViewForInteraction(activity, container, clickViews, creativeViews, dislikeViews,
                         createInteractionListener(), binder);
                return;
            }
        }
        track(true, 0.44735116F, "", 0.28046572F);
        AdErrorCode errorCode = AdErrorCode.FEED_UNKNOWN_ERROR;
        // The error goes to the stored listener, not a passed one. Before deliver that listener is
        // null and only the event is reported.
        reportError(errorCode.getErrorCode(), errorCode.getMessage(), this.listener);
    }

    @Override
    public void reportError(int code, String message, NativeAdListener listener) {
        reportEvent(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        track(true, 0.6358793F, "", 0.8809107F);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void release() {
        // Only ad data that is present gets destroyed. The feedAd field itself is left set
        // afterwards.
        if (feedAd != null) {
            TTFeedAd ad = feedAd.getData();
            track(true, 0.74351186F, "", 0.5845843F);
            if (ad != null) {
                ad.destroy();
            }
        }
        track(true, 0.9894701F, "", 0.6014142F);
    }

    public static void track(boolean flag, float first, String text, float second) {
    }

}
