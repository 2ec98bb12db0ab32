/*
 * Two service interfaces with no behaviour of their own: the ad SDK's user account API with its
 * callbacks, and a navigator that opens the pop-up ad page from an activity with a data string.
 */
package app.ads.api;

import android.app.Activity;

import org.json.JSONObject;

import app.sdk.core.data.model.UserInfo;

/**
 * The ad SDK's user and page services.
 */
public interface AdCallbacks {

    /** The ad SDK's user: login state, profile and the calls that update it at the server. */
    interface UserApi {
        void logout();

        void login(String token, String channel);

        void setCallback(LoginCallback callback);

        void requestInfo(UserInfoCallback callback);

        UserInfo getUserInfo();

        void submitData(String state, JSONObject parameters, UserInfoCallback callback);

        void sendCode(String mobileNumber, UserInfoCallback callback);

        /**
         * Receives the same token and channel pair that login takes.
         */
        interface LoginCallback {
            void onLogin(String token, String channel);
        }

        /**
         * onSuccess gives both the UserInfo object and a JSON string; failures carry only a
         * message.
         */
        interface UserInfoCallback {
            void onSuccess(UserInfo userInfo, String json);

            void onFailure(String message);
        }
    }

    /** Opens the ad SDK's pop-up ad page with its data. */
    interface Navigator {
        void startActivityWithExtra(Activity activity, String data);

        void startActivityWithFlag(Activity activity, String data, boolean withFlag);
    }
}
