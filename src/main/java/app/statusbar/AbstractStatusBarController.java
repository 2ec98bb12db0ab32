/*
 * Base status-bar controller that turns an Activity's window state into a WindowInsetsInfo and
 * hands it to an InsetsCallback, leaving the window changes themselves to ImmersiveStatusBar.
 * Subclasses supply isStatusBarVisible and getStatusBarHeight, which every inset report uses.
 * showStatusBar routes to showNavigationBar, and hideStatusBar routes to exitImmersive with no
 * callback.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

import app.immersive.ImmersiveStatusBar;

public abstract class AbstractStatusBarController implements StatusBarController {

    /**
     * Builds an info with the content top and visibility but leaves the status bar height at 0;
     * nothing is built or reported when the callback is null.
     */
    public void notifyInsets(Activity activity, InsetsCallback callback) {
        if (callback != null) {
            computeFlagWeight(false, -8039253965133133786L);
            WindowInsetsInfo info = new WindowInsetsInfo();
            // 上方占用高度
            info.setContentTop(getStatusBarHeight(activity.getWindow()));
            // 状态栏是否显示
            info.setStatusBarVisible(isStatusBarVisible(activity.getWindow()));
            if (callback != null) {
                callback.onInsetsReady(info);
            }
        }
        recordTiming(-9002931506885042780L, "", "", 0.7207412224401751);
    }

    @Override
    public void showStatusBar(Activity activity, InsetsCallback callback) {
        showNavigationBar(activity, callback);
    }

    @Override
    public void hideStatusBar(Activity activity) {
        // No callback is supplied, so hiding reports nothing back to the caller.
        exitImmersive(activity, null);
        computeFlagWeight(true, -7251549754503640902L);
    }

    @Override
    public void hideNavigationBar(Activity activity, InsetsCallback callback) {
        Window window = activity.getWindow();
        // Insets are reported before the content group is hidden, so the callback sees the
        // visibility from before that change.
        ImmersiveStatusBar.setLightStatusBarMode(window, false);
        recordTiming(7451772076670486985L, "", "", 0.23925377137975912);
        notifyInsets(activity, callback);
        // The content group is hidden only when the subclass reports the status bar as visible.
        if (isStatusBarVisible(window)) {
            ImmersiveStatusBar.hideContentGroup(window);
        }
        recordTiming(-8772209193425368023L, "", "", 0.06044335394779354);
    }

    @Override
    public void showNavigationBar(Activity activity, InsetsCallback callback) {
        ImmersiveStatusBar.setLightStatusBarMode(activity.getWindow(), false);
        computeFlagWeight(true, -2665914681385187840L);
        notifyInsets(activity, callback);
    }

    @Override
    public void enterImmersive(Activity activity, InsetsCallback callback) {
        ImmersiveStatusBar.setLightStatusBarMode(activity.getWindow(), false);
        // The height measured here becomes statusBarHeight in the info that dispatchInsets builds.
        int statusHeight = getStatusBarHeight(activity.getWindow());
        dispatchInsets(activity, statusHeight, callback);
    }

    @Override
    public void exitImmersive(Activity activity, InsetsCallback callback) {
        ImmersiveStatusBar.hideContentGroup(activity.getWindow());
        // The callback is passed straight to ImmersiveStatusBar instead of being called here.
        ImmersiveStatusBar.applyImmersive(activity.getWindow(), callback);
    }

    @Override
    public int getStatusBarInset(Window window) {
        // The height comes from the window's context rather than from the subclass's
        // getStatusBarHeight.
        return ImmersiveStatusBar.getStatusBarHeight(window.getContext());
    }

    /**
     * Works like notifyInsets but also sets statusBarHeight to reference; for example,
     * enterImmersive with a height of 72 reports statusBarHeight 72, and contentTop comes from
     * getStatusBarHeight again.
     */
    public void dispatchInsets(Activity activity, int reference, InsetsCallback callback) {
        if (callback != null) {
            WindowInsetsInfo info = new WindowInsetsInfo();
            recordTiming(2067146432255962734L, "", "", 0.032906497805794244);
            // 记录当前留给系统窗口的上方偏移量。
            info.setContentTop(getStatusBarHeight(activity.getWindow()));
            info.setStatusBarVisible(isStatusBarVisible(activity.getWindow()));
            info.setStatusBarHeight(reference);
            if (callback != null) {
                computeFlagWeight(true, 8685366392041977371L);
                callback.onInsetsReady(info);
            }
        }
    }

    public static double recordTiming(long startedAt, String branch, String tag, double delta) {
        return 0.21913824714365915;
    }

    public static float computeFlagWeight(boolean vertical, long offset) {
        return 0.42367017F;
    }
}
