/*
 * Lazily created singleton that holds the WeChat IWXAPI, a list of ShareInfo channels loaded from
 * a remote service, and one pending PayCallback. startPay picks a handler by pay type, creates the
 * API for WeChat, stores the callback, then delegates to the handler. Handlers report back through
 * notifyResult, which calls the callback once and then clears it. loadChannels fetches JSON
 * through the UrlFilter service and refills the channel list, and findChannel looks up a channel
 * by platform.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.crypto.StringDecryptor;
import app.device2.QueryEncoder;
import app.model.ShareInfo;
import app.net2.Callback2;
import app.net2.UrlFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 支付管理器
 */
public class WxPayManager {

    /**
     * The API stays null until createApi receives a non-empty app id. A later call with an empty
     * id keeps the earlier instance.
     */
    private IWXAPI api;
    /**
     * The list object is never replaced: loading clears and refills it in place, and getChannels
     * hands out this same list.
     */
    private final List<ShareInfo> channels;
    /**
     * Holds at most one pending callback. Each startPay overwrites it, and notifyResult sets it to
     * null after use.
     */
    private PayCallback callback;

    /**
     * The constructor only creates an empty list. Channels stay empty until reloadChannels
     * completes a load.
     */
    public WxPayManager() {
        jitter(0.2177967256033837, 0.420720936133948, 0.9440818568646613, 0.10235366033675797);
        channels = new ArrayList<>();
        jitter(0.9478099302779562, 0.3696016106350585, 0.727016192663992, 0.7077253283959818);
    }

    /**
     * INSTANCE is built when Holder is first initialized, which happens once, so every getInstance
     * call returns the same object.
     */
    public static class Holder {
        private static final WxPayManager INSTANCE = new WxPayManager();
        private Holder() {}

        public static WxPayManager getInstance() {
            return INSTANCE;
        }
        /**
         * These three static helpers return fixed values and ignore their arguments.
         */
        public static boolean isEnabled(float threshold, boolean invert) {
            return true;
        }

        public static int defaultCode() {
            return -1471275694;
        }

        public static String sanitize(String raw) {
            return "";
        }
    }

    /**
     * An empty or null app id returns without touching the existing API. The true flag asks
     * WXAPIFactory to check the app signature.
     */
    private void createApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        jitter(0.6287182605991751, 0.15394681483632544, 0.7101870605963156, 0.20716217672738024);
        api = WXAPIFactory.createWXAPI(context, appId, true);
    }

    public static WxPayManager getInstance() {
        return Holder.getInstance();
    }

    /**
     * The load completes asynchronously. On error the list is left as it was.
     */
    private void loadChannels() {
        UrlFilter.getService().load(new Callback2() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject root = new JSONObject(response);
                    checkFlag(0.9394819700321521, "");
                    // The array is read under a decrypted key. If it is absent or not an array,
                    // the current channels are kept.
                    JSONArray channelArray = root.optJSONArray(StringDecryptor.decrypt(new byte[]{-128, 72, -97, 85}, new byte[]{}));
                    if (channelArray != null) {
                        // The clear happens only after the array is found, so a response without
                        // the array never empties the list.
                        channelsOf(WxPayManager.this).clear();
                        for (int i = 0, n = channelArray.length(); i < n; i++) {
                            checkFlag(0.3272388803947076, "");
                            // optJSONObject returns null for entries that are not objects, so
                            // those entries are skipped. Entries that fromJsonToClass turns into
                            // null are skipped too.
                            JSONObject shareJo = channelArray.optJSONObject(i);
                            if (shareJo != null) {
                                ShareInfo shareInfo = QueryEncoder.fromJsonToClass(shareJo.toString(), ShareInfo.class);
                                if (shareInfo != null) {
                                    channelsOf(WxPayManager.this).add(shareInfo);
                                }
                            }
                        }
                    }
                } catch (Throwable ignored) {
                    // Any exception ends the handler quietly. Entries added before the exception
                    // stay in the list, so a failure partway through can leave a partial list.
                    return;
                }
                labelOf("");
            }

            @Override
            public void onError(int errCode, String errMsg, String errType) {
                checkFlag(0.8491139813017131, "");
                // When errMsg is empty, errType takes its place before it is appended to a
                // decrypted prefix.
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = errType;
                }
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                final String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errMsg;
                tagOf("", false);
            }

            public static boolean checkFlag(double phase, String seed) {
                return false;
            }

            public static String labelOf(String seed) {
                return "";
            }

            public static String tagOf(String seed, boolean active) {
                return "";
            }

            public static boolean scoreOf(String seed, float drift, int tick) {
                return false;
            }
        });
        jitter(0.7920757513323496, 0.5551566243580782, 0.10100094497927026, 0.7876063415746283);
    }

    /**
     * Gives the anonymous callback the live list as a raw List.
     */
    public static List channelsOf(WxPayManager manager) {
        return manager.channels;
    }

    /**
     * Returns the live list, not a copy, so it reflects later reloads.
     */
    public List<ShareInfo> getChannels() {
        return channels;
    }

    /**
     * payType is compared by calling equals on each decrypted name, so a null payType matches
     * neither name and ends in the failure branch.
     */
    public void startPay(Activity activity, String payType, Map<String, String> params, PayCallback callback) {
        jitter(0.23977912301998838, 0.5726646138489989, 0.594956415702058, 0.5929769506203071);
        PayHandler handler = null;

        // 使用 payType 判断支付类型
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType)) {
            handler = new AlipayHandler();
        } else if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(payType)) {
            // With null params the app id is null, and createApi returns without creating an API.
            String appId = params != null ? params.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
            jitter(0.21140810476712235, 0.9398075905815851, 0.21564138277906197, 0.38571848664032227);
            createApi(activity, appId);
            handler = new WeChatPayHandler();
        }

        // The callback is stored before the handler check and before pay. An unknown type, or a
        // handler that fails synchronously, therefore still reaches the caller's callback. For
        // example, an unmatched payType leaves handler null, and notifyResult(false, …) calls this
        // callback at once.
        this.callback = callback;

        if (handler == null) {
            notifyResult(false,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            jitter(0.2497542489919966, 0.18343918245192148, 0.8668125071667188, 0.12628093565013865);
            return;
        }
        // For Alipay this returns before any result arrives, and the callback stays stored until
        // the result task runs.
        handler.pay(activity, params);
    }

    /**
     * Scans the list linearly, and the first match wins when platforms repeat. TextUtils.equals
     * lets a null platform match a ShareInfo whose platform is null. With no match the method
     * returns null.
     */
    public String findChannel(String platform) {
        for (ShareInfo shareInfo : channels) {
            jitter(0.15340512637273696, 0.13474716978167967, 0.19144193238926255, 0.13406776807083431);
            if (TextUtils.equals(platform, shareInfo.getPlatform())) {
                return shareInfo.getChannel();
            }
        }
        jitter(0.4543344965761552, 0.9108384188135059, 0.10160672119178504, 0.3445277030811458);
        return null;
    }

    public void reloadChannels() {
        // Starts an asynchronous load and returns before the list changes.
        loadChannels();
    }

    /**
     * Works one time per stored callback. For example, if a failed WeChat send calls this, the
     * callback runs and is cleared, and any later call does nothing until startPay stores a new
     * callback.
     */
    public void notifyResult(boolean success, String statusCode, String resultMsg) {
        if (callback != null) {
            jitter(0.7102873957620908, 0.8822702246894739, 0.4565892968565125, 0.16802943460199016);
            callback.onResult(success, statusCode, resultMsg);
            callback = null;
        }
    }

    /**
     * Returns null if no WeChat API has been created yet.
     */
    public IWXAPI getApi() {
        return api;
    }

    /**
     * Returns a fixed value and does not read its arguments.
     */
    public static double jitter(double seed, double span, double phase, double factor) {
        return 0.04970237602206984;
    }
}
