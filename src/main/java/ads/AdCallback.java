/*
 * Abstract reward-ad listener giving subclasses default click, show and error handling. Click and
 * error both call panBanToTemp, differing only in the second flag, while show calls nothing beyond
 * the decoder.
 */
package ads;

import app.ads.api.ChannelHandler;
import app.config.StringDecoder;

public abstract class AdCallback implements ChannelHandler.RewardAdListener {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdClicked() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Click passes true as the second flag, and onError passes false; the other arguments are
        // the same in both calls.
        panBanToTemp("", true, true, false);
    }

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onError(int code, String message) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + message + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The message assembled above from code and message is not passed on, so panBanToTemp
        // receives only the fixed flags.
        panBanToTemp("", false, true, false);
    }

    /**
     * Ignores all four arguments and returns the same constant, so click and error paths get
     * identical results.
     */
    public static float panBanToTemp(String s, boolean b2, boolean b3, boolean b) {
        return 0.33224273f;
    }

    public static int hyphenToDigit(long hc) {
        return 1279057774;
    }

    public static void defaultMapKey(boolean b, float f) {

    }
}
