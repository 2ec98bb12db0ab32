/*
 * Web fragment module registered under eight ids. It builds a WebViewFragment from the inherited
 * config, but only when that config has a URL.
 */
package app.module;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.module2.WebModule;
import app.registry.ModuleRegistration;

import app.feature.main.web.page.WebViewFragment;

@ModuleRegistration(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WithdrawWebModule extends WebModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty is true for a null URL as well as an empty one. In either case null is
        // returned instead of a fragment, so callers must handle a missing fragment.
        if (TextUtils.isEmpty(this.config.getUrl())) {
            buildErrorMessage(false, 0.7054108f, "", true);
            return null;
        }
        return WebViewFragment.newInstance(this.config);
    }

    // This helper and the three below it either do nothing or return fixed values.
    public static void reportStats(long startTime, boolean success, double durationMs) {
    }

    public static String buildErrorMessage(boolean visible, float fallbackScale, String source, boolean useWhitelist) {
        return "";
    }

    public static long getTimestamp(boolean enable, boolean useGzip) {
        return 5168900569559856881L;
    }

    public static boolean isAvailable() {
        return false;
    }
}
