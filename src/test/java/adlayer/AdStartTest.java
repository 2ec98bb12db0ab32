package adlayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import adsdk.init.AdSdkManager;
import adstandin.StandInAd;
import app.ads.api.AdSdk;
import app.sdk.core.data.model.AdRequestParams;
import sdk.ads.core.openscreen.DefaultSplashActivity;
import server.AppServer;

/** The splash: the ad config loads at start and the splash screen shows the ad it serves. */
@RunWith(RobolectricTestRunner.class)
// a splash left without ad keeps the ad SDK's state (one JVM for the class, where the app has a process a start): it goes last
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** A splash asked for with its network's tag before the ad config has come (this goes first): no ad, no crash. */
    @Test
    public void aSplashAskedForByTagBeforeTheConfigHasNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(AdSdkManager.getInstance().getAdConfig());
        assertNull(AdSdk.getManager().loadWithTag(new AdRequestParams.Builder().adCode("splash").build(), "csj", activity));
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

    /** The same start while no ad loads: the splash ends without showing one. */
    @Test
    public void whenNoAdLoadsTheSplashEndsWithoutOne() throws Exception {
        Ads.startSdk(RuntimeEnvironment.getApplication());
        StandInAd.loadError = "no fill";
        ActivityController<DefaultSplashActivity> splash = startSplash();
        boolean[] adShown = {false};
        assertTrue(Ads.until(() -> {
            adShown[0] |= Ads.texts(splash.get().getWindow().getDecorView()).contains("[Ad]");
            return splash.get().isFinishing();
        }, 16_000));
        assertFalse(adShown[0]);
    }
}
