package web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static web.WebPages.idle;
import static web.WebPages.view;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feature.main.web.page.AdWebActivity;
import app.feature.main.web.page.WebViewFragment;
import app.web.VideoAdWebBridge;

/**
 * Job 1: the web tab the home screen makes for a QFQ_WEB entry and a page routed from it through the tab's
 * bridge load their page from the app's server.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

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
}
