package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static web.WebPages.bridge;
import static web.WebPages.page;
import static web.WebPages.view;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

import app.ad.popup2.RefreshWebView;
import app.feature.main.web.page.AdWebActivity;
import app.feature.main.web.page.WebViewFragment;
import app.main.module.web.BaseWebActivity;
import bridge.JsBridge;
import server.AppServer;
import tabs.Tabs;

/**
 * The home screen's web tab (QFQ_WEB) loads its page, and a page it routes through its bridge
 * (openWebModuleWithType, type 0: AdWebActivity with the page's config) loads its own; pulling that
 * page down reloads it; a failed load shows the error view, whose retry reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    private static final String PULL = "{\"buttonInfo\":{\"hasPullToRefresh\":true}}";

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void webTabAndThePageItRoutesLoadTheirPages() throws Exception {
        WebViewFragment tab = WebPages.webTab();
        assertEquals(AppServer.start(0) + "h5/welfare", view(tab.getWebView()).getLastLoadedUrl());
        AdWebActivity page = routed(tab, PULL);
        assertEquals(page("lottery"), shadowOf(page.getWebView()).getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    @Test
    public void pullingTheRoutedPageDownReloadsIt() throws Exception {
        AdWebActivity page = routed(WebPages.webTab(), PULL);
        SwipeRefreshLayout swipe = page.getRefreshLayout();
        pull(swipe);
        // the refresh hands the page its reload script (its text is hidden); the page's end stops the spinner
        ShadowWebView shown = shadowOf(page.getWebView());
        assertNotEquals(page("lottery"), shown.getLastLoadedUrl());
        shown.getWebViewClient().onPageFinished(page.getWebView(), page("lottery"));
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseRetryReloads() {
        AdWebActivity page = routed(WebPages.webTab(), "{}");
        RefreshWebView webView = (RefreshWebView) page.getWebView();
        ShadowWebView shown = shadowOf(webView);
        shown.getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_CONNECT, "connect", page("lottery"));
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
        webView.errorView.reloadButton.performClick();
        assertEquals(1, shown.getReloadInvocations());
        shown.getWebViewClient().onPageStarted(webView, page("lottery"), null);
        assertEquals(View.GONE, webView.errorView.getVisibility());
    }

    @Test
    public void theRoutedPagesScriptOpensAnInnerPageThroughItsBridge() {
        AdWebActivity page = routed(WebPages.webTab(), "{}");
        // what the page's script sends through the app's bridge (its handler's name is hidden)
        ((JsBridge) shadowOf(page.getWebView()).getJavascriptInterface("__appBridge")).invoke("",
                "{\"method\":\"openInnerWeb\",\"args\":[\"{\\\"url\\\":\\\"" + page("lottery") + "\\\"}\"]}", 1);
        Tabs.idle();
        assertEquals(page("lottery"), Tabs.next(page, BaseWebActivity.class).getStringExtra("ext_webView_from_url"));
    }

    @Test
    public void routedPageWithoutAnAddressCloses() {
        WebViewFragment tab = WebPages.webTab();
        bridge(tab.getWebView()).openWebModuleWithType(0, "", "{}");
        Tabs.idle();
        AdWebActivity page = Tabs.follow(tab.getActivity(), AdWebActivity.class);
        assertTrue(page.isFinishing());
        assertNull(page.getWebView());
    }

    @Test
    public void aPageThatKeepsTheBackKeyLeavesTheOtherKeysAlone() {
        AdWebActivity page = routed(WebPages.webTab(), "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        ShadowWebView shown = shadowOf(page.getWebView());
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(page("lottery"), shown.getLastLoadedUrl());
        // the back key goes to the page's script (its text is hidden)
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNotEquals(page("lottery"), shown.getLastLoadedUrl());
        assertFalse(page.isFinishing());
    }

    /** The server's lottery page, which the tab's page opens with that config. */
    private static AdWebActivity routed(WebViewFragment tab, String pageConfig) {
        bridge(tab.getWebView()).openWebModuleWithType(0, page("lottery"), pageConfig);
        Tabs.idle();
        return Tabs.follow(tab.getActivity(), AdWebActivity.class);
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
        Tabs.idle();
    }
}
