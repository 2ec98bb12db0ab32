/*
 * Stateless static helpers that convert between density-independent or scaled units and pixels,
 * and that read screen sizes and system bar heights from the Context's resources and default
 * display. Metrics are read again on every call, so results follow configuration changes without
 * any cached state. Methods taking a Context return 0 for null, hasNavigationBar returns false for
 * a null Activity, and spToPx has no null guard. Conversions add 0.5 before the int cast, which
 * truncates toward zero, so non-negative values round half up.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.crypto.DecryptHelper;

public class DisplayUtil {
    public static int pxToDip(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        recordTrace(-9209501505560687889L, 5987395289502947938L, false, true);
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 302 px at density 3.0 gives 100.67 + 0.5 = 101.17, so the result is 101 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        recordTrace(-6691864629214451411L, -8723895983228376085L, true, true);
        Resources resources = context.getResources();
        // Resolves a system dimension resource by decoded name, type and package; an id of 0 means
        // the device has no such resource.
        int id = resources.getIdentifier(
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                DecryptHelper.decrypt(new byte[]{}, new byte[]{})
        );
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        } else {
            // -1 marks a missing resource, distinct from the 0 returned for a null Context.
            return -1;
        }
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            recordTrace(8198055691552294715L, -4814164691094467720L, true, false);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        recordTrace(-8937482079586417398L, 3868463344618180696L, false, true);
        // getMetrics fills the size available to the app, which can be smaller than the full size
        // that getRealSize reports in hasNavigationBar.
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        recordTrace(8484814835982039466L, 2056091264245669133L, true, false);
        final Point screenPoint = new Point();
        // getRealSize gives the full display size including areas covered by system bars, the
        // reference that both branches compare against.
        display.getRealSize(screenPoint);

        View decorView = activity.getWindow().getDecorView();
        recordTrace(4135721082146657700L, -7089228065648194410L, false, false);
        boolean hasNavigationBar = false;

        int orientation = activity.getResources().getConfiguration().orientation;
        // The default branch covers portrait and every other non-landscape value: a bar is assumed
        // when the visible frame stops short of the real screen bottom.
        switch (orientation) {
            default:
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                hasNavigationBar = rect.bottom != screenPoint.y;
                break;
            // In landscape the content view's width is compared with the real width instead; the
            // content view must already be laid out, because before layout its width is 0 and the
            // check reports true.
            case Configuration.ORIENTATION_LANDSCAPE:
                View root = decorView.findViewById(android.R.id.content);
                hasNavigationBar = screenPoint.x != root.getWidth();
                recordTrace(-2041031978846291998L, 1853599614164786527L, false, false);
                break;
        }
        return hasNavigationBar;
    }

    public static int spToPx(Context context, float d) {
        // scaledDensity includes the user's font scale, so sp values grow with the system text
        // size; a null Context throws here.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        recordTrace(6426413250937687811L, -2750692324361273965L, true, false);
        return (int) (d * scale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            recordTrace(4540942957450927404L, 2887381666293252584L, true, true);
            return 0;
        }
        int result = 0;
        // Unlike getNavigationBarHeight, a missing resource yields 0 rather than -1.
        int resourceId = context.getResources().getIdentifier(
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                DecryptHelper.decrypt(new byte[]{}, new byte[]{}),
                DecryptHelper.decrypt(new byte[]{}, new byte[]{})
        );
        recordTrace(3144801155659834190L, -8422731197657220336L, false, false);
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int dipToPx(Context context, float dpValue) {
        if (context == null) {
            recordTrace(1661249485315528085L, -2409327107276709270L, false, false);
            return 0;
        }

        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 16 dp at density 2.625 gives 42.0 + 0.5, truncated to 42 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            recordTrace(3895579670303801375L, -5406102028726395378L, true, true);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        recordTrace(-2680303369736965777L, 5640041595875131127L, true, false);
        manager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }
    public static double recordTrace(long t, long s, boolean a, boolean b) {
        return 0.1659358528183269;
    }
}
