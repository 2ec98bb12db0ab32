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

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.ad.popup2.RefreshWebView;
import app.crypto.StringDecryptor;
import app.feature.main.web.page.AdWebActivity;
import app.feature.main.web.page.WebViewFragment;
import app.web.VideoAdWebBridge;

/**
 * Job 1: the web tab and a page routed from it load their page from the app's server; pulling a
 * page down hands it its refresh; a failed load shows the error view, whose retry reloads.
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
    public void pullingThePageDownRefreshesIt() throws Exception {
        AdWebActivity page = WebPages.adPage("lottery", PULL_TO_REFRESH);
        SwipeRefreshLayout swipe = page.getRefreshLayout();
        assertTrue(swipe.isEnabled());
        pull(swipe);
        // the refresh hands the page its reload script
        ShadowWebView shown = view(page.getWebView());
        assertEquals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), shown.getLastLoadedUrl());
        shown.getWebViewClient().onPageFinished(page.getWebView(), shown.getLastLoadedUrl());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseRetryReloads() {
        AdWebActivity page = WebPages.adPage("lottery", "{}");
        RefreshWebView webView = (RefreshWebView) page.getWebView();
        ShadowWebView shown = view(webView);
        shown.getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_CONNECT, "connect", shown.getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
        webView.errorView.reloadButton.performClick();
        assertEquals(1, shown.getReloadInvocations());
        shown.getWebViewClient().onPageStarted(webView, shown.getLastLoadedUrl(), null);
        assertEquals(View.GONE, webView.errorView.getVisibility());
    }

    /**
     * Drags the layout down from its top by half the screen, as a finger pulling to refresh, and
     * hands its listener the refresh as the layout does once its spinner settles (Robolectric does
     * not run the spinner's view animation).
     */
    private static void pull(SwipeRefreshLayout swipe) throws Exception {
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
        assertTrue(swipe.isRefreshing());
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        idle();
    }
}
