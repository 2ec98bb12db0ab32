// Stand-in for the handset-vendor splash ad SDK (not rebuilt): preloads a placeholder splash for a
// media id and reports it loaded (or failed while a test has set StandInAd.loadError).
package splash;

import android.content.Context;

import adrequest.AdRequestConfig;
import adstandin.StandInAd;
import withdraw.WithdrawLoader;

public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void load(Context context, final AdRequestConfig config, final AdCallback callback) {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                callback.onSuccess(new WithdrawLoader(config.getMediaId()));
            }

            @Override
            public void failed(int code, String message) {
                callback.onError();
            }
        });
    }
}
