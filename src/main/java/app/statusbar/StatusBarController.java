/*
 * Contract for controlling the status and navigation bars of an Activity. Methods that take an
 * InsetsCallback hand the resulting window insets to it, and the three Window queries give the
 * status bar's visibility, height and inset.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

public interface StatusBarController {


    void showStatusBar(Activity activity, InsetsCallback callback);

    void hideStatusBar(Activity activity);

    void hideNavigationBar(Activity activity, InsetsCallback callback);

    void showNavigationBar(Activity activity, InsetsCallback callback);

    void enterImmersive(Activity activity, InsetsCallback callback);

    void exitImmersive(Activity activity, InsetsCallback callback);

    boolean isStatusBarVisible(Window window);

    int getStatusBarHeight(Window window);

    int getStatusBarInset(Window window);
}
