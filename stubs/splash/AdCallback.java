// Stand-in for the handset-vendor splash ad SDK the ad manager preloads on that vendor's phones
// (not rebuilt), under the names the app calls: the result of a splash preload.
package splash;

import annotations.Required;
import withdraw.WithdrawLoader;

public interface AdCallback {
    void onSuccess(@Required WithdrawLoader loader);

    void onError();
}
