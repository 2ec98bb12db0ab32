// Stand-in for the app's own server (see AppServer): the app config (splash, float entrance,
// newcomer switches), the function config (home ads, newcomer gift, scan switches, the VIP page's
// coupon: 5 off 30) and configs by id (A/B tests; none are set, so each id has an empty config).
package server;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigHandler extends Handler {

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        switch (call) {
            case "app":
                return ok(new JSONObject()
                        .put("expiredAt", System.currentTimeMillis() + 10 * 60 * 1000)
                        .put("splash2Time", 30)
                        .put("openSplash2", false)
                        .put("userLabelAnchor", "")
                        .put("showFloatPacket", false)
                        .put("isRewardVideo", true));
            case "function":
                return ok(new JSONObject()
                        .put("rareGoodsLimit", 0.5)
                        .put("homepageAD", false)
                        .put("experienceFunctionAD", 2)
                        .put("newpeoplegiftAD", 1)
                        .put("ScanfunctionConfig", new JSONObject()
                                .put("membershippage", false)
                                .put("openmemberBtn", false)
                                .put("coupon_amount", 5)
                                .put("coupon_conditional_amount", 30)));
            case "id":
                // The app reads a config's text under its hidden key, which decodes to "" here.
                return ok(new JSONObject().put("id", params.optInt("id")).put("", "{}"));
            default:
                return null;
        }
    }
}
