package web;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.newscan.clearvision.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.feature.main.web.page.AdWebActivity;
import app.feature.main.web.page.WebViewFragment;
import app.module.WithdrawWebModule;
import app.sdk.main.privacy.PrivacyActivity;
import app.ui.AppInitializer2;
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

    /**
     * The app as the home screen finds it: the terms agreed on the privacy page and the SDKs started,
     * as the splash starts them on that answer.
     */
    static void agreedStart() {
        page("");
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        CheckBox terms = privacy.findViewById(R.id.cb_privacy);
        if (terms.getVisibility() == View.VISIBLE) {
            terms.setChecked(true);
        }
        privacy.findViewById(R.id.tv_positive).performClick();
        AppInitializer2.initialize(RuntimeEnvironment.getApplication());
        idle();
    }

    /** The QFQ_WEB tab with its page and the page's config, shown in a host screen. */
    static WebViewFragment webTab(String url, String pageConfig) {
        QfqModuleConfig config = QfqStringUtil.fromJson("{\"name\":\"QFQ_WEB\",\"url\":\"" + url + "\",\"ext\":"
                + pageConfig + "}", QfqModuleConfig.class);
        agreedStart();
        WithdrawWebModule module = new WithdrawWebModule();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        module.init(host, config);
        WebViewFragment tab = (WebViewFragment) module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // the tab loads its page once the app has the user's info from its server
        await(() -> view(tab.getWebView()).getLastLoadedUrl() != null);
        return tab;
    }

    /** A page with its config, opened as a page's bridge opens it (ActivityWebBridge.openWebPage). */
    static AdWebActivity adPage(String name, String pageConfig) {
        agreedStart();
        Intent intent = new Intent()
                .putExtra("ext_webView_from_url", page(name))
                .putExtra("ext_webView_pageconfig", pageConfig);
        AdWebActivity page = Robolectric.buildActivity(AdWebActivity.class, intent).setup().get();
        idle();
        return page;
    }

    static ShadowWebView view(com.tencent.smtt.sdk.WebView webView) {
        return shadowOf((WebView) webView.getView());
    }

    static ShadowWebView view(WebView webView) {
        return shadowOf(webView);
    }

    /** Lets the main looper run until the condition holds, the app's server answering meanwhile. */
    static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
