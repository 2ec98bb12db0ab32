// Replacement for the Qfq SDK (not served by any registry): ad callbacks the app implements.
package vch.qqf.common.ad.listen;

public interface IAdCallback {

    interface IInteractionAdCallback {

        void onAdShow(String pkg);

        void onAdClicked();

        void onSkip();

        void onResponse(boolean success, String code);
    }
}
