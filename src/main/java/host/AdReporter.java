/*
 * The contract between a web page's JS bridge and the screen hosting it. WebJsInterface calls
 * these methods, mostly on the UI thread, and getHostActivity supplies the activity it posts to.
 */
package host;

import android.app.Activity;

/**
 * A page hosting the app's web content: what the page's JS interfaces ask of it.
 */
public interface AdReporter {

    void callJsFunction(String jsName, String paramsName);

    void reloadWebView();

    void goBackWebView();

    /** An ad event from the page: 1 a coin reward offer, 2 a gift offer (data is its JSON). */
    void onAdEvent(int eventType, String data);

    void setLoadingState(boolean isLoading, String message);

    /** The page's config (toolbar, status bar, buttons) as JSON. */
    void onConfigReceived(String configData);

    Activity getHostActivity();

    void onLoadFailed();

    /** After the host has finished: leaves with the fade-out transition. */
    default void afterClose() {
        // WebJsInterface.close calls finish and then this method, and that order is needed: the
        // fade only takes effect when it is set just after finish.
        getHostActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
