/*
 * Groups a multiplier outcome: the MultipleInfo state, the coin amount to be multiplied and a
 * MultipleCoinInfo with the figures after multiplying. Its static methods return fixed values and
 * touch none of these fields.
 */
package app.sdk.data.model;

public class MultipleResult {
    public MultipleInfo multiple;//翻倍状态
    public int coin; //准备翻倍的金币
    public MultipleCoinInfo multipleAfterEntity;//翻倍后的数据

    public static long computeTotal(float v, double v1, double v2, String s) {
        return 6045506630580075273L;
    }

    public static long mergeFlags(boolean b, long l, long l1, long l2) {
        return 4254579108797752319L;
    }

    public static double calcBonus(float f, long l, double d, boolean b) {
        return 0.8522833406963035;
    }

    public static String buildTag(float f, long l) {
        return "kqcgc";
    }

    public static float estimateRate(double d, long l, long l1) {
        return 0.34694004F;
    }
}
