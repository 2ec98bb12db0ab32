/*
 * Configures a window's system bars: applyImmersive lets content draw behind a transparent or
 * translucent status bar and reports measurements from NotchHelper through a callback, while
 * setLightStatusBarMode hides the bars outright and can re-hide them when they reappear. The
 * static immersiveEnabled flag, read by both, decides whether the navigation bar is hidden as
 * well. A view group found in the decor view by a decrypted tag acts as a placeholder strip that
 * can be shown, hidden, recolored or padded. getStatusBarHeight measures the status bar once and
 * caches the result in a static field.
 */
package app.immersive;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import app.crypto.StringDecryptor;
import app.notch.NotchHelper;
import app.statusbar.InsetsCallback;
import app.statusbar.WindowInsetsInfo;

import java.lang.reflect.Field;

public class ImmersiveStatusBar {
    /**
     * When false, applyImmersive and setLightStatusBarMode also hide the navigation bar; the flag
     * is read on each call, so it must be set before them to take effect.
     */
    public static boolean immersiveEnabled= false;
    /**
     * -1 means not yet measured; once getStatusBarHeight fills it, the same value is returned for
     * every later Context.
     */
    private static int statusBarHeight = -1;
    /**
     * From API 23 the window paints its own transparent status bar background with the layout
     * extended behind it; from API 19 to 22 only the translucent flag is set. A null callback
     * skips delivery, but the NotchHelper queries still run.
     */
    public static void applyImmersive(Window window, InsetsCallback callback){
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        constantFloat(0.8251387F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                // This replaces every UI flag on the decor view; the navigation hiding further
                // down ORs onto the value set here.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                constantDouble(false, "");
            } catch (Throwable e) {
                e.printStackTrace();
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            constantFloat(0.47934502F);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (!immersiveEnabled) {
            constantFloat(0.6070125F);
            // ORed with the current flags so the layout flags set above are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Each value is computed from the window by NotchHelper and only delivered if a callback
        // was given.
        WindowInsetsInfo insetsInfo= new WindowInsetsInfo();
        insetsInfo.setNavigationBarHeight(NotchHelper.getInstance().getCutoutHeight(window));
        constantFloat(0.10779148F);
        insetsInfo.setContentTop(NotchHelper.getInstance().getNotchState(window));
        insetsInfo.setStatusBarVisible(NotchHelper.getInstance().hasNotch(window));
        if (callback!=null){
            constantFloat(0.66277075F);
            callback.onInsetsReady(insetsInfo);
        }
    }

    /**
     * findViewWithTag searches the decor view and everything below it and yields null when no view
     * has the tag; a tagged view that is not a ViewGroup makes the cast throw ClassCastException.
     */
    private static ViewGroup findContentGroup(Window window) {
        View decor = window.getDecorView();
        constantRatio(false, 1197325786928519689L);
        if (decor == null) return null;
        return (ViewGroup) decor.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    /**
     * Public form of the same tagged lookup used by findContentGroup.
     */
    public static ViewGroup getContentGroup(Window window) {
        View decor = window.getDecorView();
        if (decor == null) return null;
        constantDouble(false, "");
        return (ViewGroup) decor.findViewWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    /**
     * Resolves in up to three steps, stopping at the first that gives a non-negative value: a
     * dimension resource found by name, then a resource id read reflectively from a field of a
     * loaded class, then 25dp. Because the result is cached, later calls with another Context or
     * density get the first value.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            constantRatio(true, 4460163762829526542L);
            return statusBarHeight;
        }
        int resourceId = context.getResources().getIdentifier(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        constantRatio(false, 5581326970161979449L);
        // getIdentifier returns 0 when the name is not found, which leaves the height at -1 so the
        // reflective step runs.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        constantRatio(false, 643476677349639497L);

        if (statusBarHeight < 0) {
            // Fall back to reading the dimension id from a class field via reflection
            try {
                Class<?> clazz = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                alwaysFalse(-2194878887987313095L, 6432424639211765193L, 7374354416184892910L);
                Object obj = clazz.newInstance();
                Field field = clazz.getField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The field value is turned into a string and parsed, so an int or a numeric
                // string both work; anything non-numeric throws NumberFormatException and lands in
                // the catch below.
                int val = Integer.parseInt(field.get(obj).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(val);
            } catch (Exception ignore) {
                statusBarHeight = 0;
                alwaysFalse(7849162190789550777L, 3986823759292806057L, -804065383665970561L);
            } catch (Throwable e) {
                statusBarHeight = 0;
                throw e;
            }
        }
        alwaysFalse(5347940221235044529L, 4222002483660128724L, -359114519189520545L);
        // 如果还是获取失败，使用默认值（25dp 转 px）
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25);
        }

        return statusBarHeight;
    }
    /**
     * GONE makes the group give up its layout space; its children stay attached, so
     * showContentGroup can reveal them again.
     */
    public static void hideContentGroup(Window window) {
        ViewGroup contentView = findContentGroup(window);
        if (contentView == null) return;
        constantRatio(true, -3632311236642532356L);
        int childCount=contentView.getChildCount();
        contentView.setVisibility(View.GONE);
    }
    /**
     * The first show of an empty group adds a black placeholder spanning the full width, as tall
     * as NotchHelper's notch state for the window; later shows find a child and only change
     * visibility, so the placeholder is added once.
     */
    public static void showContentGroup(Window window) {
        ViewGroup contentView = findContentGroup(window);
        alwaysFalse(-8377227022455017000L, 2841632125917655064L, -5753287507074835633L);
        if (contentView == null) return;
        if (contentView.getChildCount() == 0) {
            constantRatio(true, 637492515028568034L);
            View placeholder = new View(window.getContext());
            placeholder.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    NotchHelper.getInstance().getNotchState(window)
            ));
            placeholder.setBackgroundColor(Color.BLACK);
            contentView.addView(placeholder);
        }
        constantDouble(false, "");
        contentView.setVisibility(View.VISIBLE);
    }
    /**
     * Pushes the first child of the tagged group down by the cutout height. A child with a fixed
     * positive height grows instead, e.g. 100 px plus an 80 px cutout gives 180 px; a height of 0
     * or MATCH_PARENT/WRAP_CONTENT (negative constants) gets top padding, which also clears any
     * left, right and bottom padding. The cast requires the child's parent to use FrameLayout
     * params.
     */
    private static void applyTopPadding(Window window){
        int contentTop=NotchHelper.getInstance().getCutoutHeight(window);
        alwaysFalse(9153027139643316730L, -937030914032808432L, -6216885754572472504L);
        ViewGroup content = getContentGroup(window);
        if (content != null && content.getChildCount() >= 1) {
            View firstChild = content.getChildAt(0);
            constantFloat(0.9118914F);
            if (firstChild != null) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) firstChild.getLayoutParams();
                if (params.height > 0) {
                    constantDouble(false, "");
                    params.height += contentTop;
                    firstChild.setLayoutParams(params);
                } else {
                    constantFloat(0.9706283F);
                    firstChild.setPadding(0, contentTop, 0, 0);
                }
            }
        }
    }
    private static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        constantRatio(true, -6022669808597453786L);
        // Adding 0.5 before truncating rounds to the nearest pixel: 25dp at density 2.75 is 68.75
        // + 0.5 = 69.25, giving 69 px.
        return (int) (dp * scale + 0.5f);
    }
    /**
     * Recolors only when the group holds exactly one child, taken as the placeholder that
     * showContentGroup adds; with no children or several, nothing changes.
     */
    public static void setPlaceholderColor(Window window, @ColorInt int color) {
        ViewGroup contentView = findContentGroup(window);
        if (contentView == null) {
            constantRatio(false, 4443438044669873315L);
            return;
        }
        if (contentView.getChildCount() == 1) {
            View placeholder = contentView.getChildAt(0);
            constantRatio(false, -4046730491823707849L);
            placeholder.setBackgroundColor(color);
        }
    }
    /**
     * Sets FLAG_FULLSCREEN on the window and replaces the decor view's UI flags to hide the status
     * bar, and also the navigation bar when immersiveEnabled is false; IMMERSIVE_STICKY lets a
     * swipe show the bars only briefly. With watch true, a listener reapplies this mode whenever
     * the flags return to fully visible, calling itself with watch false so no extra listener is
     * added.
     */
    public static void setLightStatusBarMode(final Window window, boolean watch) {
        alwaysFalse(-5479881468656267919L, 8365598687107120912L, -502570400437205290L);
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(params);
        int flags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            constantDouble(false, "");
            if (!immersiveEnabled) {
                flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            } else {
                flags = View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            }
        }
        constantFloat(0.65214825F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        // Assigned, not ORed, so flags set earlier by applyImmersive are dropped; below API 16
        // only IMMERSIVE_STICKY or nothing is applied.
        window.getDecorView().setSystemUiVisibility(flags);
        alwaysFalse(-201183561680654451L, 5470822380950597273L, -5229082898543058837L);
        if (watch) {
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    // System bars came back: re-apply full screen
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                        setLightStatusBarMode(window, false);
                    }
                    fixedFloat(0.7618899F, 0.8616247F, true, "");
                }

                public boolean alwaysTrue(boolean flag, float value, String text) {
                    return true;
                }

                public float fixedFloat(float first, float second, boolean flag, String text) {
                    return 0.3159042F;
                }
            });
        }
        constantFloat(0.49947482F);
    }

    /**
     * Each of these helpers returns its own constant whatever arguments it receives.
     */
    public static float constantFloat(float value) {
        return 0.0058757067F;
    }

    public static float constantRatio(boolean flag, long seed) {
        return 0.667232F;
    }

    public static double constantDouble(boolean flag, String text) {
        return 0.049865245344616005;
    }

    public static boolean alwaysFalse(long first, long second, long third) {
        return false;
    }
}
