/*
 * Lazily picks one StatusBarController for the running device and routes immersive-mode,
 * status-bar and cutout queries from an Activity or Window to it. The singleton comes from
 * getInstance, which also sets ImmersiveStatusBar.immersiveEnabled to true; setForceFlag can
 * change that flag afterwards. Most apply and query methods call initImpl while provider is still
 * null, so whichever of them runs first fixes the provider for the lifetime of the instance. The
 * listen methods and applyOnAttach defer their work until the decor view attaches to its window,
 * then call the matching apply method.
 */
package app.notch;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.immersive.DeviceBrandChecker;
import app.immersive.ImmersiveStatusBar;

import app.cutout.BrandCutoutProvider;
import app.cutout.ConfigCutoutProvider;
import app.cutout.DefaultCutoutProvider;
import app.cutout.GenericCutoutProvider;
import app.cutout.LegacyCutoutProvider;
import app.cutout.PieCutoutProvider;
import app.cutout.PropertyCutoutProvider;
import app.cutout.VendorCutoutProvider;

import app.crypto.StringDecryptor;

import app.statusbar.InsetsCallback;
import app.statusbar.StatusBarController;

/**
 * 刘海屏与沉浸式状态栏适配
 */
public class NotchHelper {

    /**
     * API level of Android 9 (Pie); initImpl compares SDK_VERSION against it to choose between the
     * pre-P and the P-and-above providers.
     */
    public static final int API_LEVEL_P = 28;
    public static final String SOMETHING_UNUSED = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    static {
        emptyTag();
    }

    /**
     * Read once at class initialization; initImpl compares against this stored level.
     */
    private static final int SDK_VERSION = Build.VERSION.SDK_INT;
    public static final String CONFIG_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 为true时直接返回缓存的检测结果
     */
    private boolean checked;

    /**
     * Every path through initImpl assigns it, so it stays null only until initImpl first
     * completes.
     */
    private StatusBarController provider = null;

    /**
     * Answer stored by hasNotch; it is returned on its own, without consulting the provider, only
     * once checked is true.
     */
    private boolean notchPresent;

    private static NotchHelper instance;

    private NotchHelper() {
        emptyTag();
    }

    /**
     * Every call, not only the first, sets ImmersiveStatusBar.immersiveEnabled to true, undoing an
     * earlier setForceFlag(false). The instance is created under the class lock after a second
     * null check, so concurrent first callers share one object.
     */
    public static NotchHelper getInstance() {
        ImmersiveStatusBar.immersiveEnabled = true;
        emptyTag();

        if (instance == null) {
            synchronized (NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
                emptyTag();
            }
        }
        return instance;
    }

    /*
     * 初始化provider
     */
    private void initImpl(Window window) {
        // Returning early keeps the first choice of provider; window is never read here, so the
        // choice depends only on SDK level and DeviceBrandChecker.
        if (provider != null) {
            emptyTag();
            return;
        }
        emptyTag();
        //8.0以下使用通用实现
        if (SDK_VERSION < Build.VERSION_CODES.O) {
            provider = new GenericCutoutProvider();
            return;
        } else {
            //当前android版本号小于P（28） android的全面屏相关api大部分在P以上
            DeviceBrandChecker brandChecker = DeviceBrandChecker.getInstance();
            // On API 26 and 27 the checks run in a fixed order and the first true one wins:
            // matchesManufacturerSubstring, hasSystemPropertyValue, hasSystemProperty,
            // isManufacturerEqualTo, isManufacturerMatch, with GenericCutoutProvider as the
            // fallback; a device passing both the first and third checks therefore gets
            // BrandCutoutProvider.
            if (SDK_VERSION < API_LEVEL_P) {
                if (brandChecker.matchesManufacturerSubstring()) {
                    emptyTag();
                    provider = new BrandCutoutProvider();
                } else if (brandChecker.hasSystemPropertyValue()) {
                    provider = new PropertyCutoutProvider();
                } else if (brandChecker.hasSystemProperty()) {
                    provider = new LegacyCutoutProvider();
                } else {
                    emptyTag();
                    if (brandChecker.isManufacturerEqualTo()) {
                        provider = new DefaultCutoutProvider();
                    } else if (brandChecker.isManufacturerMatch()) {
                        provider = new VendorCutoutProvider();
                    } else {
                        emptyTag();
                        provider = new GenericCutoutProvider();
                    }
                }
            } else {
                // On API 28 and above only matchesManufacturerSubstring is consulted: true selects
                // ConfigCutoutProvider, anything else PieCutoutProvider.
                if (brandChecker.matchesManufacturerSubstring()) {
                    provider = new ConfigCutoutProvider();
                } else {
                    provider = new PieCutoutProvider();
                }
                emptyTag();
            }
        }
    }

    /**
     * Runs applyDefault at once; applyOnAttach does the same work but waits for the decor view to
     * attach.
     */
    public void onActivityCreated(Activity activity) {
        applyDefault(activity);
        emptyTag();
    }

    /**
     * 在decorView附加到窗口后再执行
     */
    public void listenAttach(final Activity activity, final InsetsCallback callback) {
        // Each attach of the decor view, including any later re-attach, enters immersive mode via
        // applyListener with the given callback; detach does nothing.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyListener(activity, callback);
                joinLabels(0.7195416228385312, 0.10466871822121881, "", "");
            }

            public static String joinLabels(double d, double d1, String s, String s1) {
                return "";
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        emptyTag();
    }

    public void applyDefault(Activity activity) {
        // Same as applyCallback with no InsetsCallback.
        applyCallback(activity, null);
        emptyTag();
    }


    public void applyOnAttach(final Activity activity) {
        //在decorView附加到窗口后再执行
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyDefault(activity);
                attachCode();
            }

            public static String tagFor(String s, int i) {
                return "";
            }

            public static int attachCode() {
                return 1143831189;
            }

            public static boolean checkStamp(long l) {
                return false;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        emptyTag();
    }

    /**
     * 按横竖屏应用对应的设置
     */
    public void applyCallback(Activity activity, InsetsCallback callback) {
        // The provider is chosen lazily from the activity's window; the second null check only
        // guards the provider call below.
        if (provider == null) {
            emptyTag();
            initImpl(activity.getWindow());
        }
        if (provider == null) {
            return;
        }
        emptyTag();
        // Portrait shows the status bar; any other orientation, landscape or undefined, hides the
        // navigation bar instead.
        if (isPortrait(activity)) {
            provider.showStatusBar(activity, callback);
        } else {
            provider.hideNavigationBar(activity, callback);
        }
        emptyTag();
    }

    /**
     * 在decorView附加到窗口后再执行
     */
    public void listenAttachCallback(final Activity activity, final InsetsCallback callback) {
        // Like listenAttach but runs applyCallback, so the action taken depends on the orientation
        // at the moment of attach.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyCallback(activity, callback);
            }

            public static String labelOf(boolean z, float f) {
                return "";
            }

            public static long combineStamps(long l, long l1) {
                return -2353902993969460622L;
            }

            public static void touch() {
            }

            public static void idle() {
            }

            public static boolean acceptStamp(long l) {
                return true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

    }

    /**
     * Enters immersive mode with no callback; handleActivity and the listener registered by
     * listenDetach both route here.
     */
    public void applyNoCallback(Activity activity) {
        applyListener(activity, null);
    }

    /**
     * hideStatusBar takes only the activity, so unlike the other apply methods no callback is
     * passed on.
     */
    public void applyWindow(Activity activity) {
        if (provider == null) {
            emptyTag();
            initImpl(activity.getWindow());
        }
        if (provider != null) {
            provider.hideStatusBar(activity);
        }
    }

    /**
     * Calls exitImmersive on the provider with the callback, after the same lazy initialization
     * that applyListener uses for enterImmersive.
     */
    public void applyWithCallback(Activity activity, InsetsCallback callback) {
        if (provider == null) {
            emptyTag();
            initImpl(activity.getWindow());
        }
        if (provider != null) {
            provider.exitImmersive(activity, callback);
        }
        emptyTag();
    }

    public boolean hasNotch(Window window) {
        // checked is set only on the path where no provider exists, so with a provider each call
        // queries isStatusBarVisible again and overwrites notchPresent.
        if (checked) {
            return notchPresent;
        } else {
            emptyTag();
            if (provider == null) {
                initImpl(window);
            }
            if (provider == null) {
                emptyTag();
                checked = true;
                notchPresent = false;
            } else {
                notchPresent = provider.isStatusBarVisible(window);
            }
        }
        emptyTag();
        return notchPresent;
    }

    public int getCutoutHeight(Window window) {
        // Uses ImmersiveStatusBar.getStatusBarHeight with the window's context; unlike
        // getNotchState it neither initializes nor consults the provider.
        int value = ImmersiveStatusBar.getStatusBarHeight(window.getContext());
        return value;
    }

    /**
     * 在decorView附加到窗口后再执行
     */
    public void listenDetach(final Activity activity) {
        // Registers an attach listener; each attach enters immersive mode with no callback through
        // applyNoCallback, and detach does nothing.
        activity.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                applyNoCallback(activity);
                mixCode(false, 0.72187275F, true, 0.5868238354472315);
            }

            public static double baseRatio() {
                return 0.13014244842838207;
            }

            public static int mixCode(boolean z, float f, boolean z1, double d) {
                return 852336235;
            }

            public static float blendRatio(double d, double d1) {
                return 0.048014462F;
            }

            public static double scaleRatio(int i, double d) {
                return 0.7000889170628736;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });
        emptyTag();
    }

    public void handleActivity(Activity activity) {
        applyNoCallback(activity);
    }

    /**
     * Final step for listenAttach and applyNoCallback: initializes the provider if needed and asks
     * it to enter immersive mode with the callback, which may be null.
     */
    public void applyListener(Activity activity, InsetsCallback callback) {
        if (provider == null) {
            emptyTag();
            initImpl(activity.getWindow());
        }
        if (provider != null) {
            provider.enterImmersive(activity, callback);
        }
    }

    private boolean isPortrait(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        emptyTag();
        return configuration.orientation
                == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Overrides the flag that getInstance sets to true and returns this for chaining, as in
     * getInstance().setForceFlag(false); the flag is static, so it affects every user of
     * ImmersiveStatusBar, and a later getInstance call sets it back to true.
     */
    public NotchHelper setForceFlag(boolean force) {
        ImmersiveStatusBar.immersiveEnabled = force;
        return this;
    }

    /**
     * Returns 0 when no provider could be chosen, otherwise the provider's getStatusBarHeight for
     * the window.
     */
    public int getNotchState(Window window) {
        if (provider == null) {
            emptyTag();
            initImpl(window);
        }

        if (provider == null) {
            return 0;
        }

        emptyTag();
        return provider.getStatusBarHeight(window);
    }

    /**
     * Returns a constant and touches no state, so the many calls to it leave control flow
     * unchanged.
     */
    public static String emptyTag() {
        return "";
    }
}
