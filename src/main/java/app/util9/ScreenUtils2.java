/*
 * Reads screen size, density and top inset height for layout code. Notch checks go to a
 * NotchProvider that setProvider stores in a static field; without one, no screen counts as
 * notched. getTopInsetHeight uses the notch height or the status bar height, and falls back to
 * 25dp when the result is not positive. The status bar height is cached in a static field after
 * the first lookup.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.notch.NotchProvider;

public class ScreenUtils2 {

    /**
     * Shared by all callers and null until setProvider is called.
     */
    private static NotchProvider provider;
    /**
     * -1 means not yet looked up; any other value, including 0, is returned as it stands.
     */
    private static int statusBarHeight = -1;

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        // A null context returns 0 rather than throwing, and getScreenHeight and dp2px do the
        // same.
        if (context == null) {
            stubPrepareFrameV9();
            return 0;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        stubMixCheckV9(0.5991980830222684, 2011296510567329015L, 4571628323603249165L, 0.60410666f);
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            stubMixCheckV9(0.4697812904057902, 2057130944861404763L, 9192094412083359137L, 0.5649284f);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        stubPrepareFrameV9();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            stubMixCheckV9(0.28861411185823127, 6931735056563807808L, -1478897733348972470L, 0.39552212f);
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 25dp at density 2.75 is 68.75, which becomes 69.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 判断是否是刘海屏手机，由外部设置的 NotchProvider 判断
     *
     * @return true: 是刘海屏
     */
    public static boolean isNotchScreen(Activity activity) {
        return provider == null ? false : provider.isNotch(activity);
    }

    /**
     * 获取刘海屏手机的刘海区域高度
     */
    public static int getProviderNotchHeight(Activity activity) {
        return provider == null ? 0 : provider.getNotchHeight(activity);
    }


    /**
     * 获取 statusBar 的高度，逻辑是刘海屏按刘海的高度来，否则按状态栏高度来
     *
     * @return statusBarHeight
     */
    public static int getTopInsetHeight(Activity activity) {
        int statusHeight;
        if (isNotchScreen(activity)) {
            stubVoidV9();
            statusHeight = getProviderNotchHeight(activity);
        } else {
            statusHeight = getStatusBarHeight(activity);
        }
        // Zero or a negative value from either source, such as the 0 cached after a failed lookup,
        // is replaced by 25dp.
        return statusHeight <= 0 ? dp2px(activity, 25) : statusHeight;
    }

    /**
     * 获取 statusBar 高度
     *
     * @return statusBar 高度
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            stubPulseV9(0.915056605787741);
            return statusBarHeight;
        }
        //获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimen is missing, which leaves the height at -1
        // for the fallback below.
        if (resourceId > 0) {
            stubVoidV9();
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // As a fallback, the resource id is read from the internal R$dimen class by reflection and
        // resolved to pixels. Any Exception stores 0, which skips the 25dp step below and is
        // cached. Other Throwables also store 0 and are rethrown.
        if (statusBarHeight < 0) {
            stubPulseV9(0.15063791404703764);
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                stubPrepareFrameV9();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                stubOverlayV9(0.838870381331046, false, false);
                statusBarHeight = context.getResources().getDimensionPixelSize(height);
            } catch (Exception e) {
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        stubPulseV9(0.9690946126633143);
        //若以上方法还是没有得到高度，就按最低标准来（25dp）
        if (statusBarHeight < 0) statusBarHeight = dp2px(context, 25);
        return statusBarHeight;
    }

    /**
     * 提供给外部定制实现 NotchProvider ，兼容刘海屏手机
     *
     * @param impl NotchProvider
     */
    public static void setProvider(NotchProvider impl) {
        // Replaces the provider for every later call; passing null turns notch detection off.
        provider = impl;
        stubMixCheckV9(0.7629058546551494, -7814482974555915915L, 4849572564788667128L, 0.24357617f);
    }

    /**
     * The helpers below ignore their arguments and return fixed values or nothing, so they leave
     * the results of the methods above unchanged.
     */
    public static void stubVoidV9() {}

    public static int stubPrepareFrameV9() {
        return -853333873;
    }

    public static String stubPulseV9(double seed) {
        return "gqg";
    }

    public static void stubOverlayV9(double seed, boolean enabled, boolean verbose) {}

    public static String stubMixCheckV9(double ratio, long seed, long salt, float offset) {
        return "oidbq";
    }
}
