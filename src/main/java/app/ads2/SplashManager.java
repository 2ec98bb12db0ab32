/*
 * Gates interstitial ads on an enabled flag and the user's privacy consent. loadAd fetches a
 * cached interstitial through AdSdk and remembers the activity and code, which tryShow and load
 * reuse later. showAd asks AdSdk for a new interstitial each time and tracks it with the showing
 * flag until it is dismissed or fails. tryShow can override a disabled manager for one show, and
 * release drops the loaded ad and the remembered activity, so tryShow and load do nothing until
 * the next loadAd.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;

import app.ads.api.AdSdk;
import app.ads.api.InteractionAd;
import app.sdk.core.data.model.AdRequestParams;
import app.sdk.main.privacy.PrivacyActivity;

/**
 * The interstitial ad loader: keeps one interstitial of an ad position loaded and shows it on
 * request, once the user has agreed to the privacy terms and while it is enabled.
 */
public class SplashManager implements AdManager2 {
    /**
     * Application context from init2; it is null until then, which makes isInitialized and
     * hasConsent() return false.
     */
    private Context context;
    private boolean enabled = true;
    private Activity lastActivity;
    private String lastCode;
    private InteractionAd loaded;
    /**
     * True from the moment showAd sets a listener until that ad is dismissed or reports an error.
     */
    private boolean showing;
    private boolean loading;

    @Override
    public void init2(Context context, StatusListener listener) {
        // Keeps the application context rather than the caller's, so an activity passed in here is
        // not held.
        this.context = context.getApplicationContext();
        if (listener != null) {
            // Always reports success, since nothing in this method can fail.
            listener.onResult(StatusListener.STATUS_SUCCESS);
        }
    }

    @Override
    public boolean isInitialized() {
        return context != null;
    }

    @Override
    public void showAd(Activity activity, String codeId, boolean preShow) {
        // Consent is checked against the activity passed in, so this works even before init2.
        if (!enabled || !hasConsent(activity)) {
            return;
        }
        InteractionAd ad = AdSdk.getManager().createInteraction(new AdRequestParams.Builder().adCode(codeId).build(), activity);
        // A null ad, meaning no fill, leaves the showing flag unchanged.
        if (ad != null) {
            showing = true;
            ad.setListener(new InteractionAd.InteractionListener() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                }

                @Override
                public void onDismiss() {
                    showing = false;
                }

                @Override
                public void onError(int code, String message) {
                    showing = false;
                }
            });
        }
    }

    @Override
    public void release() {
        // After this, tryShow returns false and load does nothing until loadAd is called again.
        loaded = null;
        lastActivity = null;
    }

    @Override
    public boolean setEnabled(boolean enabled) {
        // Returns the previous value; for example, setEnabled(false) on a new manager returns
        // true.
        boolean was = this.enabled;
        this.enabled = enabled;
        return was;
    }

    @Override
    public boolean hasConsent() {
        return hasConsent(context);
    }

    private boolean hasConsent(Context context) {
        return context != null && PrivacyActivity.isPrivacyAgreed(context);
    }

    @Override
    public void reportEvent(boolean enabled, String data, String type) {
        // Only the enabled flag is taken from this call.
        this.enabled = enabled;
    }

    @Override
    public void loadAd(Activity activity, String codeId, StatusListener listener) {
        lastActivity = activity;
        lastCode = codeId;
        loading = true;
        // The request runs synchronously here, and its result alone decides the reported status.
        loaded = AdSdk.getManager().loadCachedInteraction(new AdRequestParams.Builder().adCode(codeId).build(), activity);
        loading = false;
        if (listener != null) {
            listener.onResult(loaded != null ? StatusListener.STATUS_SUCCESS : StatusListener.STATUS_FAILED);
        }
    }

    @Override
    public boolean isLoaded() {
        return loading;
    }

    @Override
    public void openAd(Activity activity, String adCodeId) {
        showAd(activity, adCodeId, false);
    }

    @Override
    public boolean tryShow(boolean force) {
        // For example, with a loaded ad, a disabled manager and force true, this check passes;
        // with force false it returns false.
        if (loaded == null || lastActivity == null || (!enabled && !force)) {
            return false;
        }
        boolean was = enabled;
        // Enabled is forced on only around the showAd call and then restored, so a forced show
        // leaves the manager disabled.
        enabled = true;
        showAd(lastActivity, lastCode, false);
        enabled = was;
        loaded = null;
        // The loaded ad is used up by the attempt, so another tryShow needs a new loadAd first.
        return true;
    }

    @Override
    public void load() {
        // Reloads the last code on the last activity, without a listener.
        if (lastActivity != null) {
            loadAd(lastActivity, lastCode, null);
        }
    }

    @Override
    public boolean isBlocked(boolean force) {
        return !enabled;
    }

    @Override
    public boolean isPending() {
        // Both pending checks report the showing flag.
        return showing;
    }

    @Override
    public boolean hasPending() {
        return showing;
    }
}
