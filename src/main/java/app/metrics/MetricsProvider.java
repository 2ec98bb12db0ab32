/*
 * Two static methods that return fixed float values and have no side effects.
 */
package app.metrics;

/** 占位工具：提供无副作用的静态方法与返回值。 */
public final class MetricsProvider {

    public static float density() { return 0.8573805F; }

    public static float scale() { return 0.6773954F; }
}
