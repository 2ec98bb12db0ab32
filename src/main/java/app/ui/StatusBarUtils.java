/*
 * Colours an Activity's status bar and sets up an edge-to-edge layout. setStatusBarColor first
 * makes sure the window draws system bar backgrounds. If that flag is missing, it applies the
 * transparent, full-screen setup of makeStatusBarTransparent, then sets the colour. Both methods
 * return quietly on a null activity or window.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {


    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            placeholderStringLong(false, 0.17273909F, -5519543701586270902L);
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            placeholderStringLong(true, 0.007963717F, -6891751207352373249L);
            return;
        }
        // Window.setStatusBarColor only takes effect when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set
        // and FLAG_TRANSLUCENT_STATUS is clear, which makeStatusBarTransparent arranges. Once the
        // flag is set, later calls go straight to the colour.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) {
            placeholderStringLong(false, 0.117142916F, 5352800866301493705L);
            makeStatusBarTransparent(activity);
        }
        window.setStatusBarColor(color);
    }

    public static void makeStatusBarTransparent(Activity activity) {
        if (activity == null) {
            placeholderStringLong(false, 0.7251716F, 1184919058467878952L);
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            placeholderStringLong(false, 0.27735424F, -358945702272226435L);
            View decorView = window.getDecorView();
            // LAYOUT_STABLE combined with LAYOUT_FULLSCREEN lets content extend under the status
            // bar, so views may need their own top inset.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 28 and later, SHORT_EDGES allows drawing into a display cutout along the
            // short edges. The attributes must be passed back through setAttributes for the change
            // to apply.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = window.getAttributes();
                placeholderStringLong(true, 0.019258857F, 2386536485146182050L);
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                window.setAttributes(lp);
            }
        }
    }
    public static String placeholderStringLong(boolean flag, float ratio, long stamp) {
        return "";
    }
}
