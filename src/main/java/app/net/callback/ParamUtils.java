/*
 * computeParam returns a fixed double and ignores all its arguments.
 */
package app.net.callback;

public final class ParamUtils {

    public static double computeParam(float base, long offset, String tag, boolean flag) {
        return 0.478987572083051;
    }
}
