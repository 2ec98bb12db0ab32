/*
 * Adapts the session's generic ad events to the InteractionAd callbacks for a reward video slot.
 * Its priority is 3, its ad type is 2, and its platform name comes from a decrypted constant. The
 * base session is built with false as its last flag, where the interstitial adapter passes true.
 */
package app.ad;

import android.app.Activity;

import app.ads.api.AdEvents;
import app.ads.api.InteractionAd;
import app.crypto.StringDecryptor;

import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter extends UserSession implements InteractionAd {

    public RewardVideoAdapter(AdRequestParams config, AdInfo topologyData, Activity activity) {
        super(config, topologyData, activity, false);
        stubLong("",4382385361506402896L);
    }

    @Override
    public int getPriority() {
        return 3;
    }

    @Override
    public int getAdType() {
        return 2;
    }

    @Override
    public void setListener(final InteractionAd.InteractionListener listener) {
        // Translates each event one to one. The shown value and the close's showId are dropped, a
        // close becomes onDismiss, and a skip is ignored. Every call checks for a null listener.
        registerListener(new AdEvents.Listener() {

            @Override
            public void onAdShow(String value) {
                if (listener != null) {
                    stubDouble(-1088720595, false, "", 0.20252991002655307);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
                stubDouble(-486205561, true, "", 0.20371917554483132);
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onClose(String showId) {
                if (listener != null) {
                    stubIndex(false, 0.27783864230958044, -8528662785607345045L);
                    listener.onDismiss();
                }
            }

            @Override
            public void onSkip() {
            }

            public static int stubIndex(boolean z, double d, long l) {
                return 982095043;
            }

            public static double stubDouble(int i, boolean z, String s, double d) {
                return 0.8584430958059938;
            }
        });
        stubInt();
    }
    @Override
    public String getAdPlatform(){
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static long stubLong(String s, long l){
        return 6695435207544844802L;
    }

    public static int stubInt(){
        return -1737524026;
    }

}
