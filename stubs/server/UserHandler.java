// Stand-in for the app's own server (see AppServer): accounts. The first login of an install
// creates its user; later logins of that install get the same user back.
package server;

import org.json.JSONException;
import org.json.JSONObject;

final class UserHandler extends Handler {

    private static JSONObject user(ServerState.User user) throws JSONException {
        return new JSONObject().put("uid", user.id).put("token", user.token).put("test", false)
                .put("nickname", "User " + user.id).put("createTime", user.createdAt).put("coin", user.coin);
    }

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        if (call.equals("login")) {
            String device = params.optString("device");
            if (device.isEmpty()) {
                return error(400, "no device");
            }
            return ok(user(AppServer.STATE.login(device)));
        }
        ServerState.User user = AppServer.STATE.byToken(params.optString("token", null));
        switch (call) {
            case "bind":
            case "account":
                if (user == null) {
                    return error(401, "not logged in");
                }
                if (params.has("type")) {
                    user.bindings.put(params.optString("type"), user.id);
                }
                if (params.has("account")) {
                    user.bindings.put("account", params.optString("account"));
                }
                return ok(user(user));
            case "info":
                return user == null ? error(401, "not logged in") : ok(user(user));
            case "withdraw":
                if (user == null) {
                    return error(401, "not logged in");
                }
                return ok(new JSONObject().put("uid", user.id).put("alipay", user.bindings.containsKey("2") ? 1 : 0)
                        .put("account", user.bindings.get("account")));
            default:
                return null;
        }
    }
}
