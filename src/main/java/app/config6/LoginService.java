/*
 * Login plugin contract: log in by a numeric type, by account and password, by binding an
 * encrypted value, or by posting JSON params with headers to a path. The first three report
 * through SimpleLoginCallback, while loginWithParams uses LoginResultCallback, which also carries
 * a user id.
 */
package app.config6;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginService extends PluginInfo {

    String WECHAT_TYPE = "wechat";
    String ALIPAY_TYPE = "alipay";
    String XCX_TYPE = "xcx";

    @Override
    String getName();

    void loginWithType(Activity activity, int loginType, SimpleLoginCallback callback);

    void bindAccount(Activity activity, final String encrypted, SimpleLoginCallback callback);

    void loginWithAccount(Activity activity, final String account, final String password, SimpleLoginCallback callback);

    void loginWithParams(Activity context, String path, JSONObject params, Map<String, String> header, LoginResultCallback callback);

    public interface SimpleLoginCallback {
        void onLoginFinished(boolean success, String msg);
    }

    public interface LoginResultCallback {
        public void onLoginResult(boolean successful, String msg, String userId);
    }

}
