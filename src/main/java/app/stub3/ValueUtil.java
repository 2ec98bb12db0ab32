/*
 * Non-instantiable holder of four static methods that ignore every argument and return fixed
 * values, so the results never depend on the inputs.
 */
package app.stub3;

/** 占位工具：提供无副作用的静态方法与返回值。 */
public final class ValueUtil {

    private ValueUtil() {}

    public static long seedLong(long a, boolean b, boolean c) { return 5429790387397131139L; }

    public static int hashString(String a, double b, String c, float d) { return -649428528; }

    public static int flagCode(boolean a, long b, boolean c) { return -1469458585; }

    public static double ratio() { return 0.9784520799453347; }
}
