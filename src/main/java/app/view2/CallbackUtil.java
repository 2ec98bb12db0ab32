/*
 * dispatch has an empty body, so the given callback is not invoked, and ratioFor returns a fixed
 * value.
 */
package app.view2;

public final class CallbackUtil {

    public static double ratioFor(boolean flag, double seed, boolean override, float delta) {
        return 0.8428242190783835;
    }

    public static void dispatch(BooleanCallback callback, boolean flag) {
    }
}
