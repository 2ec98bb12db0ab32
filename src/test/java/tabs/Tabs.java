/*
 * Shared helpers for the Robolectric tests of the app. They set up the process state the app
 * expects, drive its first start through the splash and privacy screens to the home screen, and
 * pick a home tab. They then tap views, follow started screens, answer the album picker and wait
 * on background work. Nearly every helper ends by running the main looper, so posted work and
 * delayed taps settle before the next assertion. start() must run in each test before homeTab or
 * launch, and reviewTabs is a rule that wraps a whole class before its tests start the app.
 */
package tabs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import com.newscan.clearvision.R;

import com.tencent.mmkv.MMKV;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.client.feature.home.HomeActivity;
import app.core.HistoryRepository;
import app.sdk.main.privacy.PrivacyActivity;
import eoj8.squkakoqa4.mnow6.tabbar.ModulePagerView;
import sdk.ads.core.openscreen.DefaultSplashActivity;
import server.AppServer;
import start.AppNetwork;
import start.Screens;

/**
 * What the tab tests share: the app started and a home tab picked (with the review tab list where
 * a class asks for it), the app's state after the privacy step (the key-value store, the history
 * database), a photo the test paints and the album's answer.
 */
public final class Tabs {

    /**
     * Holds only static helpers and is never instantiated.
     */
    private Tabs() {
    }

    /**
     * Sets up the state the privacy step would leave: MMKV initialised on the Robolectric
     * application, the history database opened, and the camera and media-images permissions
     * granted so no permission request stops a screen. Returns the same application object that
     * RuntimeEnvironment gives.
     */
    public static Application start() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        HistoryRepository.getInstance().initDatabase(app);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        return app;
    }

    /** start(), with the accelerometer and compass the measuring entries ask for. */
    static void startWithSensors() {
        start();
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
    }

    /** Gives the host the sensors of these types, as a device has them. */
    public static void addSensors(int... types) {
        // Adds the sensors to the shadow of the application's SensorManager, so code that asks for
        // these types afterwards finds them.
        SensorManager manager = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        for (int type : types) {
            shadowOf(manager).addSensor(ShadowSensor.newInstance(type));
        }
    }

    /**
     * Starts the app from its launcher intent as Android does (splash, privacy page agreed, splash
     * ad waited out) and picks the home tab of that name in the tab bar; returns the home screen.
     */
    public static HomeActivity homeTab(String name) {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's androidx-startup provider, which Android creates with the process (its
        // initializers register the tab modules); Robolectric leaves providers to the test.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // The launcher intent is resolved from the test manifest, and launch() then drives the
        // whole first start from it.
        HomeActivity home = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // Drains every start still queued on the home screen, so the caller's next() sees only
        // what the picked tab opens.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what the start opened on its way (not the tab's doing)
        }
        return pickTab(home, name);
    }

    /**
     * The home screen started from this intent on a first start: its splash asks the privacy terms,
     * they are agreed, the ad config and the login come, the splash ad is waited out.
     */
    public static HomeActivity launch(Intent intent) {
        // setup() runs create, start and resume.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Lets posted work run so the home screen's start of the splash is recorded before follow
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        // follow fails unless the next screen the home screen started is the splash.
        DefaultSplashActivity splash = follow(home, DefaultSplashActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The splash starts the privacy page for a result. That intent is built into a real
        // PrivacyActivity so its answer can be handed back.
        ShadowActivity.IntentForResult ask = shadowOf(splash).getNextStartedActivityForResult();
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, ask.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox terms = privacy.findViewById(R.id.cb_privacy);
        // The terms box is ticked only if the page shows it, as a user would, before the positive
        // button agrees.
        if (terms.getVisibility() == View.VISIBLE) {
            terms.setChecked(true);
        }
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The privacy page's result code and data are passed back to the splash by hand, because
        // the two activities were built separately and their result does not reach the splash on
        // its own.
        shadowOf(splash).receiveResult(ask.intent, shadowOf(privacy).getResultCode(), shadowOf(privacy).getResultIntent());
        // The config and login are awaited before any time is advanced, so the splash has them
        // when the looper runs on.
        AppNetwork.awaitConfigAndLogin();
        // Twenty simulated seconds run out the splash ad's wait and any delayed posts, leaving the
        // home screen in front.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        return home;
    }

    /** Picks the home tab of that name in the tab bar. */
    public static HomeActivity pickTab(HomeActivity home, String name) {
        // Walks the pager's modules in order and matches each config name (for example
        // QFQ_SETTING). It then clicks the bottom tab view's child at the same index. The names
        // seen are collected only for the failure message.
        ModulePagerView tabs = HomeActivity.getTabHost(home);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getPageSize(); i++) {
            names.append(' ').append(tabs.getModuleAt(i).getConfig().getName());
            if (name.equals(tabs.getModuleAt(i).getConfig().getName())) {
                tabs.getBottomTabView().getChildAt(i).performClick();
                idle();
                return home;
            }
        }
        // With no match, the error lists the tab names found and the keys of the module registry,
        // which tells a missing registration apart from a wrong name.
        throw new AssertionError("no home tab " + name + " among" + names + "; registered " + vch.qqf.common.module.IQfqModule.moduleMap.keySet());
    }

    /** The page of the home tab picked last. */
    public static Fragment page(FragmentActivity home) {
        ModulePagerView tabs = HomeActivity.getTabHost((HomeActivity) home);
        // Reads the module at the pager's current index, which is the tab pickTab clicked last.
        // The cast fails for any activity that is not a HomeActivity.
        return tabs.getModuleAt(tabs.getCurPageIndex()).getFragment();
    }

    /**
     * For a test class whose app is sent the review tab list: the server started with its setting
     * (AppServer.REVIEW) before the class, the setting cleared after it.
     */
    public static ExternalResource reviewTabs() {
        // The review setting is a JVM-wide system property, so after() must clear it, or later
        // code in the same JVM would still see it.
        return new ExternalResource() {
            @Override
            protected void before() throws IOException {
                AppServer.start(0);
                System.setProperty(AppServer.REVIEW, "true");
            }

            @Override
            protected void after() {
                System.clearProperty(AppServer.REVIEW);
            }
        };
    }

    /** Taps a view, then lets the main looper run a second on, past the buttons' double-tap guard. */
    public static void tap(Activity page, int id) {
        // findViewById gives null for an id this activity does not hold, so a wrong id fails here
        // with a NullPointerException.
        page.findViewById(id).performClick();
        idle();
    }

    /** The screen the page started next, which must be of the expected class. */
    public static Intent next(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity consumes the recorded intent, so each started screen can be read
        // only once. The check fails on three cases: nothing started, an intent with no component,
        // or a different class.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + ", started " + intent);
        }
        return intent;
    }

    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Robolectric only records a start, so the expected screen is built and set up from the
        // recorded intent.
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    /** The fragment of that type among the screen's fragments and theirs, or null. */
    public static <T> T find(FragmentManager manager, Class<T> type) {
        // Depth-first: each fragment is tested, then its child fragments before its next sibling,
        // so the first match in that order is returned.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the row at position of a tab's list; returns what it started. */
    static Intent open(Activity tab, RecyclerView list, int position) {
        // The row must be laid out, because findViewHolderForAdapterPosition gives null for a
        // position off screen, and that throws here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        Intent next = shadowOf(tab).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("row " + position + " opens nothing");
        }
        return next;
    }

    /** A plain photo of one colour, as a JPEG file the album hands back. */
    public static Uri photo(int color) throws Exception {
        // A 300 by 400 ARGB bitmap filled with one colour and written as a quality-90 JPEG.
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The file name carries the colour value, so two photos of the same colour share a file
        // and the later one overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo_" + color + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /** Answers the album picker the screen opened with the given photo. */
    public static void pick(Activity screen, Uri photo) {
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        // The picker must have been started for a result with ACTION_PICK; any other start fails
        // the check.
        if (pick == null || !Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            throw new AssertionError("no album picker opened");
        }
        // Also discards the next plain started-activity record, so a later next() or waitForStart
        // sees only what follows the pick.
        shadowOf(screen).getNextStartedActivity();
        // The answer is RESULT_OK with the photo's file Uri as data, as an album returns it.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        idle();
    }

    /** Runs the main looper while background work (saving, compressing, HTTP) goes on. */
    public static Intent waitForStart(Activity from) throws InterruptedException {
        // Up to 500 rounds, each one simulated second plus 20 ms of real sleep (about 10 s of wall
        // time), so worker threads can finish. The first started intent is returned and consumed.
        for (int i = 0; i < 500; i++) {
            idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started");
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each round and once more after the last one, so a
        // condition that turns true during the final sleep still passes.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    public static String toast() {
        // Runs pending main-looper work first, so a toast posted from a callback is shown before
        // Screens reads the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        return Screens.latestToast();
    }

    /** Taps a view that the window shows with a size, as a user can. */
    public static void tapShown(View view) {
        // isShown needs the view and all its ancestors visible and attached, and a zero width or
        // height means it was never laid out, so a view a user could not tap fails here.
        assertTrue(view + " shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        idle();
    }

    public static void idle() {
        // Advances the main looper's clock by one second and runs every task due in that time.
        // Work on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
