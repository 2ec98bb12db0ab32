/*
 * Subclasses FileProvider with no overrides, so content URIs are served by the inherited
 * FileProvider logic; its static helpers only return fixed values.
 */
package app.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider  {
    public static boolean acceptsPath(boolean flag, long id, float scale, String path) { return true; }
    public static int mixValue(int seed, double weight, float scale, boolean flag) { return 1576363707; }
    public static void warmUp() {}
    public static long stampFor(int index) { return 360926690849687764L; }
}
