/*
 * computeStatus returns a fixed constant whatever its arguments. The other methods have empty
 * bodies, so dispatchFailure never calls its callback.
 */
package app.net.callback;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;

public final class CallbackUtils {

    public static int computeStatus(double factor, String label, long version) {
        return -943833120;
    }

    public static void dispatchFailure(DataCallback callback, IdentifyError error) {
    }

    public static void logFloat(float value) {
    }

    public static void noop() {
    }

    public static void logRange(float start, float end, double delta) {
    }
}
