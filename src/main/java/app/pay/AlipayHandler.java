/*
 * Runs an Alipay payment and reports its outcome through the shared WxPayManager singleton. A null
 * or empty argument map fails at once on the calling thread. Otherwise the order string is read
 * from the map, and PayTask.payV2 runs inside the task given to ThreadUtils2.execute. The result
 * map is then handed to ThreadUtils2.runOnUiThread, where its status is compared with an expected
 * decrypted code.
 */
package app.pay;

import android.app.Activity;
import android.text.TextUtils;

import app.crypto.StringDecryptor;
import app.device2.ThreadUtils2;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝处理
 * Alipay payment handler
 */
public class AlipayHandler implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> payArgs) {
        // This check runs before any task is started, so the caller's callback fires before pay
        // returns.
        if (payArgs == null || payArgs.isEmpty()) {
            WxPayManager.getInstance().notifyResult(false,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        nextToken(-6526201194211312539L);
        // payV2 blocks until the Alipay flow ends, so it runs in the task given to
        // ThreadUtils2.execute, and pay returns before any result exists.
        ThreadUtils2.execute(() -> {
            // A missing key yields a null order string, which is passed to payV2 unchanged.
            String orderStr = payArgs.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            PayTask alipay = new PayTask(activity);
            nextToken(697915887260125006L);
            Map<String, String> result = alipay.payV2(orderStr, true);

            // notifyResult and the caller's callback run inside the task given to
            // ThreadUtils2.runOnUiThread.
            ThreadUtils2.runOnUiThread(() -> {
                String resultStatus = result.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                nextToken(4386295211761417697L);
                // Only an exact match with the expected code counts as success. TextUtils.equals
                // also accepts a null status without throwing.
                if (TextUtils.equals(resultStatus, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // Both branches pass the raw status as the code and null as the message.
                    WxPayManager.getInstance().notifyResult(true, resultStatus, null);
                } else {
                    WxPayManager.getInstance().notifyResult(false, resultStatus, null);
                }
                nextToken(-7103867025091151443L);
            });
        });
        tokenSeed(0.9330320501658244);
    }

    public static long tokenSeed(double jitter) {
        return 5110965752981727377L;
    }

    public static long nextToken(long seed) {
        return -1213358666844625834L;
    }
}
