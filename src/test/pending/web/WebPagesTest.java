package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static web.WebPages.idle;
import static web.WebPages.view;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.ad.popup2.RefreshWebView2;
import app.crypto.StringDecryptor;
import app.feature.main.web.page.AdWebActivity;
import app.feature.main.web.page.WebViewFragment;
import app.web.VideoAdWebBridge;

/**
 * Job 1: the web tab and a page routed from it load their page from the app's server; pulling the
 * tab down hands it its refresh; a failed load shows the error view, whose retry reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static final String PULL_TO_REFRESH = "{\"buttonInfo\":{\"hasPullToRefresh\":true}}";

    @Test
    public void webTabLoadsItsPage() {
        String url = WebPages.page("welfare");
        WebViewFragment tab = WebPages.webTab(url, "{}");
        assertEquals(url, view(tab.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void pageRoutedFromTheTabLoadsItsPage() {
        WebViewFragment tab = WebPages.webTab(WebPages.page("welfare"), "{}");
        String url = WebPages.page("lottery");
        ((VideoAdWebBridge) view(tab.getWebView()).getJavascriptInterface("")).openWebModuleWithType(0, url, "{}");
        idle();
        Intent routed = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(AdWebActivity.class.getName(), routed.getComponent().getClassName());
        AdWebActivity page = Robolectric.buildActivity(AdWebActivity.class, routed).setup().get();
        assertEquals(url, view(page.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void pullingTheTabDownRefreshesIt() {
        WebViewFragment tab = WebPages.webTab(WebPages.page("welfare"), PULL_TO_REFRESH);
        SwipeRefreshLayout swipe = tab.getSwipeLayout();
        assertTrue(swipe.isEnabled());
        pull(swipe);
        assertTrue(swipe.isRefreshing());
        // the refresh hands the page its reload script
        ShadowWebView page = view(tab.getWebView());
        assertEquals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), page.getLastLoadedUrl());
        page.performSuccessfulPageLoadClientCallbacks();
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseRetryReloads() {
        String url = WebPages.page("welfare");
        WebViewFragment tab = WebPages.webTab(url, "{}");
        RefreshWebView2 webView = (RefreshWebView2) tab.getWebView();
        ShadowWebView page = view(webView);
        page.getWebViewClient().onReceivedError((android.webkit.WebView) webView.getView(),
                WebViewClient.ERROR_CONNECT, "connect", url);
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
        webView.errorView.reloadButton.performClick();
        assertEquals(1, page.getReloadInvocations());
        page.getWebViewClient().onPageStarted((android.webkit.WebView) webView.getView(), url, null);
        assertEquals(View.GONE, webView.errorView.getVisibility());
    }

    /** Drags the layout down from its top by half the screen, as a finger pulling to refresh. */
    private static void pull(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        float x = swipe.getWidth() / 2f;
        float[] ys = {10, 40, 200, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            swipe.dispatchTouchEvent(event);
            event.recycle();
        }
        WebPages.idleFor(1000);
    }
}
