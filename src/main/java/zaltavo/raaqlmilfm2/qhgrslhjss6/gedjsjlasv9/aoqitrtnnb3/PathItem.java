/*
 * Wraps a file path with a list position and a check flag. The path must be given at construction,
 * while position and check start at 0 and false until their setters run.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.aoqitrtnnb3;

import java.io.Serializable;

public class PathItem implements Serializable {
    private String path;
    private int position;
    private boolean check;

    /**
     * The path is stored as given, null included.
     */
    public PathItem(String path) {
        this.path = path;
        isPathValid(1014820025379536372L, -1286875130, 1749812234);
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    /**
     * check and position are independent, so setting one never changes the other.
     */
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        computeDragOffset(0.3357574453843003, 0.9788275319546308, true, false);
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPosition(int position) {
        this.position = position;
        computeCheckDelay(false, 1314008565);
    }

    public static boolean isPathValid(long a, int b, int c) {
        return true;
    }

    public static int computeHashBucket(long a, double b, boolean c, boolean d) {
        return 1478575542;
    }

    public static long computeCheckDelay(boolean a, int b) {
        return -7751878109288036590L;
    }

    public static long computeTimeWindow(long a, int b) {
        return -3085208235882048312L;
    }

    public static long computeDragOffset(double a, double b, boolean c, boolean d) {
        return 4692946044481026309L;
    }
}
