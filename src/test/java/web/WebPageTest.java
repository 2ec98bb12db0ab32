package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.newscan.clearvision.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.lang.reflect.Field;

import app.ad.popup.WebBrowserActivity;
import app.ad.popup2.RefreshWebView;
import app.crypto.StringDecryptor;
import app.main.module.web.BaseWebActivity;
import app.titlebar.TitleBarConfig;
import jsapi.WebJsInterface;
import server.AppServer;

/**
 * Jobs 1 and 2 on a page a web page opens (ActivityWebBridge.openInnerWeb's intent): it loads its page
 * from the app's server under its title; pulling it down hands it its refresh; a failed load shows the
 * error view, whose retry reloads; the page's JavaScript closes it. A page without an address closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void openedPageLoadsItsPageUnderItsTitle() {
        BaseWebActivity page = open("rules", new TitleBarConfig().setHasRefresh(false)
                .setToolbarBgColor("#222222").setPenetrable(false).setTitle("Rules").toString());
        assertEquals(page("rules"), shadowOf(page.getWebView()).getLastLoadedUrl());
        TextView title = page.findViewById(R.id.title_tv);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Rules", title.getText().toString());
    }

    @Test
    public void pullingThePageDownRefreshesIt() throws Exception {
        BaseWebActivity page = open("rules", "{\"buttonInfo\":{\"hasPullToRefresh\":true}}");
        SwipeRefreshLayout swipe = page.getRefreshLayout();
        assertTrue(swipe.isEnabled());
        pull(swipe);
        // the refresh hands the page its reload script
        ShadowWebView shown = shadowOf(page.getWebView());
        assertEquals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), shown.getLastLoadedUrl());
        shown.getWebViewClient().onPageFinished(page.getWebView(), shown.getLastLoadedUrl());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void failedLoadShowsTheErrorViewWhoseRetryReloads() {
        BaseWebActivity page = open("rules", "{}");
        RefreshWebView webView = (RefreshWebView) page.getWebView();
        ShadowWebView shown = shadowOf(webView);
        shown.getWebViewClient().onReceivedError(webView, WebViewClient.ERROR_CONNECT, "connect", page("rules"));
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
        webView.errorView.reloadButton.performClick();
        assertEquals(1, shown.getReloadInvocations());
        shown.getWebViewClient().onPageStarted(webView, page("rules"), null);
        assertEquals(View.GONE, webView.errorView.getVisibility());
    }

    @Test
    public void pageScriptClosesThePage() throws Exception {
        BaseWebActivity page = open("rules", "{}");
        Field js = WebBrowserActivity.class.getDeclaredField("jsInterface");
        js.setAccessible(true);
        ((WebJsInterface) js.get(page)).close();
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void pageWithoutAnAddressCloses() {
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, new Intent()).setup().get();
        assertTrue(page.isFinishing());
        assertNull(page.getWebView());
    }

    /** The page as ActivityWebBridge.openWebPage opens it. */
    private static BaseWebActivity open(String name, String pageConfig) {
        Intent intent = new Intent()
                .putExtra("ext_webView_from_url", page(name))
                .putExtra("ext_webView_pageconfig", pageConfig)
                .putExtra("fromweb", true);
        BaseWebActivity page = Robolectric.buildActivity(BaseWebActivity.class, intent).setup().get();
        idle();
        return page;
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

    /** A page of the app's server. */
    private static String page(String name) {
        try {
            return AppServer.start(0) + "web/" + name;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
