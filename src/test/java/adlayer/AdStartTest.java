package adlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import adsdk.init.AdSdkManager;
import adstandin.StandInAd;
import app.ad.SplashAdapter;
import app.ads.api.AdSdk;
import app.core.feature.launch.SplashManager;
import app.permission.StatusListener;
import app.sdk.core.data.model.AdRequestParams;
import sdk.ads.core.openscreen.DefaultSplashActivity;
import server.AppServer;

/** Jobs 1 and 2 (splash): the ad config loads at start and the splash screen shows the ad it serves. */
@RunWith(RobolectricTestRunner.class)
public class AdStartTest {

    @After
    public void tearDown() {
        StandInAd.loadError = null;
    }

    /** The splash screen as at start: the privacy page is agreed to, then the splash loads its ad. */
    private ActivityController<DefaultSplashActivity> startSplash() throws Exception {
        ActivityController<DefaultSplashActivity> splash = Robolectric.buildActivity(DefaultSplashActivity.class).setup();
        Ads.run(300);
        Intent privacy = shadowOf(splash.get()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(Class.forName(privacy.getComponent().getClassName()).asSubclass(Activity.class), privacy)
                .setup().get();
        CheckBox terms = page.findViewById(page.getResources().getIdentifier("cb_privacy", "id", page.getPackageName()));
        if (terms != null) {
            terms.setChecked(true);
        }
        page.findViewById(page.getResources().getIdentifier("tv_positive", "id", page.getPackageName())).performClick();
        Ads.visible(splash.get());
        shadowOf(splash.get()).receiveResult(privacy, shadowOf(page).getResultCode(), null);
        return splash;
    }

    @Test
    public void configLoadsAtStartAndTheSplashShowsItsAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Ads.startSdk(app);

        assertTrue(AppServer.STATE.log().stream().anyMatch(line -> line.startsWith("POST /ad/report")));
        assertTrue("signed ad switches", AdSdkManager.getInstance().isAdEnabled() && AdSdkManager.getInstance().isAftEnabled());

        ActivityController<DefaultSplashActivity> splash = startSplash();
        assertTrue(Ads.until(() -> Ads.texts(splash.get().getWindow().getDecorView()).contains("[Ad]"), 3_000));
        // the ad's countdown runs out and the splash ends
        assertTrue(Ads.until(() -> splash.get().isFinishing(), 8_000));
    }

    @Test
    public void theConfigPicksTheNetworkOfTheSlot() throws Exception {
        Ads.startSdk(RuntimeEnvironment.getApplication());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Object splashAd = AdSdk.getManager().loadSplash(new AdRequestParams.Builder().adCode("").build(), host);
        assertEquals(SplashAdapter.class, splashAd.getClass());
        // a code the config has no position for gets no ad
        assertEquals(null, AdSdk.getManager().loadSplash(new AdRequestParams.Builder().adCode("no_such_code").build(), host));
    }

    @Test
    public void aSplashAdThatFailsToLoadEndsTheSplashWithoutAd() throws Exception {
        Ads.startSdk(RuntimeEnvironment.getApplication());
        StandInAd.loadError = "no fill";
        Activity splash = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(splash);
        splash.setContentView(container);
        Ads.visible(splash);
        int[] ended = {-1};
        SplashManager.getInstance().addListener(new StatusListener() {
            @Override
            public void onStateChanged(int state) {
                ended[0] = state;
            }

            @Override
            public void onEvent(String category, String action, String label) {
            }
        });
        SplashManager.getInstance().showSplashInView(splash, container, "", false);
        // the splash waits out its load time, then ends without ad
        assertTrue(Ads.until(() -> ended[0] >= 0, 16_000));
        assertEquals(StatusListener.STATE_CANCELLED, ended[0]);
        assertEquals("", Ads.texts(container));
    }
}
