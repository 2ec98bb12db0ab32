package app.callback2;

import app.sdk.ad.core.data.model.AdDetailInfo.AdConfig;

public interface Listener {
    void onFailed(String str);

    void onStart();

    void onStateChanged(AdConfig adConfig);

    void onStop();
}
