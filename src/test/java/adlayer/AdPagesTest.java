package adlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.interstitial.CaptchaDialogActivity;
import app.ad.popup.AdPopupActivity;
import app.ad.popup.AnnouncementActivity;
import app.ad.popup.PageAdActivity;
import app.ads.api.AdSdk;
import app.sdk.main.privacy.PrivacyActivity;
import server.AppServer;

/**
 * The remote notice page, the popup ad, the captcha page with its three tries. No screen of the app
 * reaches them, so each is opened as its caller would: the notice comes from the server's answer at start
 * (AdSdkManager.java:268-271), whose names are hidden strings (the notice's type and address both decode
 * to the name ""); the popup ad's call, ActivityNavigator.startActivityWithExtra (ActivityNavigator.java:17),
 * the red-pack page (PageAdActivity) and CaptchaDialogActivity.launch have no caller in src/main/java.
 * The popup and captcha calls are given a bare activity for the screen that would make them.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {
    private FragmentActivity page;

    @Before
    public void setUp() throws Exception {
        Ads.startSdk(RuntimeEnvironment.getApplication());
        page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Ads.visible(page);
    }

    private <T extends Activity> T open(Class<T> screen) {
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    @Test
    public void theNoticePageShowsTheRemotePageStaysOnTopAndClosesOnItsButton() throws Exception {
        String notice = System.getProperty(AppServer.SETTING) + "h5/notice";
        // the notice's page address, under the (hidden) extra name the ad SDK gives it
        Intent intent = new Intent(page, AnnouncementActivity.class).putExtra("", notice);
        AnnouncementActivity noticePage = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        WebView web = (WebView) ((com.tencent.smtt.sdk.WebView) view(noticePage, "web_view")).getView();
        assertEquals(notice, shadowOf(web).getLastLoadedUrl());

        noticePage.onBackPressed();
        assertFalse(noticePage.isFinishing());
        // another page of the app opens (the privacy page of the start): the notice comes back in front of it
        Robolectric.buildActivity(PrivacyActivity.class).create();
        Intent again = shadowOf(noticePage).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), again.getComponent().getClassName());

        view(noticePage, "iv_close").performClick();
        assertTrue(noticePage.isFinishing());
    }

    @Test
    public void thePopupAdShowsItsAdAndLetsItBeClosedAfterTheCountdown() throws Exception {
        AdSdk.getStats().startActivityWithExtra(page, "clickTab_interaction");
        AdPopupActivity popup = open(AdPopupActivity.class);
        View screen = popup.getWindow().getDecorView();
        assertTrue(Ads.until(() -> Ads.texts(screen).contains("[Ad]"), 2_000));
        View close = view(popup, "qfq_pop_ad_close_rl");
        assertFalse(close.isEnabled());
        // the close button counts down its seconds first
        assertTrue(Ads.texts(screen).matches(".*\\[[1-4]\\]"));

        Ads.run(4_100);
        assertTrue(close.isEnabled() && close.getVisibility() == View.VISIBLE);
        close.performClick();
        assertTrue(popup.isFinishing());
    }

    @Test
    public void aPopupForACodeWithoutAdClosesAtOnce() throws Exception {
        AdSdk.getStats().startActivityWithExtra(page, "no_such_code");
        assertTrue(open(AdPopupActivity.class).isFinishing());
    }

    @Test
    public void aPopupOpenedWithoutTheFlagIsNotFlagged() {
        AdSdk.getStats().startActivityWithFlag(page, "clickTab_interaction", false);
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(AdPopupActivity.class.getName(), intent.getComponent().getClassName());
        // the flag under its (hidden) extra name, which the popup reads for its translucent background
        assertFalse(intent.getBooleanExtra("", true));
    }

    @Test
    public void aPopupWithoutACodeClosesAtOnce() throws Exception {
        AdSdk.getStats().startActivityWithExtra(page, "");
        assertTrue(open(AdPopupActivity.class).isFinishing());
    }

    @Test
    public void theRedPackPageAdClosesAsNoNetworkServesItsChannel() {
        Intent intent = new Intent(page, PageAdActivity.class).putExtra("", "clickTab_interaction");
        assertTrue(Robolectric.buildActivity(PageAdActivity.class, intent).setup().get().isFinishing());
    }

    private final List<String> results = new ArrayList<>();

    private CaptchaDialogActivity openCaptcha() throws Exception {
        CaptchaDialogActivity.launch(page, (success, msg) -> results.add(success + " " + msg));
        CaptchaDialogActivity captcha = open(CaptchaDialogActivity.class);
        WebView web = (WebView) view(captcha, "web_view");
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(System.getProperty(AppServer.SETTING) + "h5/captcha", url);
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        return captcha;
    }

    /** What the captcha page's script sends through the app's bridge (its handler's name is hidden). */
    private static void pageSays(CaptchaDialogActivity captcha, String call) throws Exception {
        WebView web = (WebView) view(captcha, "web_view");
        ((bridge.JsBridge) shadowOf(web).getJavascriptInterface("__appBridge")).invoke("", call, 1);
        Ads.run(50);
    }

    @Test
    public void theCaptchaPageGivesThreeTries() throws Exception {
        CaptchaDialogActivity captcha = openCaptcha();
        pageSays(captcha, "{\"method\": \"onPageLoaded\"}");
        assertEquals(View.GONE, view(captcha, "refresh_container").getVisibility());
        for (int i = 0; i < 2; i++) {
            pageSays(captcha, "{\"method\": \"notifyCaptchaResult\", \"args\": [false, \"wrong\"]}");
            assertFalse(captcha.isFinishing());
        }
        pageSays(captcha, "{\"method\": \"notifyCaptchaResult\", \"args\": [false, \"wrong\"]}");
        assertTrue(captcha.isFinishing());
        assertEquals("[false null]", results.toString());
    }

    @Test
    public void aSolvedCaptchaReportsSuccess() throws Exception {
        CaptchaDialogActivity captcha = openCaptcha();
        pageSays(captcha, "{\"method\": \"notifyCaptchaResult\", \"args\": [true, \"ok\"]}");
        assertTrue(captcha.isFinishing());
        assertEquals("[true ok]", results.toString());
    }

    @Test
    public void aPageFromAnotherOriginCannotAnswerTheCaptcha() throws Exception {
        CaptchaDialogActivity captcha = openCaptcha();
        WebView web = (WebView) view(captcha, "web_view");
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://example.invalid/captcha", null);
        pageSays(captcha, "{\"method\": \"notifyCaptchaResult\", \"args\": [true, \"ok\"]}");
        assertFalse(captcha.isFinishing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void theCaptchaOffersARefreshWhenThePageDoesNotLoad() throws Exception {
        CaptchaDialogActivity captcha = openCaptcha();
        View refresh = view(captcha, "refresh_container");
        Ads.run(5_100);
        assertEquals(View.VISIBLE, refresh.getVisibility());
        refresh.performClick();
        assertEquals(View.GONE, refresh.getVisibility());
    }
}
