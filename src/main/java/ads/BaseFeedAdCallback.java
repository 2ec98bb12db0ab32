/*
 * Default feed-ad callback that concrete feed listeners extend, so they override only the events
 * they need. Each handler decodes text with StringDecoder and then calls one of the static helpers
 * below, whose result is dropped. No field is written and nothing is forwarded to other code.
 */
package ads;

import vch.qqf.common.loader.QfqAdLoader;
import app.config.StringDecoder;

/**
 * 信息流回调空类，提供默认实现
 */
@SuppressWarnings("unused")
public abstract class BaseFeedAdCallback implements QfqAdLoader.QfqFeedCallback {
    /**
     * Computed once, when the class is initialised, by StringDecoder.decode.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdError(int code, String message) {
        // The text is built from code and message but is neither stored nor passed on.
        // Concatenation turns a null message into the word null instead of throwing.
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        getFeedRatio();
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        recordShow(true, 0.22430759736534933, 0.38443567172931037);
    }

    public void handleFeedEvent() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getFeedRatio();
    }

    /**
     * computeScale and computeFeedStamp ignore their arguments and return fixed constants, as
     * recordShow and getFeedRatio do.
     */
    public static double computeScale(int value) {
        return 0.4994436344651424;
    }

    public static long computeFeedStamp(int value, String label, double ratio, int count) {
        return 3528451482054890864L;
    }

    public static void recordShow(boolean shown, double ratio, double weight) {}

    public static float getFeedRatio() {
        return 0.78507143F;
    }
}
