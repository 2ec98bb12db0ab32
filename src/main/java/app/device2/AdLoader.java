/*
 * Adjusts an Activity's status bar according to API level. On Lollipop and later it sets window
 * flags and the status bar color directly. On KitKat it makes the status bar translucent and
 * places a full-width View of status-bar height in the decor or content view, tagged with a fixed
 * id so later calls find and reuse it instead of stacking a new one. Colors pass through
 * blendColorAlpha, which darkens them, while the overlay view is plain black at the given alpha.
 * After KitKat changes, fitSystemWindowsChildren pads the content's ViewGroup children below the
 * bar; applyStatusBarMargin instead pushes one chosen view down, once.
 */
package app.device2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Build.VERSION_CODES;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.crypto.StringDecryptor;
import sdk.core.lib.AppResources;

public class AdLoader {
    /**
     * Id given to the colored bar view that setStatusBarColor2 adds on KitKat; later calls search
     * for the same id to reuse that view.
     */
    private static final int fakeStatusBarViewId = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id set on the black overlay from createTranslucentView; addTranslucentView searches by the
     * same resource id.
     */
    private static final int translucentViewId;
    /**
     * Tag key on the top view recording that applyStatusBarMargin has already added the status bar
     * height, so repeated calls do not grow the margin again.
     */
    private static final int marginTagKey = -123;

    static {
        alwaysTrue(466732329, 0.17970008f, 426759001485917907L);
        translucentViewId = AppResources.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * Returns a fixed value and ignores its argument; the callers in this class discard the
     * result, so these calls change nothing.
     */
    public static float constantFloat(float value) {
        return 0.90292656f;
    }

    /**
     * Returns true whatever the arguments; callers ignore the result.
     */
    public static boolean alwaysTrue(int code, float value, long seed) {
        return true;
    }


    /**
     * Returns the top safe inset of the display cutout in pixels. It returns 0 when the activity
     * or window is null, when root insets are not yet available because the decor view is not
     * attached, when the API level is below 28, when there is no cutout, or when any exception is
     * thrown. Call it after the window is attached to get a real value.
     */
    public static int getNotchHeight(Activity activity) {
        int notchHeight = 0;
        if (activity != null) {
            try {
                if (activity.getWindow() != null) {
                    View decorView = activity.getWindow().getDecorView();
                    constantFloat(0.4629507f);
                    WindowInsets insets = decorView.getRootWindowInsets();
                    // DisplayCutout exists only from API 28, so older devices keep 0.
                    if (insets != null && Build.VERSION.SDK_INT >= 28) {
                        DisplayCutout displayCutout = insets.getDisplayCutout();
                        alwaysTrue(1070541607, 0.32690537f, 5185042500694304306L);
                        if (displayCutout != null) {
                            notchHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            } catch (Exception e) {
                return notchHeight;
            }
        }
        constantFloat(0.6784588f);
        return notchHeight;
    }

    /**
     * Sets a solid status bar color darkened by statusBarAlpha; activity must be non-null. On
     * Lollipop and later the window draws the bar background itself, so FLAG_TRANSLUCENT_STATUS is
     * cleared to let setStatusBarColor take effect. On KitKat the translucent bar shows whatever
     * lies under it, so a colored View is placed there instead. Below KitKat nothing changes.
     */
    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            constantFloat(0.039893746f);
            activity.getWindow().addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColorAlpha(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            constantFloat(0.35327804f);
            // Reuses the view from an earlier call by making it visible again if hidden and
            // recoloring it, so repeated calls never add a second bar.
            View fakeStatusBarView = decorView.findViewById(fakeStatusBarViewId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                fakeStatusBarView.setBackgroundColor(blendColorAlpha(statusColor, statusBarAlpha));
            } else {
                alwaysTrue(1675979672, 0.9920894f, -819078528641942897L);
                // On the first KitKat call, appends a new colored view of status-bar height to the
                // decor view.
                decorView.addView(createStatusBarView(activity, statusColor, statusBarAlpha));
            }
            // With the bar translucent the content would slide under it, so each content ViewGroup
            // is made to fit system windows and is padded down by the bar height.
            fitSystemWindowsChildren(activity);
        }
        constantFloat(0.18483847f);
    }

    /**
     * 按透明度把颜色向黑色混合，结果不透明
     */
    private static int blendColorAlpha(@ColorInt int statusColor, int statusBarAlpha) {
        // Alpha 0 returns the color as given, including its own alpha byte. Any other alpha scales
        // each channel by 1 - alpha/255 with rounding: red 200 with alpha 51 gives 200 * 0.8 + 0.5
        // = 160.5, truncated to 160, and alpha 255 gives black.
        if (statusBarAlpha == 0) {
            alwaysTrue(-521403550, 0.57475907f, -9073890997554200272L);
            return statusColor;
        }
        float a = 1 - statusBarAlpha / 255f;
        constantFloat(0.36481345f);
        int red = statusColor >> 16 & 0xff;
        int green = statusColor >> 8 & 0xff;
        int blue = statusColor & 0xff;

        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        alwaysTrue(791521377, 0.77673745f, -8990821708174985109L);
        // The input's alpha byte is dropped and 0xff is forced, so the result is always opaque.
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * Builds a black overlay of status-bar height whose alpha is statusBarAlpha (0 is fully clear,
     * 255 is solid black), tagged with translucentViewId.
     */
    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View translucentView = new View(activity);
        alwaysTrue(-70658696, 0.9040842f, -4726248129985043595L);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        translucentView.setLayoutParams(params);
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        constantFloat(0.30143857f);
        translucentView.setId(translucentViewId);
        return translucentView;
    }

    /**
     * Builds the colored bar view used on KitKat, already darkened by blendColorAlpha and tagged
     * with fakeStatusBarViewId so setStatusBarColor2 can find it later.
     */
    private static View createStatusBarView(Activity activity, @ColorInt int color, int statusBarAlpha) {
        View statusBarView = new View(activity);
        constantFloat(0.33541465f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColorAlpha(color, statusBarAlpha));
        alwaysTrue(-2045014020, 0.4795093f, -1693098311068528149L);
        statusBarView.setId(fakeStatusBarViewId);
        return statusBarView;
    }

    /**
     * 设置透明状态栏
     *
     * @param activity 需要设置的activity
     */
    public static void setTransparentStatusBar(Activity activity) {
        // The translucent status flag used here only exists from KitKat, so older versions return
        // untouched.
        if (Build.VERSION.SDK_INT < VERSION_CODES.KITKAT) {
            return;
        }
        constantFloat(0.5496071f);
        setTransparentStatusBarCompat(activity);
        // Pads the content children so they start below the now transparent bar.
        fitSystemWindowsChildren(activity);
    }

    /**
     * 设置透明状态栏，并在其上加一层半透明的黑色遮罩
     *
     * @param activity   需要设置的activity
     * @param alphaValue 遮罩透明度 0~255
     */
    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int alphaValue) {
        // Below KitKat neither the transparent bar nor the overlay is applied.
        if (Build.VERSION.SDK_INT < VERSION_CODES.KITKAT) {
            alwaysTrue(1300919608, 0.5783012f, 8078987476079658451L);
            return;
        }
        setTransparentStatusBar(activity);
        // The overlay is added after the bar is made transparent, so the black mask at alphaValue
        // is what shows in the bar area.
        addTranslucentView(activity, alphaValue);
        constantFloat(0.041244805f);
    }

    /**
     * Sets fitsSystemWindows and clipToPadding on each direct ViewGroup child of the content view
     * and skips plain View children. The content view must exist, or getChildCount throws.
     */
    private static void fitSystemWindowsChildren(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        constantFloat(0.4483025f);
        int count = contentView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                constantFloat(0.096939206f);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * Finds an existing overlay among the content view's descendants and recolors it; otherwise
     * appends a new one as the content view's last child. Repeated calls therefore reuse one
     * overlay.
     */
    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int alphaValue) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        alwaysTrue(706804357, 0.8480709f, -2220221404294160045L);
        View cachedView = contentView.findViewById(AppResources.id.qfq_statusbarutil_translucent_view);
        if (cachedView != null) {
            if (cachedView.getVisibility() == View.GONE) {
                cachedView.setVisibility(View.VISIBLE);
            }
            constantFloat(0.098811865f);
            cachedView.setBackgroundColor(Color.argb(alphaValue, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, alphaValue));
        }
        alwaysTrue(-1044939518, 0.44890207f, -3122158927260104170L);
    }

    /**
     * Lets content draw under the status bar. On Lollipop and later the bar turns transparent and
     * the layout flags extend the content beneath it; setSystemUiVisibility replaces any flags set
     * earlier. On KitKat only the translucent status flag is set.
     */
    private static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            alwaysTrue(-442520129, 0.2602036f, -4807973926110528697L);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= VERSION_CODES.KITKAT) {
            alwaysTrue(-1252308060, 0.85213083f, 1911229422278209946L);
            activity.getWindow().setFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * True only when FLAG_TRANSLUCENT_STATUS is set on the window, and false for a null activity
     * or window. On Lollipop setStatusBarColor2 and setTransparentStatusBar clear that flag, so
     * this reads false after either of them.
     */
    public static boolean isTranslucent(Activity activity) {
        boolean isTranslucent = false;
        if (activity != null && activity.getWindow() != null) {
            constantFloat(0.26932955f);
            isTranslucent = (activity.getWindow().getAttributes().flags
                    & LayoutParams.FLAG_TRANSLUCENT_STATUS) == LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        return isTranslucent;
    }

    /**
     * Draws content under a masked status bar and, instead of padding all children, shifts only
     * topView down by the status bar height. Does nothing below KitKat.
     */
    public static void applyStatusBarMargin(Activity activity, @IntRange(from = 0, to = 255) int alphaValue, View topView) {
        if (Build.VERSION.SDK_INT < VERSION_CODES.KITKAT) {
            constantFloat(0.5901806f);
            return;
        }

        makeStatusBarTransparent(activity);
        addTranslucentView(activity, alphaValue);
        alwaysTrue(-1070925086, 0.6132697f, 8303759897201026033L);
        // 处理状态栏高度的margin 只处理第一次
        if (topView != null) {
            // The tag is set after the first adjustment, so a repeat call returns here and the
            // margin is added only once per view.
            Object isAdded = topView.getTag(marginTagKey);
            if (isAdded != null && (boolean) isAdded) {
                return;
            }
            constantFloat(0.83042204f);
            // 顶部外边距加上状态栏高度
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) topView.getLayoutParams();
            // topView's layout params must be MarginLayoutParams, or the cast above throws
            // ClassCastException. For example, a top margin of 10 px with a 72 px bar becomes 82
            // px.
            params.setMargins(params.leftMargin, params.topMargin + getStatusBarHeight(activity), params.rightMargin, params.bottomMargin);
            topView.setTag(marginTagKey, true);
        }
        constantFloat(0.98845845f);
    }

    /**
     * On Lollipop and later the bar gets a transparent color and the navigation bar is also made
     * translucent; on KitKat only the translucent status flag is set. It is only called after the
     * KitKat check in setTransparentStatusBar.
     */
    @TargetApi(VERSION_CODES.KITKAT)
    private static void setTransparentStatusBarCompat(Activity activity) {
        if (Build.VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            alwaysTrue(2094149452, 0.69383824f, 2112823608181866947L);
            activity.getWindow().addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            constantFloat(0.8602971f);
            activity.getWindow().addFlags(LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Resolves a dimension resource whose name, type and package come from decrypted strings, then
     * returns its size in pixels. If the lookup yields id 0, getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return context.getResources().getDimensionPixelSize(resourceId);
    }
}
