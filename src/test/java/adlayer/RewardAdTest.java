/*
 * Drives the reward video through clickAd with the guide video's code and checks the order of the
 * callbacks, which the test records in events. It then opens the coin and gift countdown dialogs
 * through AdLauncher and times them. setUp starts the server and the tabs, opens the QFQ_INDEX tab
 * and gets past the two videos that tab shows first, so later ads come only from the test. Real
 * view animations are switched on for the dialogs and off again after each test, since the setting
 * is static.
 */
package adlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowView;

import java.util.ArrayList;
import java.util.List;

import ad.interstitial.CoinDialogActivity;
import ad.interstitial.GiftDialogActivity;
import ads2.AdCallbacks;
import app.banner.BannerRequest;
import app.sdk.ad.launcher.AdLauncher;
import app.client.feature.home.HomeActivity;
import app.config6.SdkManager;
import server.AppServer;
import tabs.Tabs;

/** The reward video grants its reward only when watched to the end; the coin and gift countdown dialogs. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
    /**
     * The index tab's activity; the reward video and both dialogs are started from it.
     */
    private HomeActivity page;
    /**
     * Callback names in the order received; the list is new for each test because JUnit makes a
     * new instance per test.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * The index tab after the app's start, past the newcomer gift's video and the measuring guide's
     * reward video ("experienceFunction_reward", IdentifyIndexFragment.java:311). The pages ask for their
     * videos with showAd, which passes on no reward (AdServiceImpl.java:340-375), and the call that does,
     * clickAd (AdService.java:58), has no caller in src/main/java: the test makes that call on this screen.
     */
    @Before
    public void setUp() throws Exception {
        AppServer.start(0);
        Tabs.start();
        page = Tabs.homeTab("QFQ_INDEX");
        // Gets past the newcomer gift's video and then the measuring guide's video, so the screen
        // is free for the test's own ads.
        Ads.watchVideo(page);
        Ads.watchVideo(page);
        // the dialogs' spinning ring: Robolectric's stand-in animation would run its 3.5 s on the clock at once
        ShadowView.setUseRealViewAnimations(true);
    }

    @After
    public void tearDown() {
        ShadowView.setUseRealViewAnimations(false);
    }

    /** The reward video call, with the guide video's code. */
    private void watchRewardVideo() {
        BannerRequest request = new BannerRequest(page);
        // The request's title carries the ad code.
        request.setTitle("experienceFunction_reward");
        // Each callback appends one word, so a test can compare the whole sequence at once, e.g.
        // "[show, reward, closed true]".
        SdkManager.getAdService().clickAd(request, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String json) {
                events.add("closed " + success);
            }

            @Override
            public void onVideoShow(String id) {
                events.add("show");
            }

            @Override
            public void onVideoSkip() {
                events.add("skipped");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }
        });
    }

    @Test
    public void aRewardVideoWatchedToTheEndGrantsTheReward() throws Exception {
        watchRewardVideo();
        View screen = page.getWindow().getDecorView();
        assertTrue(Ads.until(() -> Ads.texts(screen).contains("[Ad][Close]"), 2_000));
        // 5 100 ms of playback; the reward must have been reported by then.
        Ads.run(5_100);
        assertTrue(events.toString(), events.contains("reward"));
        // Closing after the reward gives "closed true" and no "skipped".
        Ads.click(screen, "Close");
        Ads.run(100);
        assertEquals("[show, reward, closed true]", events.toString());
        assertFalse(Ads.texts(screen).contains("[Ad]"));
    }

    @Test
    public void aRewardVideoClosedEarlyGrantsNothing() throws Exception {
        watchRewardVideo();
        View screen = page.getWindow().getDecorView();
        assertTrue(Ads.until(() -> Ads.texts(screen).contains("[Ad][Close]"), 2_000));
        // Closed at 2 000 ms, before any reward; the following 5 000 ms show that no reward comes
        // late.
        Ads.run(2_000);
        Ads.click(screen, "Close");
        Ads.run(5_000);
        // An early close reports a skip, and the close callback still reports true.
        assertEquals("[show, skipped, closed true]", events.toString());
    }

    /**
     * The reward dialog as the ad SDK opens it (its data's names are hidden, so it gets the default time, 3 s).
     * No screen calls AdLauncher.showAdDialogByType or showReportDialog (AdLauncher.java:376, :599); the app
     * opens these dialogs only from a web page's ad action (WebViewFragment.java:710, :733).
     */
    private void countdownDialog(Class<? extends Activity> dialogClass) throws Exception {
        // The dialog is started as an activity, so the intent recorded on the index page must name
        // the expected dialog class.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(dialogClass.getName(), intent.getComponent().getClassName());
        ActivityController<? extends Activity> dialog = Robolectric.buildActivity(dialogClass, intent).setup();
        // it shows for its time, then closes itself
        Ads.run(2_500);
        assertFalse(dialog.get().isFinishing());
        Ads.run(1_000);
        assertTrue(dialog.get().isFinishing());
    }

    @Test
    public void theCoinDialogCountsDownAndCloses() throws Exception {
        // Opens the coin dialog with fixed texts; its intent is then taken from the page.
        AdLauncher.showAdDialogByType(page, 1, "top", "des", 4, "ad", null);
        countdownDialog(CoinDialogActivity.class);
    }

    @Test
    public void theGiftDialogCountsDownAndCloses() throws Exception {
        AdLauncher.showReportDialog(page, 1, "top", "tip", "ad", null);
        countdownDialog(GiftDialogActivity.class);
    }
}
