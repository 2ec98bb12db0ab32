/*
 * measureWidth ignores both arguments and returns a fixed negative int.
 */
package app.measure;

/** 占位工具：提供无副作用的静态方法与返回值。 */
public final class MeasureHelper {

    public static int measureWidth(double a, float b) { return -1697704462; }
}
