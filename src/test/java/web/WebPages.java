/*
 * Helpers for the web tests. webTab starts the home screen on the QFQ_WEB tab, marks its window
 * visible, waits for the page to load and closes popup ads. page builds server addresses. view and
 * bridge reach the platform WebView inside a com.tencent.smtt.sdk.WebView and the JS object it
 * gives its page. shown finds visible text on a screen, and await wraps Tabs.waitFor.
 */
package web;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.client.feature.home.HomeActivity;
import app.feature.main.web.page.WebViewFragment;
import app.web.VideoAdWebBridge;
import server.AppServer;
import tabs.Tabs;

/**
 * What the web page tests share: the QFQ_WEB tab picked on the home screen once its page has loaded,
 * the pages of the app's server (web/...), the page a web view shows and the JS object it gives its page.
 */
final class WebPages {

    private WebPages() {
    }

    /**
     * The home screen's QFQ_WEB tab, once it has loaded its page (after the ad SDK's user info) and the
     * full-screen ads the home screen shows once it starts (two at the first start of the process) are
     * closed by their buttons, until none has come for ten seconds.
     */
    static WebViewFragment webTab() {
        Tabs.start();
        HomeActivity home = Tabs.homeTab("QFQ_WEB");
        // the window manager's "app visible", which Robolectric leaves unset: ads show only on a visible screen
        ReflectionHelpers.callInstanceMethod(home.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Returns the first WebViewFragment among the home screen's fragments, and fails with
        // AssertionError if there is none.
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof WebViewFragment) {
                WebViewFragment tab = (WebViewFragment) page;
                await(() -> view(tab.getWebView()).getLastLoadedUrl() != null);
                // The loop ends only after ten passes in a row with no Close shown; each pass
                // idles through Tabs.idle.
                for (int quiet = 0; quiet < 10; quiet++) {
                    View close = shown(home, "Close");
                    if (close != null) {
                        close.performClick();
                        // Resetting to 0 restarts the count, and the loop's increment makes the
                        // pass with the close the first of the next ten.
                        quiet = 0;
                    }
                    Tabs.idle();
                }
                return tab;
            }
        }
        throw new AssertionError("no web tab");
    }

    /** A page of the app's server whose buttons call the bridges. */
    static String page(String name) {
        try {
            return AppServer.start(0) + "web/" + name;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static ShadowWebView view(com.tencent.smtt.sdk.WebView webView) {
        // getView is cast to the platform WebView to reach its Robolectric shadow; any other inner
        // view would throw ClassCastException.
        return shadowOf((WebView) webView.getView());
    }

    /** The JS object the page calls (window['']: the names of the others are hidden too, so this one wins). */
    static VideoAdWebBridge bridge(com.tencent.smtt.sdk.WebView webView) {
        // Looks the object up under the empty name and casts it to VideoAdWebBridge; a different
        // object there would throw ClassCastException.
        return (VideoAdWebBridge) view(webView).getJavascriptInterface("");
    }

    static void await(BooleanSupplier condition) {
        try {
            // Tabs.waitFor declares InterruptedException, rethrown as AssertionError so callers
            // can use this inside lambdas.
            Tabs.waitFor(condition);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view with this text on the screen, or null. */
    static View shown(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // Views that are GONE or INVISIBLE are pruned along with their whole subtree, so text
        // under a hidden parent is never found.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares characters only, so styled text still matches its plain form.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
