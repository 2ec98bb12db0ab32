/*
 * Implements LoginService by posting every login or binding as JSON to a path under
 * HostUrlBuilder's API address, with the current session token added as "token". Every answer
 * comes back through one LoginResultCallback shape (success, message, uid), and the
 * SimpleLoginCallback methods adapt it, passing on only success and message.
 */
package zaltavo.raaqlmilfm2.pcvesyg6.bgl2;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import app.adsdk.core.provider.HttpRequest;
import app.base.core.account.AccountManager;
import app.checkin.HostUrlBuilder;
import app.config6.LoginService;

/**
 * The login service: account, typed (WeChat/Alipay) and parameter logins and account binding,
 * each sent to the app server for the logged-in user.
 */
public class DataModuleImpl implements LoginService {

    @Override
    public String getName() {
        // The service is named by the interface's class name, not by this class's.
        return LoginService.class.getName();
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public void loginWithType(Activity activity, int loginType, SimpleLoginCallback callback) {
        post("user/bind", params("type", loginType), (success, msg, userId) -> callback.onLoginFinished(success, msg));
    }

    @Override
    public void bindAccount(Activity activity, String encrypted, SimpleLoginCallback callback) {
        post("user/bind", params("account", encrypted), (success, msg, userId) -> callback.onLoginFinished(success, msg));
    }

    @Override
    public void loginWithAccount(Activity activity, String account, String password, SimpleLoginCallback callback) {
        JSONObject params = params("account", account);
        try {
            // A failing put is only printed; the request is still sent, then without a password
            // field.
            params.put("password", password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        post("user/account", params, (success, msg, userId) -> callback.onLoginFinished(success, msg));
    }

    @Override
    public void loginWithParams(Activity context, String path, JSONObject params, Map<String, String> header, LoginResultCallback callback) {
        // A null params object becomes an empty JSON object, so the token can still be added to
        // it.
        post(path, params == null ? new JSONObject() : params, callback);
    }

    private JSONObject params(String key, Object value) {
        JSONObject params = new JSONObject();
        try {
            params.put(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return params;
    }

    private void post(String path, JSONObject params, LoginResultCallback callback) {
        HttpRequest.withUrlNoDebug(HostUrlBuilder.getApiUrl(), path)
                .enableOkHttp()
                .setKeyName4Model("model")
                .setKeyName4Status("code")
                .setParams(params)
                .addParam("token", AccountManager.getInstance().getSession().getToken())
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        // The uid is read with optString, which gives "" when the field is
                        // missing; a null model gives a null uid.
                        callback.onLoginResult(true, null, model == null ? null : model.optString("uid"));
                    }

                    @Override
                    public void onError(String errMessage) {
                        // Failures carry the error message and no uid.
                        callback.onLoginResult(false, errMessage, null);
                    }
                });
    }
}
