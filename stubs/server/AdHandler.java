// Stand-in for the app's own server (see AppServer): the ad SDK's calls. "report" (the device
// report at start) answers the ad config for the app's channel, with the home screen's tab lists:
// the main tabs for the reporting channel (and as the default list) and the review ("verify") tabs.
// With the setting AppServer.REVIEW (-Dclearvision.review=true) the reporting channel is on no channel list, so the
// app picks the review tabs.
// The config names one ad platform with a slot per ad type, per ad type the day's network order
// (newPriority) and weights, and the ad positions with their network weights and slot. The app names its
// networks and most ad codes by hidden strings, which its decoder gives as "", so the platform's channel is
// "" and the position with code "" serves those codes; the codes the pages name in plain text have their own. The ad switches (ft, aft) are on and signed as
// the app checks them: ftSign = md5(mediaId + appId + channel + ft + aft). Events, actions, shows and clicks are kept
// and acknowledged with the server time. The captcha page the config names is one of the H5 pages.
package server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AdHandler extends Handler {

    private static JSONObject tab(String name, String title, String url) throws JSONException {
        JSONObject tab = new JSONObject().put("name", name).put("title", title)
                .put("normalColor", "#FF999999").put("selectedColor", "#FF2F7BF6");
        if (url != null) {
            tab.put("url", url);
        }
        return tab;
    }

    /**
     * A function-grid tab's settings: its style and the function types it lists, in order (types 13 and 14,
     * the rare-item scan and thermal image, are listed only in style 5: IdentifyFunctionFragment.buildItems).
     */
    private static JSONObject grid(String style, String typeIds) throws JSONException {
        return new JSONObject().put("style", style).put("typeIds", typeIds);
    }

    static JSONArray mainTabs() throws JSONException {
        String h5 = System.getProperty(AppServer.SETTING, "") + "h5/";
        return new JSONArray()
                .put(tab("QFQ_INDEX", "\u9996\u9875", null))
                .put(tab("QFQ_IDENTIFY", "\u8bc6\u522b", null).put("ext", grid("2", "7,1,2,3,4,5,6,12")))
                .put(tab("QFQ_AI", "AI", null).put("ext", grid("5", "10,9,8,11,13,14")))
                .put(tab("QFQ_GENERATE_QR_CODE", "\u4e8c\u7ef4\u7801", null))
                .put(tab("QFQ_WEB", "\u798f\u5229", h5 + "welfare"))
                .put(tab("QFQ_FILE_SCAN", "\u6587\u4ef6", null))
                .put(tab("QFQ_SETTING", "\u6211\u7684", null));
    }

    /** Every tab the app registers for review (AuditModule); the tool item tab shows tool type 2. */
    static JSONArray reviewTabs() throws JSONException {
        return new JSONArray()
                .put(tab("QFQ_TOOL_INDEX", "\u5de5\u5177", null))
                .put(tab("QFQ_SCAN_AUDIT", "\u626b\u63cf", null))
                .put(tab("QFQ_IDENTIFY_AUDIT", "\u8bc6\u522b", null))
                .put(tab("QFQ_AI_AUDIT", "AI", null))
                .put(tab("QFQ_DAILY_TOOL", "\u5b9e\u7528", null))
                .put(tab("QFQ_DAILY_TOOL_2", "\u5e38\u7528", null))
                .put(tab("QFQ_DAILY_TOOL_3", "\u4fbf\u6377", null))
                .put(tab("QFQ_MEASURE_TOOL", "\u6d4b\u91cf", null))
                .put(tab("QFQ_MEASURE_TOOL_ITEM", "\u5c3a\u5b50", null).put("ext", new JSONObject().put("typeId", 2)))
                .put(tab("QFQ_SETTING", "\u6211\u7684", null));
    }

    /** The ad switches: the second character '1' turns ads (ft) and ad creation (aft) on. */
    static final String FT = "01";
    static final String AFT = "01";

    /** The slot of each ad type (0 feed .. 7 new interstitial) on the one platform. */
    private static JSONObject platform() throws JSONException {
        return new JSONObject().put("channel", "").put("id", "5100001").put("appKey", "a1")
                .put("feed", "0").put("splash", "1").put("banner", "2").put("interaction", "3")
                .put("reward", "4").put("fullscreen", "5").put("interactionfull", "7");
    }

    /** Per ad type: the day's network order (2 and 8 name the platform's network), then the weights. */
    private static JSONArray priorities() throws JSONException {
        JSONArray list = new JSONArray();
        for (int type = 0; type <= 7; type++) {
            list.put(new JSONObject().put("type", type).put("csj", 1)
                    .put("newPriority", new JSONArray().put(2).put(8)));
        }
        return list;
    }

    /**
     * The ad codes the app's pages name in plain text (result pages' interstitials and videos; the web
     * pages' reward video, see WebHandler), and the
     * pages whose feed ads go out under the page's name (their own codes are hidden).
     */
    private static final String[] CODES = {"", "clickTab_interaction", "qrcode_interaction",
            "ranging_result_interaction", "view_results_interaction", "thermalimage_interaction",
            "selectposition_interaction", "plant_function_interaction", "lcountcance_interaction",
            "continueScan_interaction", "changeface_result_interaction", "word_function_interaction",
            "experienceFunction_interaction", "experienceFunction_fullscreen", "openbox_fullscreen",
            "experienceFunction_reward", "CheckinResultDialog", "CheckinResultActivity",
            "NewcomerRewardResultActivity", "NewcomerRewardDialog", "NewcomerRewardDialog2", "HomeActivity",
            "qiandao_reward", "newpeoplegift_fullscreen", "web_video"};

    /**
     * The ad positions: code, the network weights (priority2020) and the network's slot, one per position (a
     * single character: the app splits slot lists by a hidden separator, which its decoder gives as "").
     */
    private static JSONArray positions() throws JSONException {
        JSONArray list = new JSONArray();
        for (int i = 0; i < CODES.length; i++) {
            String code = CODES[i];
            list.put(new JSONObject().put("code", code).put("desc", code.isEmpty() ? "app" : code)
                    .put("priority2020", new JSONObject().put("csj", 1)).put("csj", String.valueOf((char) ('a' + i))));
        }
        return list;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject adConfig(JSONObject params) throws JSONException {
        String channel = params.optString("channel", "");
        ServerState.User user = AppServer.STATE.byToken(params.optString("token", null));
        JSONObject template = new JSONObject()
                .put("bottomNavigationList", new JSONObject().put("defaultIndex", 0).put("list", mainTabs()))
                .put("channelNavigationList", new JSONArray().put(new JSONObject()
                        .put("channel", Boolean.getBoolean(AppServer.REVIEW) ? new JSONArray() : new JSONArray().put(channel))
                        .put("defaultIndex", 0).put("list", mainTabs())))
                .put("verifyBottomNavigationList", new JSONObject().put("defaultIndex", 0).put("list", reviewTabs()))
                .put("mg", "0");
        JSONObject model = new JSONObject()
                .put("channel", channel)
                .put("appId", params.optString("appId", "").matches("\\d+") ? params.optInt("appId") : 0)
                .put("turn", 1)
                .put("adTurn", 1)
                .put("day", 1)
                .put("register_time", user == null ? System.currentTimeMillis() : user.createdAt)
                .put("platform", new JSONArray().put(platform()))
                .put("position", positions())
                .put("priority", priorities())
                .put("ft", FT)
                .put("aft", AFT)
                .put("template", template)
                .put("captchaUrl", System.getProperty(AppServer.SETTING, "") + "h5/captcha");
        model.put("ftSign", md5(params.optString("mediaId", "null") + model.getInt("appId") + channel + FT + AFT));
        return new JSONObject().put("status", 0).put("model", model);
    }

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        switch (call) {
            case "report":
            case "config":
                return adConfig(params);
            case "event":
            case "action":
            case "show":
            case "click":
                AppServer.STATE.event(call + ":" + params.optString("event", params.optString("action", params.optString("methodName"))));
                return new JSONObject().put("status", 0).put("time", System.currentTimeMillis());
            case "notice":
            case "pay":
                // No announcement and no pay channels are set.
                return new JSONObject().put("status", 0);
            case "user":
                ServerState.User user = AppServer.STATE.caller(params.optString("token", null));
                if (user == null) {
                    return new JSONObject().put("status", 401).put("msg", "not logged in");
                }
                return new JSONObject().put("status", 0)
                        .put("model", new JSONObject().put("id", user.id).put("time", "").put("newMember", false))
                        .put("ext", new JSONObject().put("coin", user.coin).put("token", user.token));
            case "ttl":
            case "verify":
            case "risk":
            case "bind":
            case "update":
            case "sync":
            case "authenticate":
            case "load":
            case "stop":
            case "post":
                AppServer.STATE.event(call);
                return new JSONObject().put("status", 0).put("time", System.currentTimeMillis());
            default:
                return null;
        }
    }
}
