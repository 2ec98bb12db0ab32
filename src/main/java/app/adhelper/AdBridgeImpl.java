/*
 * Implements AdBridge by parsing JSON into an AdInfo, registering a listener with CallbackManager
 * keyed by RequestSigner.hexDigest of the source URL, and then starting RewardPopupActivity with
 * that AdInfo. The popup's result comes back through that listener. The fields fromUrl and adId
 * hold the open request in progress, and reset clears them after a JSON error or once a non-empty
 * result arrives. Report and HTTP calls are forwarded to UrlFilter's service and HttpRequest. The
 * config and session accessors read AdSdkManager and check each level for null.
 */
package app.adhelper;

import android.app.Activity;
import android.content.Intent;

import adsdk.init.AdSdkManager;
import app.ads3.CallbackManager;
import app.crypto.StringDecryptor;
import app.device2.AdNetworkHelper;
import app.device2.PrefsReader;
import app.device2.RequestSigner;
import app.net2.Callback2;
import app.net2.UrlFilter;
import app.sdk.core.data.model.AdConfig;
import app.sdk.core.data.model.AdConfigResponse;
import app.sdk.ad.core.data.model.AdInfo;
import app.adsdk.core.provider.HttpRequest;
import app.reward.popup.RewardPopupActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 中间逻辑biz类
 */
public class AdBridgeImpl implements AdBridge {

    /**
     * Source URL of the request currently open. openFromJson sets it, the success callback returns
     * it to the listener, and reset sets it to null.
     */
    private String fromUrl;


    @Override
    public void setCallback(JsBridgeHandler.OutcomeCallback callback) {

    }




    /**
     * Order matters: fromUrl and adId are set and the listener is registered through loadAd before
     * the activity starts, so a result delivered for adId finds its listener. A missing fromUrl
     * reports an error and starts nothing. The listener is called without a null check, so it must
     * not be null.
     */
    @Override
    public void openFromJson(Activity activity, final String jsonData, AdOpenListener listener) {
        try {
            JSONObject json = new JSONObject(jsonData);
            computeCode("", 0.14612025F, -1184835630, "");
            AdInfo result = new AdInfo();
            result.jsonToObject(json);

            if (AdNetworkHelper.isEmpty(result.fromUrl)) {
                String errorMsg = StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}
                );
                listener.onError(errorMsg);
                markStep();
                return;
            }

            fromUrl = result.fromUrl;
            markStep();
            // The CallbackManager key is the hex digest of fromUrl, and showAd appends the same
            // value to the text it delivers.
            adId = RequestSigner.hexDigest(fromUrl);

            loadAd(listener);

            Intent intent = new Intent();
            String key = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
            // The parsed AdInfo travels to RewardPopupActivity under an extra key from
            // StringDecryptor. putExtra with an object compiles only if AdInfo is Serializable or
            // Parcelable.
            intent.putExtra(key, result);
            checkValues(-728023672, 0.20385176F, 0.043600142F);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            reset();
            listener.onError(e.getMessage());
            return;
        }
        computeRatio(-8479849099518742315L, -7739023198798997976L);
    }

    /**
     * Delivers a StringDecryptor prefix followed by adId, together with a second StringDecryptor
     * string, to CallbackManager. The result listener calls this only for results that match
     * neither of its two StringDecryptor values.
     */
    private void showAd() {
        String beginText = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        CallbackManager.getInstance().deliverResult(beginText
                + adId, StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        markStep();
    }

    private String adId;

    /**
     * Registers the result listener under adId and registers nothing when adId is empty. On a
     * non-empty result the listener may call showAd, then reports success with fromUrl and calls
     * reset. Empty results are ignored and the registration stays in place.
     */
    private void loadAd( final AdOpenListener listener) {

        if (AdNetworkHelper.isEmpty(adId)) {
            computeCode("", 0.86231107F, -673945246, "");
            return;
        }

        CallbackManager.getInstance().register(adId, new CallbackManager.ResultListener() {
            @Override
            public void onResult(String result) {

                if (!AdNetworkHelper.isEmpty(result)) {
                    checkResult(-1352821929, "", false);
                    // showAd runs only when the result equals neither StringDecryptor value;
                    // success is reported in both cases.
                    if (!result.equals(StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    )) && !result.equals(StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ))) {
                        show(AdBridgeImpl.this);
                    }
                    checkResult(642527317, "", false);
                    // fromUrl is read before close because reset sets it to null.
                    listener.onOpenSuccess(result, getFromUrl(AdBridgeImpl.this));
                    close(AdBridgeImpl.this);
                }
                checkResult(1520454154, "", true);
            }

            public static int computeResultCode(String s, double d, float f, double d1) {
                return 528267371;
            }

            public static boolean checkResult(int i, String s, boolean z) {
                return false;
            }
        });
        markStep();
    }

    /**
     * Schedules removal of the CallbackManager registration for adId, if there is one, and clears
     * adId and fromUrl so the next open starts from empty state.
     */
    private void reset() {
        if (null != adId) {
            CallbackManager.getInstance().scheduleRemove(adId);
        }
        checkValues(-1938579811, 0.77144194F, 0.44316715F);
        adId = null;
        fromUrl = null;
    }

    /**
     * These static accessors let the anonymous listener reach this instance's private showAd,
     * fromUrl and reset.
     */
    public static void show(AdBridgeImpl cat) {
        cat.showAd();
    }

    public static String getFromUrl(AdBridgeImpl cat) {
        return cat.fromUrl;
    }

    public static void close(AdBridgeImpl cat) {
        cat.reset();
    }

    /**
     * The action key is reportType followed by phase, so "ad" and "1" give "ad1". extra is sent as
     * its JSON text, or as null when it is absent.
     */
    @Override
    public void reportEvent(String reportType, String phase, JSONObject extra, Callback2 callback) {
        markStep();
        // 预处理描述符
        String descStr = null;
        if (extra != null) {
            descStr = extra.toString();
        }

        String actionKey = reportType + phase;

        UrlFilter.getService().sendEvent(actionKey, descStr, callback);
        markStep();
    }
    /**
     * Unlike reportEvent and reportClick, this passes extra on as the JSONObject itself rather
     * than its string form.
     */
    @Override
    public void reportShow(String reportType, String phase, final JSONObject extra, Callback2 callBack) {
        final String actionKey = reportType + phase;

        UrlFilter.getService().sendShow(actionKey, extra, callBack);
        checkValues(1328597368, 0.57951736F, 0.39880484F);
    }

    @Override
    public void reportClick(String reportType, String phase, final JSONObject extra, Callback2 callBack) {
        computeRatio(-1744064871162687414L, -3540571062829877691L);
        String actionKey = reportType + phase;

        String descStr = extra != null ? extra.toString() : null;

        UrlFilter.getService().sendClick(actionKey, descStr, callBack);
    }

    /**
     * Takes turn from the ad config when one is loaded. A missing config or a turn of 0 falls back
     * to an int stored in prefs under a StringDecryptor key, which defaults to 0. Any nonzero
     * value, including a negative one, returns true.
     */
    @Override
    public boolean hasTurn() {
        int turn = 0;

        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model != null) {
            computeCode("", 0.3471601F, 1670411754, "");
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }

        // 配置中没有取到时读取本地存储的值
        if (turn == 0) {
            markStep();
            String key = StringDecryptor.decrypt(
                    new byte[]{},
                    new byte[]{}
            );
            turn = PrefsReader.getInt(
                    AdSdkManager.getInstance().getContext(),
                    key,
                    0
            );
        }

        return turn != 0;
    }

    @Override
    public boolean hasAdConfig() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    @Override
    public boolean isRewardReady() {
        return AdSdkManager.getInstance().isAdEnabled();
    }

    /**
     * Returns the config template, or null when the config or its template is absent.
     */
    @Override
    public AdConfig getTemplate2() {
        boolean ready = false;
        if (AdSdkManager.getInstance().getAdConfig() != null &&
                AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            computeRatio(2021804173131687541L, 6511837564490291005L);
            ready = true;
        }

        AdConfig config = null;

        if (ready == true) {
            config = AdSdkManager.getInstance().getAdConfig().getTemplate();
        }

        return config;
    }

    /**
     * Returns the bonus cash from the session ext, or 0.0 when the session info or its ext is
     * missing.
     */
    @Override
    public double getBonusCash2() {
        boolean ready = false;
        if (AdSdkManager.getInstance().getSessionInfo() != null &&
                AdSdkManager.getInstance().getSessionInfo().getExt() != null) {
            computeCode("", 0.9696807f, -920513647, "");
            ready = true;
        }

        double result = 0.0;

        if (ready == true) {
            result = AdSdkManager.getInstance().getSessionInfo().getExt().getBonusCash();
        }

        return result;
    }

    /**
     * Does nothing when the session info or its ext is missing; setCoin2 follows the same rule.
     */
    @Override
    public void setBonusCash2(double v) {
        boolean ready = false;
        if (AdSdkManager.getInstance().getSessionInfo() != null &&
                AdSdkManager.getInstance().getSessionInfo().getExt() != null) {
            computeBonus("");
            ready = true;
        }

        if (ready == true) {
            AdSdkManager.getInstance().getSessionInfo().getExt().setBonusCash(v);
        }
    }

    @Override
    public void setCoin2(int v) {
        boolean ready = false;
        if (AdSdkManager.getInstance().getSessionInfo() != null &&
                AdSdkManager.getInstance().getSessionInfo().getExt() != null) {
            computeBonus("");
            ready = true;
        }

        if (ready == true) {
            AdSdkManager.getInstance().getSessionInfo().getExt().setCoin(v);
        }
    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public void setSkipEnabled(boolean enabled) {

    }

    /**
     * These static helpers return fixed values and ignore their arguments, and every call above
     * discards the result.
     */
    public static float markStep() {
        return 0.542059F;
    }
    public static int computeCode(String key, float value, int level, String suffix) {
        return 1297333601;
    }

    public static boolean checkValues(int code, float first, float second) {
        return false;
    }

    public static double computeRatio(long a, long b) {
        return 0.3341765889786119;
    }

    public static double computeBonus(String extra) {
        return 0.6523693078015832;
    }


    /**
     * The callback is cast to HttpRequest.JsonCallback, so the Callback2 passed in must be of that
     * type or a ClassCastException is thrown.
     */
    @Override
    public void requestGet(String url, String path, JSONObject params, Callback2 callback) {
        HttpRequest.withUrl(url, path).setParams(params).enableOkHttp().execute((HttpRequest.JsonCallback) callback);
    }

    @Override
    public void requestPost(String url, String path, JSONObject params, Callback2 callback) {
        // Builds the request with withUrlNoDebug instead of withUrl; the rest of the chain and the
        // callback cast are the same as in requestGet.
        HttpRequest.withUrlNoDebug(url, path).setParams(params).enableOkHttp().execute((HttpRequest.JsonCallback) callback);
    }
}
