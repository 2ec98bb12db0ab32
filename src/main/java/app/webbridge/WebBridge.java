/*
 * Declares the two constructors pages call, with and without the tab's fragment, and
 * ActivityAction, a one-method callback that receives the activity to act on.
 */
package app.webbridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The JS object the app's own web pages (BaseWebActivity, CommonWebFragment) add for their page, made
 * with the page's activity and, for a tab, its fragment. No page call of it is in the code.
 */
public class WebBridge {

    public WebBridge(Activity activity) {
    }

    public WebBridge(Activity activity, Fragment fragment) {
    }

    /** Something a bridge call does with the page's activity (see ActivityWebBridge.withActivity). */
    public interface ActivityAction {
        void run(Activity activity);
    }
}
