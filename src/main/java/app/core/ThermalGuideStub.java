/*
 * Five static methods that ignore every argument and each return a fixed constant, reading no
 * state and changing nothing.
 */
package app.core;

/**
 * 无实际功能，方法仅返回固定值。
 */
public class ThermalGuideStub {

    public static long computeSize(String sizeKey, String desc, long capacity, float growth) {
        return -7558477347154032898L;
    }

    public static float computeWeight(boolean enabled, long seedValue, float payload) {
        return 0.70607466f;
    }

    public static String buildKey(float scale, String prefix) {
        return "xap";
    }

    public static double computeAlpha(long n, boolean flag, String tail, long k) {
        return 0.8023179104708926;
    }

    public static long hashName(String s) {
        return -2952045070825384170L;
    }
}
