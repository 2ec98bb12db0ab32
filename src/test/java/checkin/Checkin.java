package checkin;

import android.app.Application;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.base.core.account.AccountManager;
import lib.shared.platform.application.CommonApplication;
import server.AppServer;
import server.ServerState;
import start.Screens;

/** What the check-in tests share: the app server, the ad SDK, the login, time on the main looper, what a screen shows. */
final class Checkin extends Screens {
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

    /** The text of the latest toast, which the app draws in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : texts(toast.getView()).replaceAll("^\\[|\\]$", "");
    }
}
