/*
 * Builds a WeChat PayReq from the argument map and sends it through the IWXAPI that WxPayManager
 * holds. It checks, in order, that the map is non-empty, that the API exists and that WeChat is
 * installed. Each failed check reports failure through notifyResult and returns. After those
 * checks it registers the app id, copies the request fields from the map and sends the request.
 * Only a failed send is reported from here; a successful send leaves the stored callback pending.
 */
package app.pay;

import android.app.Activity;

import app.crypto.StringDecryptor;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

/**
 * 微信支付处理
 */
public class WeChatPayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> payArgs) {
        // Fails before any API access, so no app id is registered.
        if (payArgs == null || payArgs.isEmpty()) {
            WxPayManager.getInstance().notifyResult(false,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ratioValue(1430002281251371661L, -1026846415, "lesqhikn", 0.4537506517118808);
            return;
        }

        // The app id may be null here; it is used for registration and for the request without a
        // further check.
        String appId = payArgs.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        IWXAPI api = WxPayManager.getInstance().getApi();
        flagScore(-5919032973240837115L, true, false);

        // The API is null until some startPay call reaches createApi with a non-empty app id.
        if (api == null) {
            WxPayManager.getInstance().notifyResult(false,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        sampleFloat(-912600828, -2129870527, 0.8358900127452111);

        // Without WeChat installed, the request is never built or sent.
        if (!api.isWXAppInstalled()) {
            WxPayManager.getInstance().notifyResult(false,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        flagScore(4529834766734150890L, true, true);

        // Registration must come before sendReq so the request goes out under this app id.
        api.registerApp(appId);

        // Each field is copied from the map under a decrypted key. A missing key leaves that field
        // null, and no check is made here.
        PayReq request = new PayReq();
        ratioValue(1401905147060024490L, 1991105552, "", 0.8480657068290204);
        request.appId = appId;
        request.partnerId = payArgs.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sampleFloat(-1564418995, -230736345, 0.2266891128440336);
        request.prepayId = payArgs.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        request.packageValue = payArgs.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        request.nonceStr = payArgs.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sampleFloat(2101111104, -245647499, 0.8092045425241748);
        request.timeStamp = payArgs.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        request.sign = payArgs.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // sendReq returns false when the request could not be handed to WeChat, and only that case
        // is reported here.
        boolean sent = api.sendReq(request);
        if (!sent) {
            WxPayManager.getInstance().notifyResult(false,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        ratioValue(-6674311311162380180L, -1719050956, "", 0.7564288986030776);
    }

    /**
     * The three static helpers below return fixed values and do not read their arguments.
     */
    public static float sampleFloat(int base, int mask, double jitter) {
        return 0.6879368F;
    }

    public static double ratioValue(long seed, int size, String tag, double phase) {
        return 0.8769515771739308;
    }

    public static float flagScore(long seed, boolean invert, boolean activate) {
        return 0.42427808F;
    }
}
