// Stand-in for the app's own server (see AppServer): VIP status, the VIP plans (pay-options) and
// pay records (pay-record: an order of the caller, left unpaid). There is no billing here: a user
// is not VIP unless a test's own call sets ServerState.User.vip. The app reads the model under its
// hidden key, which decodes to "" here. The app sends no token with these calls, so the caller is
// the user of the token if any, else the one this machine last logged in (as CheckinHandler).
package server;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class PayHandler extends Handler {

    /** The plans: type (2 month, 3 year, 4 week), tag, amount and original amount. */
    private static final Object[][] PLANS = {{4, "week", 12, 18}, {2, "month", 30, 45}, {3, "year", 98, 198}};

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        ServerState.User user = AppServer.STATE.caller(params.optString("token", null));
        if (call.equals("pay-options")) {
            JSONArray options = new JSONArray();
            for (Object[] plan : PLANS) {
                options.put(new JSONObject().put("type", plan[0]).put("tag", plan[1]).put("amount", plan[2])
                        .put("originalAmount", plan[3]).put("channels", new JSONArray().put("wechat").put("alipay")));
            }
            return new JSONObject().put("", new JSONObject().put("options", options));
        }
        if (call.equals("pay-record")) {
            if (user == null) {
                return error(401, "not logged in");
            }
            ServerState.Order order = AppServer.STATE.order(user, params.optDouble("amount"), params.optString("channel"));
            return new JSONObject().put("", new JSONObject().put("addPayRecordResult", new JSONObject()
                    .put("data", new JSONObject().put("orderId", order.id).put("amount", order.amount).put("paid", false))));
        }
        if (!call.equals("pay-user-detail")) {
            return null;
        }
        boolean vip = user != null && user.vip;
        return new JSONObject().put("", new JSONObject().put("isVip", vip).put("validTime", vip ? 3600 : 0)
                .put("vipTime", !vip ? "" : user.vipUntil > 0
                        ? new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date(user.vipUntil)) : "2099-12-31T23:59:59"));
    }
}
