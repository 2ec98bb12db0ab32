/*
 * Declares the contract between a caller and the ad layer. It covers opening an ad page from JSON
 * with a listener for the outcome, sending report and HTTP requests that answer through Callback2,
 * and reading or changing ad configuration and session values. AdBridgeImpl is the shown
 * implementation.
 */
package app.adhelper;

import android.app.Activity;

import app.net2.Callback2;
import app.sdk.core.data.model.AdConfig;

import org.json.JSONObject;

/**
 * 广告桥接接口
 */
public interface AdBridge {

    /** 设置回调 */
    void setCallback(JsBridgeHandler.OutcomeCallback callback);

    /**
     * 解析 JSON 数据并打开页面，结果通过 listener 回调
     */
    void openFromJson(Activity activity, String jsonData,AdOpenListener listener);

    /**
     * Receives the outcome of openFromJson: onOpenSuccess carries the result text and the source
     * URL of the page, while onError carries a message.
     */
    interface AdOpenListener {
        void onOpenSuccess(String result, String fromUrl);
        void onError(String errorMsg);
    }

    /**
     * 上报接口
     */
    void reportEvent(String reportType,
                     String phase,
                     JSONObject extra,
                     Callback2 callBack);

    void reportShow(String reportType,
                    String phase,
                    JSONObject extra,
                    Callback2 callBack);

    void reportClick(String reportType,
                     String phase,
                     JSONObject extra,
                     Callback2 callBack);



    /** Sends a GET (requestGet) or POST (requestPost) for the app's HTTP layer; the callback gets the reply. */
    void requestGet(String url, String path, JSONObject params, Callback2 callback);

    void requestPost(String url, String path, JSONObject params, Callback2 callback);

    // ========== 查询/设置 ==========
    boolean hasTurn();
    /**
     * These queries read the current ad configuration and reward state without changing them.
     */
    boolean hasAdConfig();
    boolean isRewardReady();
    AdConfig getTemplate2();

    double getBonusCash2();

    void setBonusCash2(double v);

    void setCoin2(int v);

    void setMuted(boolean muted);

    void setSkipEnabled(boolean enabled);
}
