/*
 * Static helpers shared by the weather tests, all run on Robolectric's paused main looper. start
 * brings up services and the server; measuring, measure and cityList each build the next screen
 * from the intent the one before it started; answer hands a list's result back. row, find, texts
 * and toast read the view tree. cityList and answer share the private pending field, so answer
 * works only after a cityList call in the same flow. waitFor lets the app's other threads run in
 * real time while it idles the looper between checks.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.app.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import com.newscan.clearvision.R;
import com.weather.app.ui.app.identify.activity.CitySearchActivity;
import com.weather.app.ui.app.identify.activity.TemperatureResultActivity;
import server.AppServer;
import start.Screens;

/**
 * What the weather tests share: the app's server, the measuring screen as the function grid opens it,
 * the result screen it leads to, the city list the result screen opens for a result, and waiting for
 * the server's answers.
 */
final class WeatherScreens {
    private WeatherScreens() {
    }

    /** The app's server, and utilcode set up on this test's application as its provider does at start. */
    static void start() {
        Utils.init(RuntimeEnvironment.getApplication());
        Screens.services();
        try {
            // The server start may throw IOException; rethrowing it as AssertionError spares
            // callers a throws clause.
            AppServer.start(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The measuring screen, started with the intent the function grid sends for its temperature item. */
    static TemperatureMeasureActivity measuring() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemperatureMeasureActivity.class);
        // setup takes the activity through create, start and resume, so its views exist when this
        // returns.
        return Robolectric.buildActivity(TemperatureMeasureActivity.class, intent).setup().get();
    }

    /** Measures on the measuring screen and opens the result screen it starts, once its weather is shown. */
    static TemperatureResultActivity measure() {
        TemperatureMeasureActivity measuring = measuring();
        measuring.findViewById(R.id.tv_temprature_measure).performClick();
        // Advances the paused clock ten seconds so the measuring screen's delayed steps, including
        // starting the result screen, run now.
        idleFor(10_000);
        // Reads and consumes the next started activity, asserting that it is the result screen.
        Intent intent = next(measuring, TemperatureResultActivity.class);
        assertTrue("the measuring screen closes", measuring.isFinishing());
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, intent).setup().get();
        // The area stays empty until the server's weather arrives, so any non-empty text means the
        // screen is ready.
        waitFor(() -> text(result, R.id.tv_area).length() > 0);
        return result;
    }

    /** Taps "change" on the result screen and opens the city list it asks for, once its hot cities are in. */
    static CitySearchActivity cityList(TemperatureResultActivity result) {
        result.findViewById(R.id.tv_change).performClick();
        idle();
        // The shadow records startActivityForResult; reading the record consumes it.
        ShadowActivity.IntentForResult asked = shadowOf(result).getNextStartedActivityForResult();
        assertNotNull("the result screen opens the city list", asked);
        assertEquals(CitySearchActivity.class.getName(), asked.intent.getComponent().getClassName());
        CitySearchActivity list = Robolectric.buildActivity(CitySearchActivity.class, asked.intent).setup().get();
        // Beijing serves as the marker that the hot cities have loaded from the server.
        waitFor(() -> row(list, R.id.rv_hot_city, "Beijing") != null);
        // Kept for answer, which must hand the result back under the same intent the request was
        // made with; a second cityList call replaces it.
        pending = asked;
        return list;
    }

    /**
     * Null until cityList runs; calling answer before that throws a NullPointerException.
     */
    private static ShadowActivity.IntentForResult pending;

    /** Hands the city list's answer back to the result screen, as Android does when the list closes. */
    static void answer(TemperatureResultActivity result, CitySearchActivity list) {
        idle();
        assertTrue("the city list closes", list.isFinishing());
        // receiveResult matches the intent to the request code recorded when the list was started
        // and delivers the list's code and data as onActivityResult.
        shadowOf(result).receiveResult(pending.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        idle();
    }

    /** The row of a list showing the text, or null. */
    static View row(Activity activity, int listId, String text) {
        ViewGroup list = activity.findViewById(listId);
        // Only direct children count as rows; each child's texts are gathered from its whole
        // subtree and compared for exact equality.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first view under root showing one of the texts, or null. */
    static View find(View root, List<String> wanted) {
        // A text view that matches but is not shown is not returned; the search goes on
        // depth-first in child order.
        if (root instanceof TextView && wanted.contains(((TextView) root).getText().toString()) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view: the nearest view holding it that reacts to taps. */
    static void tap(View view) {
        View target = view;
        // Climbs parent by parent to the first view with a click listener; the top of the tree has
        // a non-View parent, which ends the climb with null.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing to tap around " + view, target);
        target.performClick();
    }

    static String text(Activity activity, int id) {
        // Throws a ClassCastException if the id names a view that is not a TextView, and a
        // NullPointerException if nothing has that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Buttons and edit fields are TextViews too, so their text is collected; views that are
        // neither text nor groups add nothing.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The text of the latest toast, which the app draws in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // Robolectric records text only for toasts given text; for a toast with its own view this
        // is null, and the view's texts are joined with no separator.
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : String.join("", texts(toast.getView()));
    }

    static Intent next(Activity from, Class<? extends Activity> expected) {
        // Consumes the entry, so a second call reads the activity started after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("expected " + expected.getName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper, giving the app's network and IO threads real time, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // The 15-second deadline is measured on the wall clock, not the paused looper clock.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Fails only once a check after the deadline is still false, so a condition that holds
            // on the last pass still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Sleeps 20 ms of real time so the network and IO threads can post their results
                // before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static void idle() {
        // Runs every task due now without moving the paused clock; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        // Moves the paused clock forward by millis and runs the tasks that fall due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
