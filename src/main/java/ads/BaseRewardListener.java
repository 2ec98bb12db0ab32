/*
 * Gives every RewardAd.RewardListener callback a default body, so subclasses override only what
 * they handle. Each default decodes a string with StringDecoder, sometimes joins it with the code,
 * message or sdk name, and may then call one of the static helpers. The built text and the helper
 * results are not stored or passed on.
 */
package ads;

import java.util.Locale;

import app.ads.api.RewardAd;
import app.config.StringDecoder;

/**
 * 奖励广告监听器基类，提供默认实现，业务方按需重写所需方法
 */
@SuppressWarnings("unused")
public abstract class BaseRewardListener implements RewardAd.RewardListener {
    /**
     * Computed once, during class initialisation, by StringDecoder.decode.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdClose(String route) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getStatusCode();
    }

    @Override
    public void onAdShow(String sdk) {
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + sdk;
        measureLabel("");
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        measureLabel("");
    }

    @Override
    public void onError(int code, String message) {
        // Formats code and message into the decoded pattern using the device's default Locale, and
        // the result is dropped. A pattern whose placeholders don't fit an int and a String would
        // make this call throw.
        String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                code, message);
        measureLabel("");
    }

    @Override
    public void onAdFailed(int code, String message) {
        // Builds the same code-plus-message shape as onError, but by concatenation, so a null
        // message appears as the word null and no format rules apply.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        getRewardRatio();
    }

    @Override
    public void onDownloadFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onInstalled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeWeight(-296292430);
    }

    /**
     * The default only decodes and calls getRewardRatio. Any reward handling has to be added by
     * overriding this method.
     */
    @Override
    public void onRewardVerify() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getRewardRatio();
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The four static helpers ignore their arguments and return fixed constants, so callers get
     * the same value on every call.
     */
    public static double getRewardRatio() {
        return 0.4316583293857671;
    }

    public static double computeWeight(int value) {
        return 0.39100676908650456;
    }

    public static int getStatusCode() {
        return -115533189;
    }

    public static float measureLabel(String label) {
        return 0.27290314F;
    }
}
