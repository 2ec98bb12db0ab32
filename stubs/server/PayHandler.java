// Stand-in for the app's own server (see AppServer): VIP status. There is no billing here: a user
// is not VIP unless a test's own call sets ServerState.User.vip. The app reads the model under its
// hidden key, which decodes to "" here. The app sends no token with this call, so the caller is
// the user of the token if any, else the one this machine last logged in (as CheckinHandler).
package server;

import org.json.JSONException;
import org.json.JSONObject;

final class PayHandler extends Handler {

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        if (!call.equals("pay-user-detail")) {
            return null;
        }
        ServerState.User user = AppServer.STATE.caller(params.optString("token", null));
        boolean vip = user != null && user.vip;
        return new JSONObject().put("", new JSONObject().put("isVip", vip).put("validTime", vip ? 3600 : 0)
                .put("vipTime", !vip ? "" : user.vipUntil > 0
                        ? new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date(user.vipUntil)) : "2099-12-31T23:59:59"));
    }
}
