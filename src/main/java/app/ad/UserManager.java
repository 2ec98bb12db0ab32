/*
 * Connects the ad SDK's user API to a remote user service. Requests go out as JSON through the
 * UrlFilter post service, and each reply is parsed into a UserInfoBean. On an accepted reply, the
 * bean is stored as AdSdkManager session info and turned into a UserInfo for the caller. The ad
 * loader is then left as it is, asked to show, or told to load. getUserInfo rebuilds a UserInfo
 * from the stored session and logout clears it. Logins are forwarded only to a LoginCallback that
 * was registered with setCallback beforehand.
 */
package app.ad;

import app.ads.api.AdCallbacks;
import app.ads.api.AdSdk;
import app.crypto.StringDecryptor;
import app.device2.AdNetworkHelper;
import app.device2.QueryEncoder;
import adsdk.init.AdSdkManager;
import app.net2.Callback2;
import app.net2.UrlFilter;
import app.sdk.core.data.model.UserInfo;
import app.sdk.core.data.model.UserInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserManager implements AdCallbacks.UserApi {

    /**
     * Builds the result by copying coin from the ext part and id and new-member flag from the
     * model part, then parsing the model's time string. Both getExt() and getModel() are used
     * without checks, so callers must pass a bean where both are non-null.
     */
    private UserInfo buildUserInfo(UserInfoBean data) {
        UserInfo userInfo = new UserInfo();
        UserManager.logEvent(-1428673166,"",-879169072);
        userInfo.setCoin(data.getExt().getCoin());
        userInfo.setId(data.getModel().getId());
        userInfo.setNewMember(data.getModel().isNewMember());

        // A new SimpleDateFormat is made on each call because SimpleDateFormat is not thread-safe
        // and so must not be shared.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{},new byte[]{}), Locale.getDefault());
        try {
            userInfo.setRegistTime(sdf.parse(data.getModel().getTime()));
        } catch (ParseException e) {
            // If the time string does not match the pattern, the object is still returned, with
            // registration time left unset.
            return userInfo;
        }
        UserManager.logEvent(959834227,"",-1274693021);
        return userInfo;
    }

    /**
     * Ignores its arguments and always returns the same constant, so none of the calls to it
     * change any result.
     */
    public static long logEvent(int retCode, String message, int canUseZeroTrust) {
        return 3908581853720567193L;
    }

    /**
     * Sends param, which may be null as in requestInfo, and reports exactly one of onSuccess or
     * onFailure to resultCallback when the service answers.
     */
    private void postRequest(JSONObject param, AdCallbacks.UserApi.UserInfoCallback resultCallback) {
        UrlFilter.getService().post(param, new Callback2() {
            @Override
            public void onError(int code, String msg, String country) {
                // The service's code, msg and country are dropped, so the caller only gets the
                // decoded failure message.
                resultCallback.onFailure(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                probeRate(-1638373147584766553L,0.21876574f,-5061365851158329882L);
            }


            @Override
            public void onSuccess(String data) {
                UserInfoBean userInfoBean = QueryEncoder.fromJsonToClass(data,UserInfoBean.class);
                probeEvent(false,false,"",-3473734982173216775L);
                // A reply is accepted only if it parsed, has a model and has status 0. For
                // example, status 1 with a model still goes to onFailure.
                if(userInfoBean != null && userInfoBean.getModel() != null && userInfoBean.getStatus() == 0) {
                    // The session is stored before the callback runs, so a getUserInfo call made
                    // inside onSuccess already sees the new user.
                    AdSdkManager.getInstance().setSessionInfo(userInfoBean);
                    resultCallback.onSuccess(buildUserInfo(userInfoBean),data);

                    // If an ad is already loaded, nothing more happens. Otherwise tryShow(true) is
                    // tried first, and load() is called only when that returns false.
                    if(AdSdk.getAdLoader().isLoaded()) {
                        probeScore(false,-8788634647712767484L);
                    }else {
                        if(AdSdk.getAdLoader().tryShow(true)) {
                            probeCode(-2193595986195553393L,"");
                        }else {

                            AdSdk.getAdLoader().load();
                            probeCode(5722672374370902381L,"");
                        }
                    }
                } else {
                    resultCallback.onFailure(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                }

            }

            public static long probeCode(long value, String status) {
                return -2712283026068554420L;
            }
            public static double probeScore(boolean status, long benchmark) {
                return 0.7541475624853959;
            }
            public static void probeEvent(boolean flag, boolean status, String tag, long value) {
            }
            public static double probeRate(long value, float coefficient, long delta) {
                return 0.9646991976783431;
            }
        });
        UserManager.logEvent(648972122,"",1622129884);
    }

    /**
     * Static entry point that gives outside code access to the private conversion.
     */
    public static UserInfo toUserInfo(UserManager userManager, UserInfoBean data) {
        return userManager.buildUserInfo(data);
    }

    @Override
    public void logout() {
        // After this, getUserInfo returns null until a later request succeeds.
        AdSdkManager.getInstance().setSessionInfo(null);
        UserManager.logEvent(-416704687,"",301590298);
    }

    @Override
    public void login(String token, String channel) {
        // Without a registered callback the login is dropped silently.
        if(callback != null) {
            UserManager.logEvent(-909597343,"",686551555);
            callback.onLogin(token,channel);
        }
    }





    /**
     * The single login listener. setCallback replaces any earlier one, and null turns forwarding
     * off.
     */
    private AdCallbacks.UserApi.LoginCallback callback;
    @Override
    public void setCallback(AdCallbacks.UserApi.LoginCallback callback) {
        this.callback = callback;
    }

    @Override
    public void requestInfo(AdCallbacks.UserApi.UserInfoCallback resultCallback) {
        postRequest(null,resultCallback);
        UserManager.logEvent(-668803460,"",-544754115);
    }

    @Override
    public UserInfo getUserInfo() {
        // Returns null when there is no session or the session has no model. Otherwise a fresh
        // UserInfo is built on every call.
        if(AdSdkManager.getInstance().getSessionInfo() != null
                && AdSdkManager.getInstance().getSessionInfo().getModel() != null) {
            UserManager.logEvent(1636395586,"",-214757064);
            return buildUserInfo(AdSdkManager.getInstance().getSessionInfo());
        }else {
            return null;
        }
    }

    @Override
    public void submitData(String state, JSONObject parameters, AdCallbacks.UserApi.UserInfoCallback resultCallback) {
        // A null parameters object fails at once and sends no request.
        if(parameters == null) {
            resultCallback.onFailure(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            UserManager.logEvent(1769389647,"",761780981);

            return;
        }else {
            UserManager.logEvent(1908720817,"",-1917194176);

            // A non-empty state is written into the caller's own JSONObject, so the caller sees
            // that extra key afterwards. An empty state sends parameters unchanged.
            if(!AdNetworkHelper.isEmpty(state)) {
                try {
                    parameters.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),state);

                } catch (JSONException e) {
                    e.printStackTrace();
                    resultCallback.onFailure(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
                    return;
                }
                UserManager.logEvent(1467211198,"",-484120229);
            }
        }

        postRequest(parameters,resultCallback);
    }

    @Override
    public void sendCode(String mobileNumber, AdCallbacks.UserApi.UserInfoCallback resultCallback) {
        // An empty number fails without any request. Otherwise the number is sent alone in a new
        // JSONObject under a decoded key.
        if(AdNetworkHelper.isEmpty(mobileNumber)) {
            UserManager.logEvent(-143448355,"",-1942431011);
            resultCallback.onFailure(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            return;
        }

        JSONObject parameters = new JSONObject();
        try {
            UserManager.logEvent(956727503,"",552194450);
            parameters.put(StringDecryptor.decrypt(new byte[]{},new byte[]{}),mobileNumber);
        } catch (JSONException e) {
            e.printStackTrace();
            resultCallback.onFailure(StringDecryptor.decrypt(new byte[]{},new byte[]{}));
            return;
        }
        UserManager.logEvent(627524634,"",-2042606336);
        postRequest(parameters,resultCallback);
    }
}
