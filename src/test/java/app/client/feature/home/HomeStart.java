/*
 * Walks the app's cold start the way Android would: the launcher intent builds HomeActivity, whose
 * started intent builds DefaultSplashActivity, whose request for a result builds PrivacyActivity.
 * The controllers are kept in fields so tests can check each screen afterwards. askIntent is kept
 * so the privacy page's answer can be returned to the splash under the same request. toPrivacyPage
 * must come first, then agree or refuse finishes the start; toHome runs toPrivacyPage, agree and
 * the splash wait in one call.
 */
package app.client.feature.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.newscan.clearvision.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.sdk.main.privacy.PrivacyActivity;
import start.AppNetwork;
import sdk.ads.core.openscreen.DefaultSplashActivity;

/**
 * The start as Android runs it: the launcher intent, the splash it brings up and the privacy page
 * the splash asks, each started from the intent the previous screen sent.
 */
final class HomeStart {
    /** Long enough for the splash ad to load, show and close. */
    static final long SPLASH_MILLIS = 20_000L;

    /**
     * Controllers for the three screens, all filled by toPrivacyPage.
     */
    ActivityController<HomeActivity> home;
    ActivityController<DefaultSplashActivity> splash;
    ActivityController<PrivacyActivity> privacy;
    /**
     * The intent the splash asked for a result with; answerSplash hands the result back under it.
     */
    private Intent askIntent;

    private HomeStart() {
    }

    /** Launches the app and follows it to its privacy page. */
    static HomeStart toPrivacyPage() {
        HomeStart start = new HomeStart();
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent, so HomeActivity starts as it would from the device's launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start.home = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        // Runs queued main-thread work so HomeActivity has started the splash before next reads
        // that intent.
        idle();
        start.splash = Robolectric.buildActivity(DefaultSplashActivity.class,
                next(start.home.get(), DefaultSplashActivity.class)).setup();
        idle();
        // The privacy page is started for a result, so it is read with
        // getNextStartedActivityForResult rather than next.
        ShadowActivity.IntentForResult ask = shadowOf(start.splash.get()).getNextStartedActivityForResult();
        assertNotNull("the splash asks the privacy page", ask);
        assertEquals(PrivacyActivity.class.getName(), ask.intent.getComponent().getClassName());
        // The request code is asserted exactly; answerSplash later answers this same request.
        assertEquals(0x46, ask.requestCode);
        start.askIntent = ask.intent;
        start.privacy = Robolectric.buildActivity(PrivacyActivity.class, ask.intent).setup();
        idle();
        return start;
    }

    /** Launches the app, agrees on the privacy page and waits out the splash. */
    static HomeStart toHome() {
        HomeStart start = toPrivacyPage();
        start.agree();
        // Waits SPLASH_MILLIS of looper time for the splash ad to load, show and close.
        idleFor(SPLASH_MILLIS);
        return start;
    }

    /** Agrees on the privacy page and hands its answer back to the splash, as Android does. */
    void agree() {
        CheckBox terms = privacy.get().findViewById(R.id.cb_privacy);
        // The terms box is ticked only when it is visible.
        if (terms.getVisibility() == View.VISIBLE) {
            terms.setChecked(true);
        }
        privacy.get().findViewById(R.id.tv_positive).performClick();
        answerSplash();
        // Waits for the app's config and login before returning.
        AppNetwork.awaitConfigAndLogin();
    }

    /** Refuses the terms: the page first shows them in full, then exit is tapped. */
    void refuse() {
        // tv_negative first shows the full terms; tv_exit_app on that view is the actual refusal.
        privacy.get().findViewById(R.id.tv_negative).performClick();
        idle();
        privacy.get().findViewById(R.id.tv_exit_app).performClick();
        answerSplash();
    }

    private void answerSplash() {
        // Idles first so the click's result and finish have run before the result is read.
        idle();
        Activity page = privacy.get();
        // Passes the privacy page's result code and data to the splash under the original request
        // intent.
        shadowOf(splash.get()).receiveResult(askIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    static Intent next(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails when nothing was started or a different activity was; a null intent is printed as
        // null.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", started " + intent);
        }
        return intent;
    }

    static void idle() {
        // Runs every task that is already due on the main looper without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for this much simulated time, giving the app's network threads real time as it goes. */
    static void idleFor(long millis) {
        // Advances in 100 ms steps and sleeps 10 ms of real time after each; 20 000 ms gives 200
        // steps and about 2 s of wall time, in which other threads can answer.
        for (long step = 0; step < millis; step += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
