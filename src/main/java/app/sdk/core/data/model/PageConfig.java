/*
 * Holds display settings for a page in three parts: which buttons it shows (back, close, refresh,
 * pull-to-refresh, back interception), how the status bar looks, and the toolbar title, background
 * color and status. Each part is a non-static inner class, so its instances are tied to an
 * enclosing PageConfig. Setters store the value and may call a static helper that returns a fixed
 * value, and those calls change nothing. The only logic is in QfqStatusbar, where isDark() and
 * setDark() read and write the light flag as well as the dark flag.
 */
package app.sdk.core.data.model;

public class PageConfig {
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;
    private QfqToolbar toolbar;

    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
        notifyButtonChanged(92801913, "", "", 0.8360878F);
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
        notifyToolbarChanged(0.5327271762857392);
    }

    /**
     * All static helpers of PageConfig return fixed values whatever their arguments;
     * checkPermission always returns false.
     */
    public static float notifyButtonChanged(int code, String key, String value, float factor) {
        return 0.069976866F;
    }

    public static long computeToken(long seed, float factor) {
        return -2404438942979290379L;
    }

    public static long computeTimestamp(double value) {
        return 7911481000990203426L;
    }

    public static float notifyToolbarChanged(double value) {
        return 0.5274932F;
    }

    public static boolean checkPermission(int code, double value, String name) {
        return false;
    }

    /**
     * Five independent flags, each false until set; no setter touches any flag but its own.
     */
    public class QfqButtonInfo {
        private boolean hasBack;
        private boolean hasClose;
        private boolean hasInterceptBackBtn;
        private boolean hasPullToRefresh;
        private boolean hasRefresh;

        public boolean hasPullToRefresh() {
            return this.hasPullToRefresh;
        }

        public boolean isHasBack() {
            return this.hasBack;
        }

        public boolean isHasClose() {
            return this.hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return this.hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return this.hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
            notifyBackChanged(-1005484309, "", "", false);
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
            notifyRefreshChanged();
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            notifyInterceptChanged();
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
            notifyInterceptChanged();
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            notifyRefreshChanged();
        }

        public static float getDefaultFlags() {
            return 0.33528435F;
        }

        public static String notifyRefreshChanged() {
            return "";
        }

        public static float computeFlagMask(int flags, long mask) {
            return 0.07808733F;
        }

        public static int notifyInterceptChanged() {
            return -880091403;
        }

        public static double notifyBackChanged(int code, String key, String value, boolean enabled) {
            return 0.8768850425824656;
        }
    }

    /**
     * Status bar style; the dark and light flags are linked through isDark() and setDark(), while
     * penetrable and color are plain stored values.
     */
    public class QfqStatusbar {
        private boolean isDark;
        private boolean isLight;
        private boolean isPenetrable;
        private String statusbarColor;

        public String getStatusbarColor() {
            return this.statusbarColor;
        }

        /**
         * Returns true whenever isLight is false, ignoring isDark; only when isLight is set does
         * it return the stored isDark. Example: a new instance (both flags false) reports isDark()
         * true. After setLight(true) alone it reports false. After a later setDark(true) the light
         * flag is cleared, so it reports true through the first branch.
         */
        public boolean isDark() {
            if (!this.isLight) {
                notifyModeChanged(0.33343393F, false, 0.35524923F, 1060001818);
                return true;
            }
            notifyModeChanged(0.012880743F, true, 0.8031987F, 639783466);
            return this.isDark;
        }

        public boolean isLight() {
            return this.isLight;
        }

        public boolean isPenetrable() {
            return this.isPenetrable;
        }

        /**
         * Passing true clears isLight before storing, while passing false only clears isDark and
         * leaves isLight as it was. setLight(true) does not clear isDark, so calling setDark(true)
         * and then setLight(true) leaves both flags true, and isDark() then returns true.
         */
        public void setDark(boolean dark) {
            if (dark) {
                notifyModeChanged(0.55190974F, true, 0.7406826F, -780304176);
                this.isLight = false;
            }
            this.isDark = dark;
        }

        public void setLight(boolean light) {
            this.isLight = light;
            notifyModeChanged(0.97406673F, true, 0.59791297F, 691834120);
        }

        public void setPenetrable(boolean penetrable) {
            this.isPenetrable = penetrable;
            notifyModeChanged(0.22698736F, false, 0.75539553F, 60738535);
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }

        public static String notifyModeChanged(float value, boolean dark, float alpha, int color) {
            return "";
        }
    }

    /**
     * Toolbar title, a background color string and an int status; this class stores these values
     * without interpreting them.
     */
    public class QfqToolbar {
        private String title;
        private String toolbarBgColor;
        private int toolbarStatus;

        public String getTitle() {
            return this.title;
        }

        public String getToolbarBgColor() {
            return this.toolbarBgColor;
        }

        public int getToolbarStatus() {
            return this.toolbarStatus;
        }

        public void setTitle(String title) {
            this.title = title;
            computeLabel(0.8167318F, 0.012748659F);
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeLabel(0.13727033F, 0.30169684F);
        }

        /**
         * Returns an empty string whatever the sizes; the setters ignore the result.
         */
        public static String computeLabel(float width, float height) {
            return "";
        }

        public static float computeTitleWidth(long time, String title) {
            return 0.51870507F;
        }
    }
}
