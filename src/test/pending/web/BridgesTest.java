package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static web.WebPages.idle;
import static web.WebPages.idleFor;
import static web.WebPages.view;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import adstandin.StandInAd;
import app.feature.main.web.page.AdWebActivity;
import app.feature.main.web.page.WebViewFragment;
import app.main.module.web.BaseWebActivity;
import app.web.VideoAdWebBridge;

/**
 * Job 2: a page's JavaScript calls the app through its bridges (the calls made here as the web view
 * makes them): it opens another page, closes its own, and shows a reward video whose result comes
 * back to the page through QFQ.onVideoAdClose.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {

    @After
    public void loadsAgain() {
        StandInAd.loadError = null;
    }

    @Test
    public void pageOpensAnotherPage() {
        AdWebActivity page = adPage("lottery");
        String url = WebPages.page("rules");
        bridge(page).openInnerWeb("{\"url\":\"" + url + "\",\"title\":\"rules\"}");
        idle();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), opened.getComponent().getClassName());
        BaseWebActivity next = Robolectric.buildActivity(BaseWebActivity.class, opened).setup().get();
        assertFalse(next.isFinishing());
        assertEquals(url, view(next.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void rewardVideoResultComesBackToThePage() {
        AdWebActivity page = adPage("lottery");
        bridge(page).showRewardVideo("video_code", "{}");
        idleFor(WebPages.VIDEO_MILLIS);
        String call = view(page.getWebView()).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:QFQ.onVideoAdClose("));
    }

    @Test
    public void rewardVideoResultComesBackToTheTab() {
        WebViewFragment tab = WebPages.webTab(WebPages.page("welfare"), "{}");
        ((VideoAdWebBridge) view(tab.getWebView()).getJavascriptInterface("")).showRewardVideo("video_code", "{}");
        idleFor(WebPages.VIDEO_MILLIS);
        String call = view(tab.getWebView()).getLastEvaluatedJavascript();
        assertTrue(call, call.startsWith("javascript:QFQ.onVideoAdClose("));
    }

    @Test
    public void videoThatFailsToLoadLeavesThePageWithoutAResult() {
        StandInAd.loadError = "no fill";
        AdWebActivity page = adPage("lottery");
        String url = view(page.getWebView()).getLastLoadedUrl();
        bridge(page).showRewardVideo("video_code", "{}");
        idleFor(WebPages.VIDEO_MILLIS);
        ShadowWebView shown = view(page.getWebView());
        assertEquals(url, shown.getLastLoadedUrl());
        assertTrue(shown.wasOnResumeCalled());
    }

    private static AdWebActivity adPage(String name) {
        return WebPages.adPage(name, "{}");
    }

    private static VideoAdWebBridge bridge(AdWebActivity page) {
        return (VideoAdWebBridge) view(page.getWebView()).getJavascriptInterface("");
    }
}
