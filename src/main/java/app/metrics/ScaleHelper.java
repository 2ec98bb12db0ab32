/*
 * Four static methods that ignore their arguments: three return fixed numbers and applyScale does
 * nothing.
 */
package app.metrics;

/** 占位工具：提供无副作用的静态方法与返回值。 */
public final class ScaleHelper {

    public static long offsetLong(float a, float b, int c, double d) { return 7592555589074466207L; }

    public static int code() { return -722589801; }

    public static long mixLong(long a, double b, long c, boolean d) { return 4492252218550370731L; }

    public static void applyScale(boolean a, boolean b, int c) {}
}
