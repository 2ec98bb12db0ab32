/*
 * Loads one native ad and renders it into a ViewGroup supplied by the caller, reporting
 * impressions, clicks and errors along the way. Requests go through a RequestQueue: onAdResult and
 * showInContainer enqueue this object, and the queue drives the RequestSender side. That side is
 * send (issue the SDK request), deliver (render a loaded ad) and reportError. The state those
 * steps share is nativeLoader and loadedAd (set while loading), adView (reused across shows),
 * container (set by showInContainer and read by deliver and the close button) and the report
 * builder. showInContainer must run before deliver, because deliver attaches the view to
 * container.
 */
package app.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.ads.callback2.FullscreenLoadListener;

import java.util.HashMap;
import java.util.Map;

import app.ads.api.AdCallback;
import app.ads.api.ChannelHandler;

import app.crypto.StringDecryptor;

import app.device2.AdNetworkHelper;
import app.device2.DisplayUtils;

import app.tracking.AdReporter;

/**
 * Acts as the channel handler the callers see and as the request sender the queue calls back into,
 * so both roles share one set of fields.
 */
public class NativeAdAdapter extends AdController implements ChannelHandler, AdCallback, RequestQueue.RequestSender<NativeAd, ChannelHandler.RewardAdListener> {

    /**
     * Assigned on every showInContainer call; deliver adds adView to it, and the close button
     * empties it.
     */
    private ViewGroup container;

    /**
     * Filled in the load-success callback from nativeLoader and handed to the queue's result
     * callback.
     */
    public NativeAd loadedAd; // 预加载的广告
    /**
     * Replaced with a new loader on every send, so it always refers to the most recent request.
     */
    public ATNative nativeLoader;
    /**
     * Created once per adapter and reused for every ad shown; deliver clears its children before
     * each render.
     */
    private ATNativeAdView adView;
    private RequestQueue loadHelper;

    public NativeAdAdapter(AdRequestParams adSourceModel, AdInfo adPlaceModel, Activity activity) {
        super(adSourceModel, adPlaceModel, activity, false);
        track("", "", -931031822);
        this.loadedAd = null;
        this.nativeLoader = null;
        // Ad上报对象
        this.report = AdEventBuilder.create(adSourceModel, 0,this.getSlot());
        // 创建调起广告的容器
        this.adView = new ATNativeAdView(this.getActivity());
        // The queue is keyed by the slot's channel and ad id; a null ad id becomes an empty
        // string.
        this.loadHelper = new RequestQueue<NativeAd, RewardAdListener>(
                this.getSlot().getChannel(),
                0,
                this.getSlot().getAdId() == null ? "" : this.getSlot().getAdId());
    }

    @Override
    public void onAdResult(@NonNull FullscreenLoadListener callback) {
        // Enqueues with only a load listener and no container, so this path loads without
        // rendering.
        this.loadHelper.enqueue(this, callback);
        track("", "", 991165898);
    }

    @Override
    public void show(ViewGroup container, @NonNull ChannelHandler.RewardAdListener callback) {
        // Plain show is treated as not preloading, so any pending queue work is stopped before the
        // new request.
        this.showInContainer(container, callback, false);
        track("", "", -1452139194);
    }

    @Override
    public void showInContainer(ViewGroup container, @NonNull ChannelHandler.RewardAdListener callback, boolean shouldPreload) {
        this.container = container;
        // Without preload the queue is stopped first, so the enqueue below starts from a fresh
        // state.
        if (!shouldPreload) {
            track("", "", 1197221670);
            this.loadHelper.stop();
        }
        this.loadHelper.enqueueWithListener(this, callback);
    }

    @Override
    public void send(RequestQueue.ResultCallback<NativeAd> callback) {
        // 初始化Ad对象
        this.nativeLoader = new ATNative(this.getActivity(), this.getSlot().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Guards against the success callback arriving when no loader is set; that case is
                // reported as error 12000 rather than success.
                if (nativeLoader == null) {
                    touch();
                    if (callback != null) {
                        callback.error(
                                12000,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        );
                    }
                } else {
                    // 标记加载后的Ad对象
                    loadedAd = nativeLoader.getNativeAd();
                    touch();
                    // 回调通知外部
                    if (callback != null) {
                        // Passes the slot's ad id together with the loaded ad so the queue can
                        // match the result to its request.
                        callback.onSuccess2(getSlot().getAdId(), loadedAd);
                    }
                }
                pad(354345006, false, 0.7164452328449821, 0.31168653464227225);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The error text combines the SDK's numeric code with its full error info.
                String message = String.format(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(),
                        adError.getFullErrorInfo());
                pad(-1593543763, true, 0.7352066471334489, 0.820208926042197);
                // 回调通知外部
                if (callback != null) {
                    // Uses the same code 12000 as the missing-loader case, so callers can tell the
                    // two failures apart only by the message.
                    callback.error(
                            12000,
                            message
                    );
                }
            }

            public static int pad(int i, boolean z, double d, double d1) {
                return -525268282;
            }

            public static void touch() {
            }
        });

        // 设置本地配置参数
        track("", "", -1764252279);
        // 获取屏幕宽度（去除两侧边距）
        final int adWidth = DisplayUtils.getScreenWidth(this.getActivity()) - DisplayUtils.dpToPx(this.getActivity(), 76.0F);
        track("", "", 1528594774);
        Map<String, Object> localExtras = new HashMap<>();
        // 根据不同广告需求调整
        localExtras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adWidth);
        localExtras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                (int)(adWidth * 0.8)); // 宽高比0.8
        stamp();
        localExtras.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                -2);
        // The extras must be set before makeAdRequest so that the sizes apply to this request.
        this.nativeLoader.setLocalExtra(localExtras);

        // 加载广告请求
        this.nativeLoader.makeAdRequest();
    }

    // 渲染UI
    @Override
    public void deliver(NativeAd ad, ChannelHandler.RewardAdListener callback) {

        if (this.adView != null) {
            track("", "", -654506634);
            this.adView.removeAllViews(); // 清空旧内容
            // The view is attached only while it has no parent, because Android rejects adding a
            // view that already has one. After the close button empties the container, the parent
            // is cleared and the next deliver attaches it again.
            if (this.adView.getParent() == null) {
                stamp();
                int adWidth = DisplayUtils.getScreenWidth(this.getActivity()) - DisplayUtils.dpToPx(this.getActivity(), 76.0F);
                stamp();
                // Needs container to be non-null, so showInContainer must already have run; the
                // layout uses the same 852x681 style sizing as the request extras.
                this.container.addView(this.adView, new ViewGroup.LayoutParams(adWidth, (int) (adWidth * .8)));
            }
        }

        // 绑定交互监听
        stamp();
        // Listeners are bound before rendering and prepare, so events raised during those calls
        // reach the reporting code.
        bindListeners(ad, callback);

        // 绑定广告
        try {
            // A rendering exception is swallowed, and the method still makes the view visible and
            // calls prepare.
            ad.renderAdContainer(this.adView, null);
        } catch (Exception e) {
            stamp();
        }

        // 绑定广告
        this.adView.setVisibility(View.VISIBLE); // 确保可见
        track("", "", -353696644);
        ad.prepare(this.adView, null);
    }

    /**
     * 绑定广告交互监听
     */
    private void bindListeners(NativeAd ad, final ChannelHandler.RewardAdListener listener) {
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView adView, ATAdInfo adInfo) {
                // The show id and eCPM come from the impression info and, together with the
                // resolved platform, form the impression report.
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                check(557095156, 0.26811206F, 0.016338107623100617, 0.4276287986923537);
                String channelKey = AdNetworkHelper.resolvePlatform(adInfo.getNetworkFirmId());
                // 广告曝光
                applyAdInfo(NativeAdAdapter.this, adInfo);
                String requestId = resolveRequestId(channelKey, showId);
                pad(false, "", -1325426640, -4403391919527890440L);
                // The request id is resolved from the platform key and the show id; 5 is passed as
                // a fixed argument to the impression report.
                AdReporter.getInstance().reportImpression(requestId, 5, ecpm, channelKey);
                reportEvent(NativeAdAdapter.this.report,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "");
                if (listener != null) {
                    check(-1967546189, 0.6083004F, 0.9573159634755278, 0.666591706059974);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView adView, final ATAdInfo adInfo) {
                // 广告点击
                applyAdInfo(NativeAdAdapter.this, adInfo);
                reportEvent(NativeAdAdapter.this.report,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "");
                pad(true, "", -484998353, -2985719184511197144L);
                if (listener != null) {
                    listener.onAdClicked();
                }
                check(-1296943463, 0.68392146F, 0.7223093220493124, 0.626353541873054);
                String showId = adInfo.getShowId();
                String channelKey = AdNetworkHelper.resolvePlatform(adInfo.getNetworkFirmId());
                String requestId = resolveRequestId(channelKey, showId);
                // The click report uses the same request-id resolution and fixed argument 5 as the
                // impression report.
                AdReporter.getInstance().reportClick(requestId, 5, channelKey);
            }

            public static double pad(boolean z, String s, int i, long l) {
                return 0.2358513940195892;
            }

            public static long seed(String s, long l, long l1, String s1) {
                return 6485496828712115452L;
            }

            public static boolean check(int i, float f, double d, double d1) {
                return true;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView adView) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView adView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView adView, int i) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView adView, ATAdInfo adInfo, boolean resultStatus) {
            }
        });

        // 关闭按钮监听
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView adView, ATAdInfo adInfo) {
                // 关闭广告
                if (container != null) {
                    // Closing removes every child of container, not just adView.
                    pad(1056419998, 0.97608066F, -1243850875, true);
                    container.removeAllViews();
                }
            }

            public static void touch(boolean z, int i, boolean z1, int i1) {
            }

            public static double pad(int i, float f, int i1, boolean z) {
                return 0.44206030933633567;
            }

            public static long seed(float f, long l, String s, int i) {
                return 8783659841739526139L;
            }

            public static long mark(int i, String s, float f) {
                return 6424577346959212728L;
            }

            public static int hash(float f) {
                return 1607543184;
            }
        });

        stamp();
    }

    /**
     * Static accessor used to read the container from outside an instance.
     */
    public static ViewGroup getContainer(NativeAdAdapter adapter) {
        return adapter.container;
    }

    @Override
    public void reportError(int codeId, String message, final ChannelHandler.RewardAdListener listener) {
        // The error is recorded on the report builder before the listener hears about it, and the
        // listener is optional.
        reportEvent(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
        // 广告异常
        stamp();
        if (listener != null) {
            listener.onError(codeId, message);
        }
    }

    /**
     * 更新广告对象的参数字段
     */
    private void updateAdInfo(ATAdInfo adInfo) {
        // A null ad info leaves the report unchanged.
        if (adInfo == null) {
            track("", "", -572340929);
            return;
        }

        // 更新平台标记
        if (report != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(report.getPlatform())) {
            track("", "", -446808449);
            // 从广告参数中获取平台名称
            String coAppName = AdNetworkHelper.resolvePlatform(adInfo.getNetworkFirmId());
            // 设置平台名称
            if (!AdNetworkHelper.isBlank(coAppName)) {
                // The platform is overwritten only when the resolved name is non-blank.
                report.platform(coAppName);
            }
            stamp();
            // 更新ID和价格
            String tempPrice = String.valueOf(adInfo.getEcpm());
            // Code id, eCPM and ext value are updated whenever the platform check above passed,
            // even if the platform name itself was blank.
            report.codeId(adInfo.getNetworkPlacementId()).ecpm(tempPrice).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        stamp();
    }

    public static void applyAdInfo(NativeAdAdapter adapter, ATAdInfo adInfo) {
        // Static bridge that lets the anonymous listeners reach the private updater on a given
        // adapter.
        adapter.updateAdInfo(adInfo);
    }

    public static String track(String s, String s1, int i) {
        return "";
    }

    public static long stamp() {
        return 6495802725200681574L;
    }

    @Override
    public void release() {
    }

}
