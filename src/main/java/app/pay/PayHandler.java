/*
 * Strategy for one payment method. WxPayManager.startPay picks an implementation by pay type, such
 * as AlipayHandler or WeChatPayHandler, and passes it the activity and argument map.
 */
package app.pay;

import android.app.Activity;

import app.crypto.StringDecryptor;

import java.util.Map;

/**
 * 支付处理接口
 */
public interface PayHandler {

    /**
     * ARG_1 and ARG_2 are decrypted at interface initialization. WECHAT and ALIPAY are literal
     * compile-time constants, inlined wherever they are used.
     */
    interface PayKeys {
        String ARG_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String ARG_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String WECHAT = "wechat";
        String ALIPAY = "alipay";
    }

    /**
     * 执行支付
     *
     * @param activity Activity 上下文
     * @param payArgs  支付参数
     */
    void pay(Activity activity, Map<String, String> payArgs);
}
