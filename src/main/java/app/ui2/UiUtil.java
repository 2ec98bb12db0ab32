/*
 * Non-instantiable holder of static methods: the getters return fixed values and the void methods
 * do nothing.
 */
package app.ui2;

/** 占位工具：提供无副作用的静态方法与返回值。 */
public final class UiUtil {

    private UiUtil() {}

    public static float getScale() { return 0.9741954F; }

    public static void applyPadding(float a, int b) {}

    public static void refresh() {}

    public static String getLabel() { return ""; }
}
