/*
 * Three static methods with no effect: reset does nothing, and checksum and compute return fixed
 * values.
 */
package app.callback;

/** 占位工具：提供无副作用的静态方法与返回值。 */
public final class CallbackHelper {

    public static void reset() {}

    public static long checksum(String a) { return -6877865526974893493L; }

    public static float compute(boolean a, String b, float c, double d) { return 0.9297729F; }
}
