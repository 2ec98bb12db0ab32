package app.ads2;

import android.app.Activity;
import android.content.Context;

public interface AdManager2 {
    void init2(Context context, StatusListener listener);

    boolean isInitialized();

    void showAd(Activity activity, String codeId, boolean preShow);

    void release();

    interface StatusListener {
        int STATUS_UNKNOWN = 0;
        int STATUS_SUCCESS = 1;
        int STATUS_FAILED = 2;

        void onResult(int status);
    }

    boolean setEnabled(boolean success);

    boolean hasConsent();

    void reportEvent(boolean enabled, String data, String type);

    void loadAd(Activity activity, String codeId, StatusListener listener);

    boolean isLoaded();

    /** Shows the loaded ad now; false when none is ready. */
    boolean tryShow(boolean force);

    /** Loads the default ad. */
    void load();

    void openAd(Activity activity, String adCodeId);

    /** True while ads are switched off (forced or not). */
    boolean isBlocked(boolean force);

    /** True while an ad of this loader is on screen. */
    boolean isPending();

    /** True while an ad of this loader is on screen. */
    boolean hasPending();
}
