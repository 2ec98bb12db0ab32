/*
 * Calls the web tab's bridge object directly, as the page's script would, and checks the effects:
 * the next started screen for openInnerWeb, and the JavaScript evaluated back in the web view for
 * showRewardVideo. The server is started once per class, and each test builds its own tab with
 * WebPages.webTab.
 */
package web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static web.WebPages.bridge;
import static web.WebPages.page;
import static web.WebPages.view;

import android.os.Looper;
import android.widget.TextView;

import com.newscan.clearvision.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import adstandin.StandInAd;
import app.feature.main.web.page.WebViewFragment;
import app.main.module.web.BaseWebActivity;
import server.AppServer;
import tabs.Tabs;

/**
 * The web tab's page calls the app through its bridge (the calls made here as the web view
 * makes them): it opens another page under its title, and shows a reward video whose result comes
 * back to the page through QFQ.onVideoAdClose; a code the ad config has no video for gives the page none.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppServer.start(0);
    }

    @Test
    public void pageOpensAnotherPageUnderItsTitle() {
        WebViewFragment tab = WebPages.webTab();
        // The argument is JSON with url and title keys, here the server's rules page and the title
        // Rules.
        bridge(tab.getWebView()).openInnerWeb("{\"url\":\"" + page("rules") + "\",\"title\":\"Rules\"}");
        Tabs.idle();
        // follow opens the screen that the tab's activity started.
        BaseWebActivity next = Tabs.follow(tab.getActivity(), BaseWebActivity.class);
        assertEquals(page("rules"), shadowOf(next.getWebView()).getLastLoadedUrl());
        assertEquals("Rules", ((TextView) next.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void rewardVideoResultComesBackToThePage() {
        WebViewFragment tab = WebPages.webTab();
        bridge(tab.getWebView()).showRewardVideo("web_video", "{}");
        // An "Ad" text on screen is taken to mean the video is showing.
        WebPages.await(() -> WebPages.shown(tab.getActivity(), "Ad") != null);
        // watched to its end, then closed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StandInAd.PLAY_MS + 500));
        WebPages.shown(tab.getActivity(), "Close").performClick();
        WebPages.await(() -> view(tab.getWebView()).getLastEvaluatedJavascript() != null);
        String call = view(tab.getWebView()).getLastEvaluatedJavascript();
        // Only the callback's name is checked, not its arguments.
        assertTrue(call, call != null && call.startsWith("javascript:QFQ.onVideoAdClose("));
    }

    @Test
    public void videoOfACodeTheAdConfigLacksGivesThePageNoResult() {
        WebViewFragment tab = WebPages.webTab();
        // Proving no resume was recorded beforehand shows that the later one comes from this call.
        assertFalse(view(tab.getWebView()).wasOnResumeCalled());
        bridge(tab.getWebView()).showRewardVideo("welfare", "{}");
        // the page is resumed instead
        WebPages.await(() -> view(tab.getWebView()).wasOnResumeCalled());
        // Null means no JavaScript at all was evaluated in the page.
        assertNull(view(tab.getWebView()).getLastEvaluatedJavascript());
    }
}
