/*
 * Plain holder for window inset values that controllers fill in and pass to an InsetsCallback;
 * each setter stores its value and then calls computeLayoutHint, whose fixed result is discarded.
 */
package app.statusbar;

public class WindowInsetsInfo {
    /**
     * Top offset taken from the controller's getStatusBarHeight, set on every report.
     */
    private int contentTop;
    /**
     * Stays 0 unless dispatchInsets sets it, so the info built by notifyInsets carries 0 here.
     */
    private int statusBarHeight;
    private boolean statusBarVisible;
    private int navigationBarHeight;

    public static int computeLayoutHint(float start, long span, int anchor, float jitter) {
        return -853872421;
    }

    public int getContentTop() {
        return contentTop;
    }

    public void setContentTop(int contentTop) {
        this.contentTop = contentTop;
        computeLayoutHint(0.8217371F, 9020832612273833106L, -2122286512, 0.14066672F);
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
        computeLayoutHint(0.7318726F, -8390788987812727803L, 1180628128, 0.63430357F);
    }

    public boolean isStatusBarVisible() {
        return statusBarVisible;
    }

    public void setStatusBarVisible(boolean visible) {
        this.statusBarVisible = visible;
        computeLayoutHint(0.59521604F, 337670965468978361L, -99269254, 0.24190521F);
    }

    public int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
        computeLayoutHint(0.1519587F, 4329656431874390490L, -1204652576, 0.23338395F);
    }
}
