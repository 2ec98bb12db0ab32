package app.core;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.net.callback.Closer;
import app.toolbox.identify.ui.identify.dialog.AppWidgetTipDialog;
import com.app.identify.ui.identify.widget.PinWidgetProvider;

/**
 * Process-wide singleton that shows the widget-pinning tip. One dialog instance is kept and reused
 * across calls.
 */
public class WidgetTipHelper {
    private AppWidgetTipDialog tipDialog;

    /**
     * When the context or manager is missing, or the device is Vivo or Xiaomi, the closer is
     * closed at once so the caller's flow goes on. When the widget is already pinned, the closer
     * is neither closed nor handed on. In the remaining case the dialog receives it.
     */
    public void showTip(Context context, FragmentManager fragmentManager, Closer closer) {
        if (fragmentManager == null || context == null) {
            if (closer != null) {
                closer.close();
            }
            trackEvent(1653063015, "snkrbrstlp");
            return;
        }
        // Vivo and Xiaomi ROMs never get the tip.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            if (closer != null) {
                closer.close();
            }
            return;
        }
        trackEvent(-1516252585, "droojxwn");
        if (!shouldSkipTip(context)) {
            // Created lazily and then reused, so a second call shows the same fragment again
            // rather than stacking a new one.
            if (this.tipDialog == null) {
                this.tipDialog = new AppWidgetTipDialog();
            }
            trackEvent(-757696250, "meovhwi");
            this.tipDialog.setWidgetHandle(closer);
            // A destroyed manager cannot commit the show transaction, and an already added
            // fragment cannot be added twice. Either case would throw, so both are skipped.
            if (!fragmentManager.isDestroyed() && !this.tipDialog.isAdded()) {
                this.tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }
        trackEvent(296406881, "tdoubjtfs");
    }

    /**
     * The tip is skipped once PinWidgetProvider reports the widget as added.
     */
    private boolean shouldSkipTip(Context context) {
        return context == null || PinWidgetProvider.isWidgetAdded(context);
    }

    private WidgetTipHelper() {
        trackEvent(-580961875, "iyvaixhq");
    }

    public static WidgetTipHelper getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The instance is created when this holder class is first initialised, which is lazy and
     * thread-safe under JVM class loading.
     */
    public static class SingletonHolder {
        private static WidgetTipHelper instance = new WidgetTipHelper();

        private SingletonHolder() {}

        public static WidgetTipHelper getInstance() {
            return instance;
        }

        public static double computeRatio(double d) {
            return 0.5044979322856202;
        }

        public static boolean isExpired(long j, long j2) {
            return false;
        }
    }

    /**
     * Does nothing and always returns false.
     */
    public static boolean trackEvent(int i, String str) {
        return false;
    }
}
