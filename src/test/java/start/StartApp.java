/*
 * Starts the app like a launcher would and drives it until the screen settles, then taps, prints
 * and screenshots. The Runner turns on the manifest's content providers before the sandbox starts.
 * The test launches one intent, then steps the main looper in 40 ms slices. Each slice,
 * followStarts, allowAskedPermissions and closeFinished keep the Screen stack in step with what
 * the app started, asked for and finished. Results go back to the screen below as Android would
 * deliver them. When the loop stops, the configured taps run, and the log, the server calls, the
 * visible texts and a PNG of the top screen are written out.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.Sensor;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.AppServer;

/**
 * Starts the app under Robolectric as Android would: the Application named in the manifest, then the
 * launcher intent (or the activity named by -Dstart, with -Dstart.extras=key=value,...). It runs the main
 * looper, starts each activity the screens start (handing results back), agrees on the privacy page
 * (-Dstart.privacy=agree|refuse|none), allows the permissions a screen asks for, stops once the screen has settled (or -Dstart.until=ActivityName
 * is on top), taps the texts -Dstart.tap=text,... names (in the dialog on top first), then prints the screen's class and visible texts and saves a
 * screenshot (-Dstart.png).
 * The manifest's content providers (androidx-startup's initializers, the file provider) are created
 * before the Application's onCreate, as Android does. Not a test: run it with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart=...]
 */
@RunWith(StartApp.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /** Simulated time per step of the main looper, and the real time given to network threads. */
    private static final long STEP_MILLIS = 40;
    /**
     * 20 ms of real sleep per 40 ms step gives background threads time to answer while the looper
     * is held.
     */
    private static final long REAL_MILLIS = 20;

    /**
     * The stack holds screens top first; peek is the one in front.
     */
    private final Deque<Screen> stack = new ArrayDeque<>();
    private final List<String> log = new ArrayList<>();
    /**
     * A permission request stays the last one asked until the screen asks again, so answered
     * requests are remembered to avoid answering twice.
     */
    private final List<ShadowActivity.PermissionsRequest> answeredPermissions = new ArrayList<>();

    /** One started activity: its controller, the intent it came with and the request code it answers. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        /**
         * Set when the screen was stopped under another one, so it is restarted, not just resumed,
         * when that one finishes.
         */
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /**
     * Robolectric's runner, with the manifest's content providers installed at the start; while a
     * provider or androidx-startup initializer the manifest names is not in the build yet, none is.
     */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            List<String> missing = new ArrayList<>();
            // The manifest is read relative to the working directory, which is the module root
            // when Maven runs the tests.
            String manifest = new String(Files.readAllBytes(new File("src/main/AndroidManifest.xml").toPath()), StandardCharsets.UTF_8);
            // each provider's class, and the initializers named in androidx-startup's meta-data
            Matcher name = Pattern.compile(
                    "<provider\\s+android:name=\"([\\w.$]+)\"|<meta-data\\s+android:name=\"([\\w.$]+)\"\\s+android:value=\"androidx.startup\"")
                    .matcher(manifest);
            while (name.find()) {
                // Group 1 holds a provider's class name and group 2 an androidx-startup
                // initializer's; exactly one of them matched.
                String type = name.group(1) != null ? name.group(1) : name.group(2);
                try {
                    // Passing false looks the class up without running its static initializers.
                    Class.forName(type, false, Runner.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    missing.add(type);
                }
            }
            if (missing.isEmpty()) {
                TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
                // The setter is called by reflection, since it is reached through the sandbox's
                // environment object rather than a typed reference.
                environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            } else {
                System.out.println("content providers not installed; not in the build yet: " + missing);
            }
            // Installing providers has to be set before the base runner sets up the Application,
            // so that call comes last.
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        System.out.println("app server: " + AppServer.start(0));
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        String target = System.getProperty("start", "").trim();
        Intent intent;
        if (target.isEmpty()) {
            // With no -Dstart, the launcher intent from the package manager stands in for the home
            // screen tap.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
        } else {
            intent = new Intent().setClassName(app, target);
        }
        putExtras(intent, System.getProperty("start.extras", ""));
        // NEW_TASK matches a start from outside any activity, as the launcher's is.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        String until = System.getProperty("start.until", "").trim();
        String privacy = System.getProperty("start.privacy", "agree");
        // start.millis caps the whole run in simulated time; start.settle is how long the top
        // screen must stay unchanged to count as settled.
        long maxMillis = Long.getLong("start.millis", 60_000L);
        long settleMillis = Long.getLong("start.settle", 8_000L);

        // With the choreographer paused, frames come only as the clock is advanced below, so
        // animations take their real length.
        ShadowChoreographer.setPaused(true); // frames come as the clock goes, as a display's do (an animation takes its time)
        ShadowEnvironment.addExternalDir("sdcard"); // the shared storage volume every device has
        // and the motion, field and light sensors the measuring tools read
        tabs.Tabs.addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT, Sensor.TYPE_ROTATION_VECTOR);
        // Anything started before the launch, such as during Application setup, is drained and
        // dropped so it is not launched twice.
        drainStarted();
        // A request code of -1 marks a start that wants no result.
        launch(intent, -1);
        long now = 0;
        long stableSince = 0;
        Activity lastTop = null;
        boolean privacyAnswered = false;
        Throwable crash = null;
        while (now < maxMillis) {
            try {
                // An exception on the main looper is kept as the crash, and the loop stops so the
                // report can show it.
                idle();
            } catch (RuntimeException e) {
                crash = e;
                break;
            }
            boolean changed = followStarts();
            changed |= allowAskedPermissions();
            changed |= closeFinished();
            Screen top = stack.peek();
            // An empty stack means every activity finished, and the run ends.
            if (top == null) {
                break;
            }
            Activity activity = top.activity();
            // The privacy page is answered only once, and only when the top screen's class name
            // contains Privacy.
            if (!privacyAnswered && !"none".equals(privacy) && activity.getClass().getSimpleName().contains("Privacy")) {
                privacyAnswered = answerPrivacy(activity, "agree".equals(privacy));
                changed = true;
            }
            // Any change, or a new top screen, restarts the settle count.
            if (activity != lastTop || changed) {
                lastTop = activity;
                stableSince = now;
            }
            boolean settled = now - stableSince >= settleMillis;
            if (!until.isEmpty()) {
                // Once the wanted screen is on top it still needs 1 s without changes before the
                // loop stops.
                if (matches(activity, until) && now - stableSince >= 1_000) {
                    break;
                }
            } else if (settled && !activity.getClass().getSimpleName().contains("Splash")) {
                break;
            }
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            } catch (RuntimeException e) {
                crash = e;
                break;
            }
            now += STEP_MILLIS;
            Thread.sleep(REAL_MILLIS);
        }
        if (crash == null) {
            // This drains what the last step left queued before the taps begin.
            idle();
            // -Dstart.tap=text,...: taps each visible text on the settled screen (the dialog on top first) in turn, as a user would
            for (String text : System.getProperty("start.tap", "").split(",")) {
                Screen screen = stack.peek();
                Dialog dialog = shownDialog();
                // An empty tap entry finds nothing. splitting an unset property yields a single
                // empty entry, so by default nothing is tapped.
                View view = dialog == null || text.trim().isEmpty()
                        ? null : findText(dialog.getWindow().getDecorView(), text.trim());
                // Only when no dialog holds the text is the screen itself searched.
                if (view == null && screen != null && !text.trim().isEmpty()) {
                    view = findText(screen.activity().getWindow().getDecorView(), text.trim());
                }
                if (view != null) {
                    log.add("tapped \"" + text.trim() + "\"");
                    view.performClick();
                    // Each tap gets a full settle period of steps, following starts, permissions
                    // and finishes as the main loop does.
                    for (long waited = 0; waited < settleMillis; waited += STEP_MILLIS) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
                        followStarts();
                        allowAskedPermissions();
                        closeFinished();
                        Thread.sleep(REAL_MILLIS);
                    }
                }
            }
        }

        for (String line : log) {
            System.out.println(line);
        }
        printServerCalls();
        if (crash != null) {
            System.out.println("the app crashed on the main thread after " + now + " ms: " + crash);
            for (StackTraceElement frame : crash.getStackTrace()) {
                // Frames from StartApp inward belong to this runner, not the app, so the trace is
                // cut there.
                if (frame.getClassName().equals(StartApp.class.getName())) {
                    break;
                }
                // Platform, Java and Robolectric frames are skipped, leaving the app's own frames.
                if (!frame.getClassName().matches("(java|android|org\\.robolectric)\\..*")) {
                    System.out.println("    at " + frame);
                }
            }
        }
        Screen top = stack.peek();
        if (top == null) {
            System.out.println("the app closed (no activity left) after " + now + " ms");
            return;
        }
        Activity activity = top.activity();
        System.out.println("screen: " + activity.getClass().getName() + " (after " + now + " ms)");
        List<String> texts = new ArrayList<>();
        // Texts are read from the activity first, and the shown dialog's follow under a marker
        // line.
        collectTexts(activity.getWindow().getDecorView(), texts);
        Dialog dialog = shownDialog();
        if (dialog != null) {
            texts.add("[dialog " + dialog.getClass().getName() + "]");
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.add("[toast] " + ShadowToast.getTextOfLatestToast());
        }
        for (String text : texts) {
            System.out.println("  " + text);
        }
        // The default path puts the screenshot under Maven's target directory.
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        screenshot(activity, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The calls the app server answered, each with its count. */
    private static void printServerCalls() {
        // A LinkedHashMap keeps calls in the order they were first seen while counting repeats.
        Map<String, Integer> calls = new LinkedHashMap<>();
        for (String line : AppServer.STATE.log()) {
            // Whatever sits in braces between a call and its arrow is dropped, so calls that
            // differ only there are counted together.
            String call = line.replaceFirst(" \\{.*\\} -> ", " -> ");
            calls.merge(call, 1, Integer::sum);
        }
        for (Map.Entry<String, Integer> call : calls.entrySet()) {
            System.out.println("server: " + call.getKey() + (call.getValue() > 1 ? " (x" + call.getValue() + ")" : ""));
        }
    }

    /** key=value pairs; true/false become booleans, whole numbers ints, the rest strings. */
    private static void putExtras(Intent intent, String extras) {
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            // An entry with no '=' or an empty key, such as "=x", is skipped.
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq).trim();
            String value = pair.substring(eq + 1).trim();
            if ("true".equals(value) || "false".equals(value)) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    private static boolean matches(Activity activity, String name) {
        // The name can be given either fully qualified or simple.
        return activity.getClass().getName().equals(name) || activity.getClass().getSimpleName().equals(name);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity an intent names or resolves to, over the one on top. */
    private void launch(Intent intent, int requestCode) throws ClassNotFoundException {
        String name;
        if (intent.getComponent() != null) {
            name = intent.getComponent().getClassName();
        } else {
            // An implicit intent is resolved as Android would resolve it. When nothing handles it,
            // it is logged and skipped instead of failing.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                log.add("not started (no activity for it): " + intent);
                return;
            }
            name = info.activityInfo.name;
        }
        Class<? extends Activity> type = Class.forName(name, true, StartApp.class.getClassLoader()).asSubclass(Activity.class);
        Screen below = stack.peek();
        // The screen below is paused before the new one is created and stopped after it resumes,
        // the order Android uses.
        if (below != null && !below.activity().isFinishing()) {
            below.controller.pause();
        }
        log.add("started " + name + (requestCode >= 0 ? " for result " + requestCode : ""));
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // The new screen is pushed before setup, so a screen that finishes inside its own setup is
        // still on the stack for closeFinished to pop.
        stack.push(new Screen(controller, intent, requestCode));
        controller.setup();
        if (below != null && !below.activity().isFinishing()) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** Starts, in order, the activities started since the last step. */
    private boolean followStarts() throws ClassNotFoundException {
        // Each start's request code comes along, so its result can later go to the screen that
        // asked.
        List<ShadowActivity.IntentForResult> started = drainStarted();
        for (ShadowActivity.IntentForResult next : started) {
            launch(next.intent, next.requestCode);
        }
        return !started.isEmpty();
    }

    private static List<ShadowActivity.IntentForResult> drainStarted() {
        ShadowActivity.IntentForResult next;
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        // Both queues are emptied. Only the for-result list is kept, since it carries request
        // codes for plain starts as well.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
            started.add(next);
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the same starts, kept in a second list
        }
        // Robolectric hands starts out newest first, so reversing gives the order they were made
        // in.
        Collections.reverse(started);
        return started;
    }

    /** Answers the system's permission dialog that the screen on top asked for: allowed, as a user would. */
    private boolean allowAskedPermissions() {
        Screen top = stack.peek();
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top.activity()).getLastRequestedPermission();
        // The same request object is found again on later steps until the screen asks anew, and
        // contains catches it.
        if (request == null || answeredPermissions.contains(request)) {
            return false;
        }
        answeredPermissions.add(request);
        // The grant comes first, so permission checks the screen makes inside
        // onRequestPermissionsResult see it already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        log.add("allowed " + String.join(", ", request.requestedPermissions) + " for " + top.activity().getClass().getSimpleName());
        // The callback is called directly, as the system dialog would on Allow.
        top.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** Destroys finished activities and hands their result to the one below, which comes back. */
    private boolean closeFinished() {
        boolean changed = false;
        Screen top;
        // The loop keeps popping while finished screens are on top, so a chain that finished
        // together is cleared in one call.
        while ((top = stack.peek()) != null && top.activity().isFinishing()) {
            stack.pop();
            Activity finished = top.activity();
            // The result code and data are read before destroy tears the activity down.
            int resultCode = shadowOf(finished).getResultCode();
            Intent data = shadowOf(finished).getResultIntent();
            top.controller.pause().stop().destroy();
            log.add("finished " + finished.getClass().getName());
            changed = true;
            Screen below = stack.peek();
            // A finishing screen below gets nothing. The loop comes back and pops it in turn.
            if (below == null || below.activity().isFinishing()) {
                continue;
            }
            if (below.stopped) {
                // The restart undoes the stop that launch applied, so the lifecycle goes restart,
                // start and then the resume further down.
                below.controller.restart();
                below.stopped = false;
            }
            // agreed terms start the ad config and the login: the clock waits for them (AppNetwork)
            boolean agreed = resultCode == Activity.RESULT_OK && finished.getClass().getSimpleName().contains("Privacy");
            if (agreed) {
                // holdClock runs before resume, which is where the screen below goes on to the ad
                // config and login.
                AppNetwork.holdClock();
            }
            if (top.requestCode >= 0) {
                // Only a start made for a result hands its result back, using the intent that
                // started it.
                shadowOf(below.activity()).receiveResult(top.intent, resultCode, data);
            }
            below.controller.resume();
            if (agreed) {
                // The wait comes after resume, once the requests it sets off are under way.
                AppNetwork.awaitConfigAndLogin();
            }
        }
        return changed;
    }

    /** Answers the privacy page by its own buttons: agree (ticking the terms box if shown) or refuse. */
    private boolean answerPrivacy(Activity page, boolean agree) {
        if (agree) {
            View terms = find(page, "cb_privacy");
            // The terms box is ticked only when shown, since some pages have none and agree
            // without it.
            if (terms instanceof CheckBox && terms.isShown()) {
                ((CheckBox) terms).setChecked(true);
            }
            return click(page, "tv_positive");
        }
        if (click(page, "tv_negative")) {
            idle();
            // Refusing can bring up an exit confirmation, so the looper is idled to show it before
            // tapping exit.
            click(page, "tv_exit_app");
            return true;
        }
        return false;
    }

    private static View find(Activity page, String idName) {
        // getIdentifier returns 0 for an unknown id name, which is read as no such view.
        int id = page.getResources().getIdentifier(idName, "id", page.getPackageName());
        return id == 0 ? null : page.findViewById(id);
    }

    private boolean click(Activity page, String idName) {
        View view = find(page, idName);
        // Views that exist but are hidden are not tapped, as a user could not tap them.
        if (view == null || !view.isShown()) {
            return false;
        }
        log.add("tapped " + idName + " on " + page.getClass().getSimpleName());
        view.performClick();
        return true;
    }

    /** The shown view with this text, or the clickable one holding it. */
    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // The last child is searched first because it is drawn on top, which is what a user's
            // tap would hit.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    // When a matching TextView is not clickable itself, its clickable parent is
                    // returned so the click reaches a listener.
                    return found.isClickable() || !view.isClickable() ? found : view;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are left out, and the kept ones are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        } else if (view instanceof WebView) {
            // A web view's content cannot be read, so its URL is listed in its place.
            texts.add("[web] " + ((WebView) view).getUrl());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    /** The dialog showing on top of the screen, or null. */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is still showing and has a window.
        return dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog : null;
    }

    /** Draws the screen's window, and the dialog on top of it, into a bitmap and saves it as PNG. */
    private static void screenshot(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        // A window that was never laid out has zero size, so it is measured and laid out at the
        // display's size first.
        if (width == 0 || height == 0) {
            width = activity.getResources().getDisplayMetrics().widthPixels;
            height = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // DST_OVER paints black only behind what was drawn, filling the parts the window left
        // clear.
        canvas.drawColor(Color.BLACK, PorterDuff.Mode.DST_OVER); // what the window leaves clear (a camera preview with no picture) shows the display's black
        Dialog dialog = shownDialog();
        if (dialog != null) { // the dialog on top, over the dimmed screen
            View window = dialog.getWindow().getDecorView();
            int vertical = dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK;
            // A translucent black over the screen stands in for the dim behind a dialog.
            canvas.drawColor(0x99000000);
            // The dialog is centred across the width and placed by its vertical gravity: top,
            // bottom, or centred otherwise.
            canvas.translate((width - window.getWidth()) / 2f, vertical == Gravity.TOP ? 0
                    : vertical == Gravity.BOTTOM ? height - window.getHeight() : (height - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) {
            // The output folder is created if needed, since FileOutputStream does not create
            // folders.
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
