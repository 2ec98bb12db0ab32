/*
 * Wraps a TopOn interstitial so the app's request queue can load it and later show it. Loading
 * goes through onAdResult into the RequestQueue, which is given this adapter as its RequestSender;
 * send builds and loads a fresh ATInterstitial and answers through a ResultCallback. Showing goes
 * through setListener or show, which enqueue a listener; deliver then attaches the display
 * listener built by createListener and shows on the host Activity. Load failures report code 12300
 * and show failures report 12500. The shared report builder collects platform, code id and eCPM
 * before show and click events are sent.
 */
package app.ad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads.api.AdCallback;
import app.ads.api.VideoAdEvents;
import app.ads.callback2.FullscreenLoadListener;
import app.crypto.StringDecryptor;
import app.tracking.AdReporter;
import app.device2.LogUtils;
import app.device2.AdNetworkHelper;
import app.device2.AdManager2;

import app.sdk.core.data.model.AdRequestParams;
import app.sdk.core.data.model.AdEventBuilder;
import app.sdk.core.data.model.AdInfo;

/**
 * 插屏（全屏）广告适配器
 * 封装 TopOn 插屏广告：加载、展示、生命周期管理及渠道 SID 处理
 */
public class InterstitialAdAdapter extends AdController implements VideoAdEvents, AdCallback, RequestQueue.RequestSender<ATInterstitial, VideoAdEvents.VideoAdEventListener> {

    /**
     * Queue that owns load and show ordering for this slot; it is keyed by channel, the type value
     * 5 and the slot's ad id.
     */
    private RequestQueue<ATInterstitial, VideoAdEvents.VideoAdEventListener> loader;

    /**
     * Most recent interstitial created by send. Each send replaces it, and the load callback reads
     * this field rather than a captured copy.
     */
    public ATInterstitial interstitial;

    /**
     * Builds the event report for type 5 first, so every later reportEvent call has a builder. A
     * null slot ad id becomes "" before it is handed to the queue.
     */
    public InterstitialAdAdapter(AdRequestParams config, AdInfo topologyData, Activity activity) {
        super(config, topologyData, activity, true);
        noOp(1102220465605552805L, -2383837313292886638L, "", "");
        //渠道统计
        report = AdEventBuilder.create(config,5,getSlot());
        //加载器
        String channel = getSlot().getChannel();
        String adId = getSlot().getAdId();
        adId = adId==null?"":adId;
        noOp(1489759977865946454L, -7787911985960991296L, "", "");
        loader = new RequestQueue<>(channel,5,adId);

    }


    /**
     * RequestSender hook for showing. Any previously held ad is ended first. Only a non-null,
     * ready interstitial is shown; otherwise the listener gets a 12500 error through reportError.
     */
    @Override
    public void deliver(ATInterstitial interstitial, VideoAdEvents.VideoAdEventListener listener) {
        releaseAd();
        noOp(-4223361096307607260L, -4860255962972438241L, "", "");
        if (interstitial != null && interstitial.isAdReady()) {
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        } else {
            noOp(1203296347339198569L, 6482738886674451400L, "", "");
            reportError(12500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),listener);
        }
        noOp(6892307302229005276L, 5342544688433981441L, "", "");
    }

    /**
     * Records the error event with msg, ends the current ad, then notifies the listener. The
     * listener always receives 12500, whatever code was passed; a null listener only skips the
     * callback.
     */
    @Override
    public void reportError(final int code, final String msg, VideoAdEvents.VideoAdEventListener listener) {
        // 统计广告错误
        reportEvent(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),msg);
         noOp(7148555602178610250L, 8635854404237918505L, "", "");
        releaseAd();
        if (listener!=null){
            listener.onError(12500,msg);
        }

    }


    /**
     * Same as show(listener, false), so the queue is stopped before the listener is enqueued.
     */
    @Override
    public void setListener(VideoAdEvents.VideoAdEventListener listener) {
        show(listener, false);
        noOp(3241082299050790833L, 6284326294918889907L, "", "");
    }

    /**
     * Starts the show timeout before anything else. With skipStop false the queue is stopped
     * first, then the listener is enqueued with this adapter as sender.
     */
    @Override
    public void show(VideoAdEvents.VideoAdEventListener listener, boolean skipStop) {
        scheduleShowTimeout();
        noOp(-8874897655964718571L, 2593038995761378744L, "", "");
        if (!skipStop) {
            loader.stop();
        }
        noOp(-684942650669931609L, -8965874787879764173L, "", "");
    loader.enqueueWithListener(this, listener);
    }

    /**
     * 构建插屏广告展示监听器
     */
    private ATInterstitialExListener createListener(final VideoAdEvents.VideoAdEventListener listener) {
        // Display-time listener attached in deliver. Load callbacks here only log, because loading
        // is handled by the listener set in send.
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                stubVoid(-478062794, 0.703198780171195, 0.17139202F, 0.34245497F);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isRefresh) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // The show id and the network-resolved platform name together give the SID used in
                // every show report.
                String adId = adInfo.getShowId();
                String cpmStr = String.valueOf(adInfo.getEcpm());
                stubFloat(0.2809222816342207, "", 1310940174, "");
                String adType = AdNetworkHelper.resolvePlatform(adInfo.getNetworkFirmId());
                // Fills the report builder with platform, code id and eCPM before the show event
                // below is sent.
                handleAdClick(InterstitialAdAdapter.this,adInfo);

                String SID = resolveRequestId(adType, adId);

                // 记录广告展示埋点
                AdReporter.instance().reportShow(SID,1, cpmStr,adType);
                stubLong("", 111347504, "", "");
                reportEventWithParams(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "",  SID);
                // 增加广告展示计数
                AdManager2.incrementShowCount(5);
                stubLong("", -936239646, "", "");

                // The listener receives eCPM times 100 as text. For an eCPM of 1.5, cpmStr is
                // "1.5" and the listener gets "150.0". If parsing fails, val stays 0.0 and "0.0"
                // is sent.
                if (listener != null) {
                    double val = 0.0;
                    try {
                        stubVoidFloats(0.8708571F, 0.49001402F, -876477098, 1075571891);
                        val = Double.parseDouble(cpmStr);
                        stubVoid(1763360, 0.6755518111598967, 0.10269338F, 0.89041877F);
                    } catch (Exception ignored) {

                    }
                    listener.onAdShow(String.valueOf(val * 100));
                }
                stubFlag(false);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Refreshes the report builder from this click's ad info before the click event is
                // recorded.
                handleAdClick(InterstitialAdAdapter.this,adInfo);
                stubFlag(false);
                // 上报广告点击事件
                reportEvent(report, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),"");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                stubLong("", 635389628, "", "");
                // Click reporting rebuilds the SID the same way as onInterstitialAdShow, so show
                // and click share one id for the same ad.
                String adId = adInfo.getShowId();
                String adType = AdNetworkHelper.resolvePlatform(adInfo.getNetworkFirmId());
                String SID = resolveRequestId(adType, adId);
                AdReporter.instance().reportClick(SID, 1, adType);
                stubFlag(true);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                // A close is reported to the listener as video completion, keyed by the slot's ad
                // id rather than the show id.
                if (listener != null) {
                    //关闭
                    stubVoid(1229347115, 0.8114102249336325, 0.4478742f, 0.84512305f);
                    listener.onVideoComplete(getSlot().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Formats the SDK error code and full info into one message, then routes it
                // through reportError, which ends the ad and sends 12500.
                String msg = String.format(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                LogUtils.logWarning(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                 stubLong("", -2044538383, "", "");
                reportError(12500, msg, listener);
                 stubLong("", 1917486810, "", "");
            }

            @Override
            public void onDownloadConfirm(Context context,ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo){
            }

            public static void stubVoid(int i, double d, float f, float f1) {
            }

            public static void stubVoidFloats(float f, float f1, int i, int i1) {
            }

            public static long stubLong(String s, int i, String s1, String s2) {
                return 5959094708840984054L;
            }

            public static float stubFloat(double d, String s, int i, String s1) {
                return 0.07071334F;
            }

            public static float stubFlag(boolean z) {
                return 0.739421F;
            }
        };
    }

    /**
     * Ends the ad held by the base class, if there is one. deliver, reportError and a failed load
     * all call this.
     */
    private void releaseAd() {
        if (ad != null) {
            noOp(8097272247928024736L, -7909473294490270773L, "", "");
            ad.end();
        }
    }

    public static void releaseAdStatic(InterstitialAdAdapter adapter) {
        adapter.releaseAd();
    }

    /**
     * Only runs when the report's platform equals the decrypted constant. In that case it replaces
     * the platform with the resolved network name, unless that name is blank, and sets code id,
     * eCPM and ext value. A null adInfo or null report changes nothing.
     */
    private void reportAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        noOp(5722998814535846553L, 6493233751922610044L, "", "");
        if (report!=null){
            String platform = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            // 上报广告所属的广告平台
            if (platform.equals(report.getPlatform())){
                int networkFirmId = adInfo.getNetworkFirmId();
                String adPlatform = AdNetworkHelper.resolvePlatform(networkFirmId);
                if (!AdNetworkHelper.isBlank(adPlatform)){
                    report.platform(adPlatform);
                }
                noOp(-5974555124833715574L, 7819113537858049361L, "", "");
                // 上报 eCPM 价格
                String ecpm = String.valueOf(adInfo.getEcpm());

                // 上报渠道 ID，即广告代码位
                String codeId = adInfo.getNetworkPlacementId();
                report.codeId(codeId).ecpm(ecpm).extValue(StringDecryptor
                        .decrypt(new byte[]{}, new byte[]{}));
            }
        }

        noOp(-5077843816035613694L, -4388459917009516110L, "", "");
    }

    /**
     * Despite its name, this is used for both show and click events; it only forwards to
     * reportAdInfo.
     */
    public static void handleAdClick(InterstitialAdAdapter adapter,ATAdInfo adInfo) {
        adapter.reportAdInfo(adInfo);
    }

    /**
     * RequestSender hook for loading. A new ATInterstitial is created for the slot on each call,
     * its load listener is attached, and then load starts.
     */
    @Override
    public void send(RequestQueue.ResultCallback<ATInterstitial> listener) {
        interstitial = new ATInterstitial(getActivity(), getSlot().getAdId());

        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                ATInterstitial load = interstitial;
                // Being loaded is not enough on its own; success is reported only if the ad also
                // says it is ready. Otherwise the callback gets 12300.
                if(load != null&&load.isAdReady()){
                    if (listener != null) {
                        stubDouble();
                        listener.onSuccess2(getSlot().getAdId(), interstitial);
                    }
                }else{
                    if (listener!=null){
                        listener.error(12300,StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                stubDouble();
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Ends the held ad before reporting the load failure with code 12300 and the
                // formatted SDK error.
                releaseAdStatic(InterstitialAdAdapter.this);
                if (listener != null) {
                    stubString(0.90008634f, 0.026916385f, 0.1984967357985743, 0.7945015121347822);
                    String msg = String.format(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    listener.error(12300, msg);
                }
                stubDouble();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isRefresh) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {

            }

            public static double stubDouble(){
                return 0.8392243690466625;
            }

            public static boolean stubBoolean(double d, String s, float f, String s1) {
                return true;
            }

            public static String stubString(float f, float f1, double d, double d1){
                return "";
            }
        });
        noOp(994391708797105144L, -6708236126086504876L, "", "");
        // Loading starts only after the listener is set, so the loaded and failed callbacks reach
        // this callback.
        interstitial.load();
    }

    @Override
    public void onAdResult(@NonNull FullscreenLoadListener listener) {
        loader.enqueue(this,listener);
        noOp(4027006738263751367L, 3109253525258900146L, "", "");
    }

    public static boolean noOp(long i1,long i2,String s1,String s2) {
        return true;
    }
}
