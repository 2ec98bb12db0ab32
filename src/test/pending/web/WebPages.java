package web;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.time.Duration;

import app.feature.main.web.page.WebViewFragment;
import app.module.WithdrawWebModule;
import server.AppServer;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * What the web page tests share: the app's server with its pages, the web tab as the home screen
 * makes it from a QFQ_WEB entry of the tab list, and the page a web view shows.
 */
final class WebPages {
    /** Long enough for the stand-in reward video to play and close. */
    static final long VIDEO_MILLIS = 10_000L;

    private WebPages() {
    }

    /** A page of the app's server. */
    static String page(String name) {
        try {
            return AppServer.start(0) + "web/" + name;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The QFQ_WEB tab with its page and the page's config, shown in a host screen. */
    static WebViewFragment webTab(String url, String pageConfig) {
        QfqModuleConfig config = QfqStringUtil.fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"" + url + "\",\"ext\":"
                + pageConfig + "}", QfqModuleConfig.class);
        WithdrawWebModule module = new WithdrawWebModule();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        module.init(host, config);
        WebViewFragment tab = (WebViewFragment) module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
        return tab;
    }

    static ShadowWebView view(com.tencent.smtt.sdk.WebView webView) {
        return shadowOf((WebView) webView.getView());
    }

    static ShadowWebView view(WebView webView) {
        return shadowOf(webView);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
