/*
 * Status bar controller that decides whether a notch area exists by asking PackageManager for a
 * system feature named by a StringDecryptor string. That check drives the rest of the class.
 * getStatusBarHeight returns the standard status bar height only when the feature is present.
 * showNavigationBar, which showStatusBar delegates to, shows the content group only in that case
 * too. Each override calls the superclass first.
 */
package app.cutout;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.crypto.StringDecryptor;
import app.immersive.ImmersiveStatusBar;
import app.statusbar.AbstractStatusBarController;
import app.statusbar.InsetsCallback;

/**
 * 其它版本的提供商
 */
public class DefaultCutoutProvider extends AbstractStatusBarController {

    private static final String EMPTY_TEXT = "";

    /**
     * 获取状态栏高度
     *
     * @param window 窗口
     * @return 状态栏高度
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int getStatusBarHeight(Window window) {
        // Without the feature the height is 0, so callers reserve no space. Otherwise
        // ImmersiveStatusBar supplies the height for the window's context.
        if (!isStatusBarVisible(window)) {
            return 0;
        }
        return ImmersiveStatusBar.getStatusBarHeight(window.getContext());
    }

    /**
     * 显示状态栏
     *
     * @param activity 页面
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showStatusBar(Activity activity, InsetsCallback insetsCallback) {
        // Here showing the status bar is the same operation as showNavigationBar.
        showNavigationBar(activity, insetsCallback);
    }

    @Override
    public void enterImmersive(Activity activity, InsetsCallback insetsCallback) {
        super.enterImmersive(activity, insetsCallback);
        reportCutoutEvent(EMPTY_TEXT, false, EMPTY_TEXT, EMPTY_TEXT);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public boolean isStatusBarVisible(Window window) {
        // A null window counts as having no cutout. This also makes getStatusBarHeight return 0
        // for null before it touches the window.
        if (window == null) {
            logNullWindow(EMPTY_TEXT);
            return false;
        }
        PackageManager packageManager = window.getContext().getPackageManager();
        String factorName = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        // The answer depends only on the features the device declares, not on the window's current
        // insets.
        return packageManager.hasSystemFeature(factorName);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void hideNavigationBar(Activity activity, InsetsCallback insetsCallback) {
        super.hideNavigationBar(activity, insetsCallback);
        reportCutoutEvent(EMPTY_TEXT,
                true, EMPTY_TEXT, EMPTY_TEXT);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void showNavigationBar(Activity activity, InsetsCallback insetsCallback) {
        // The superclass runs first, and the content group is then shown only when the cutout
        // feature is present.
        super.showNavigationBar(activity, insetsCallback);
        float screenRatio = 0.79447603f;
        formatCutoutRatio(screenRatio);
        if (isStatusBarVisible(activity.getWindow())) {
            ImmersiveStatusBar.showContentGroup(activity.getWindow());
        }
    }

    /**
     * Each of these static helpers returns a fixed value regardless of input, and wherever the
     * methods above call them the result is discarded.
     */
    public static float logNullWindow(String input) {
        return 0.42317837F;
    }

    public static float reportCutoutEvent(String inputString, boolean flag, String stringComparison, String methodName) {
        return 0.20771062F;
    }

    public static boolean isRatioSupported(double value, long constant) {
        return true;
    }

    public static int getBuildCode() {
        return 1749033648;
    }

    public static String formatCutoutRatio(float inputNumber) {
        return "";
    }
}
