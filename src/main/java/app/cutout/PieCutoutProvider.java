/*
 * Status bar controller that uses the DisplayCutout from the decor view's root insets, available
 * from API 28. getStatusBarHeight and isStatusBarVisible share one test: missing insets, a missing
 * cutout or null bounding rects mean there is no cutout, which gives 0 or false. enterImmersive
 * and showNavigationBar set the window's cutout mode to short edges so content can extend into the
 * notch area. showNavigationBar does this only when a cutout exists, and then shows the content
 * group.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.ImmersiveStatusBar;
import app.statusbar.AbstractStatusBarController;
import app.statusbar.InsetsCallback;

/**
 * pie 28版本
 */
public class PieCutoutProvider extends AbstractStatusBarController {
    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getStatusBarHeight(Window window) {
        // getRootWindowInsets returns null while the decor view is not attached to a window, which
        // is why 0 is the fallback.
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        markStep();
        if (windowInsets == null) {
            return 0;
        }
        markStep();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return 0;
        }
        markStep();
        // 刘海区域的顶部安全边距
        return displayCutout.getSafeInsetTop();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void enterImmersive(Activity activity, InsetsCallback insetsCallback) {
        super.enterImmersive(activity, insetsCallback);
        markStep();
        // Short-edges mode is applied here whether or not a cutout exists. The changed attributes
        // take effect only after they are passed back through setAttributes.
        WindowManager.LayoutParams windowAttrs = activity.getWindow().getAttributes();
        //设置短边模式
        windowAttrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(windowAttrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean isStatusBarVisible(Window window) {
        // 是否存在刘海区域
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        markStep();
        if (windowInsets == null) return false;
        markStep();
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) {
            return false;
        }
        markStep();
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void showNavigationBar(Activity activity, InsetsCallback insetsCallback) {
        super.showNavigationBar(activity, insetsCallback);
        markStep();
        // When there is no cutout the window attributes are left untouched and the content group
        // is not shown.
        if (!isStatusBarVisible(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams windowAttrs = activity.getWindow().getAttributes();
        markStep();
        //设置短边模式
        windowAttrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(windowAttrs);
        ImmersiveStatusBar.showContentGroup(activity.getWindow());
    }

    /**
     * markStep has an empty body, so the calls to it above do not change behaviour.
     */
    public static void markStep() {
    }

}
