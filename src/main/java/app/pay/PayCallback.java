/*
 * Receives the outcome of a payment started through WxPayManager.startPay.
 * WxPayManager.notifyResult calls onResult at most once per stored callback, then drops the
 * callback. The twelve string constants are computed through StringDecryptor.
 */
package app.pay;

import app.crypto.StringDecryptor;

public interface PayCallback {

    /**
     * These are not compile-time constants, so each is decrypted once, when the interface is first
     * initialized by reading one of them.
     */
    String CONST_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String CONST_12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Notify payment result callback
     * 通知支付结果回调
     *
     * @param success Whether payment succeeded / 是否支付成功
     * @param statusCode Status code / 状态码
     * @param resultMsg Result message / 结果消息
     */
    void onResult(boolean success, String statusCode, String resultMsg);
}
