package checkin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.core.account.AccountManager;
import lib.shared.platform.application.CommonApplication;
import server.AppServer;
import server.ServerState;

/** What the check-in tests share: the app server, the ad SDK, the login, time on the main looper, what a screen shows. */
final class Checkin {
    private Checkin() {
    }

    /** Starts the app server and the ad SDK as the application does, and logs in as the splash does; returns the user. */
    static ServerState.User start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppServer.start(0);
        int calls = AppServer.STATE.log().size();
        ((CommonApplication) app).initSdk();
        until(() -> AppServer.STATE.log().subList(calls, AppServer.STATE.log().size()).toString().contains("/ad/report"), 10_000);
        run(200);
        AccountManager.getInstance().init(app);
        until(() -> AccountManager.getInstance().getSession().isLoggedIn(), 10_000);
        return AppServer.STATE.byToken(AccountManager.getInstance().getSession().getToken());
    }

    /** A screen for the home page's views and dialogs. */
    static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Runs the main looper for ms of simulated time, giving the network threads real time too. */
    static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    static boolean until(BooleanSupplier condition, long ms) throws InterruptedException {
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 50) {
            run(50);
        }
        return condition.getAsBoolean();
    }

    /** Watches the reward video the screen shows to its end and closes it, as a user does. */
    static void watchVideo(Activity activity) throws InterruptedException {
        View decor = activity.getWindow().getDecorView();
        until(() -> texts(decor).contains("[Close]"), 10_000);
        run(5_500);
        click(decor, "Close");
        run(500);
    }

    /** Clicks the shown view with this text. */
    static boolean click(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the latest toast, which the app draws in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : texts(toast.getView()).replaceAll("^\\[|\\]$", "");
    }

    /** The texts of the shown views, in order. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
