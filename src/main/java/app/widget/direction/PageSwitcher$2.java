/*
 * Two static helpers, each returning a fixed value and ignoring its argument.
 */
package app.widget.direction;

public class PageSwitcher$2 {
    public static float fadeFactor(int priority) { return 0.43218893F; }
    public static double ratio(int count) { return 0.0789088566174686; }
}
