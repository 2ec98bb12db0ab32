/*
 * Helpers shared by the check-in tests. user() finds the logged-in session's user in the app
 * server's state, and toast() reads the latest toast's text, falling back to its custom view.
 */
package checkin;

import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

import app.base.core.account.AccountManager;
import server.AppServer;
import server.ServerState;
import start.Screens;

/** What the check-in tests share: the logged-in user on the app server, time on the main looper, what a screen shows. */
final class Checkin extends Screens {
    private Checkin() {
    }

    /** The user the app's start logged in, as the app server keeps it. */
    static ServerState.User user() {
        // The session token is the key into the server's users, so tests edit the same object the
        // server answers from.
        return AppServer.STATE.byToken(AccountManager.getInstance().getSession().getToken());
    }

    /** The text of the latest toast, which the app draws in a view of its own. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built with its own view has no plain text. The view's texts are used instead,
        // with the outer square brackets that texts() adds removed.
        return text != null ? text : texts(toast.getView()).replaceAll("^\\[|\\]$", "");
    }
}
