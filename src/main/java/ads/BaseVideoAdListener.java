/*
 * Default VideoAdEvents.VideoAdEventListener for subclasses to extend, overriding only the events
 * they care about. Every callback decodes a string with StringDecoder. onSkippedVideo and onAdShow
 * also call computeCode. onAdShow and onError join the decoded text with their arguments into a
 * local variable that nothing else reads.
 */
package ads;

import app.ads.api.VideoAdEvents;
import app.config.StringDecoder;

/**
 * 视频广告Listener基类，提供默认实现（业务方可按需重写）
 */
@SuppressWarnings("unused")
public abstract class BaseVideoAdListener implements VideoAdEvents.VideoAdEventListener {
    /**
     * Computed once, during class initialisation, by StringDecoder.decode.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onVideoComplete(String adName) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeCode(-1123251249, -5193743302610948246L);
    }

    @Override
    public void onAdShow(String adName) {
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + adName;
        computeCode(962064698, -3421417127097822170L);
    }

    @Override
    public void onAdVideoBarClick() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onError(int code, String message) {
        // Concatenation turns a null message into the word null, so building this text does not
        // throw on it.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores code and value and returns one fixed int, so the two different argument pairs passed
     * above give the same result.
     */
    public static int computeCode(int code, long value) {
        return -693198416;
    }
}
