// Stand-in for the app's own server (see AppServer), daily check-in part: the check-in list
// (application/checkin-list) and the check-in (application/checkin) of the identify home page's
// check-in dialog. Each user has a series of three days in a row: the first two add coins, the third
// grants a year of VIP, after which the series' award is given and the entrance hides. A day missed
// starts the series again; a day already checked is refused. The app sends no token with these calls,
// so the user is the one of a token when given, else the one this machine last logged in; none: 401.
package server;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class CheckinHandler extends Handler {

    /** Coins each day of the series adds; the last day grants VIP instead. */
    private static final int[] COINS = {10, 20, 0};
    private static final long YEAR_MILLIS = 365L * 24 * 60 * 60 * 1000;

    @Override
    Object answer(String call, JSONObject params) throws JSONException {
        if (!call.equals("checkin-list") && !call.equals("checkin")) {
            return null;
        }
        ServerState.User user = AppServer.STATE.caller(params.optString("token", null));
        if (user == null) {
            return error(401, "not logged in");
        }
        synchronized (user) {
            long today = LocalDate.now().toEpochDay();
            boolean checkedToday = user.lastCheckinDay == today;
            if (!checkedToday && user.lastCheckinDay != today - 1 && !user.checkinAward) {
                user.checkinDays = 0;
            }
            if (call.equals("checkin-list")) {
                JSONArray list = new JSONArray();
                for (int i = 0; i < COINS.length; i++) {
                    list.put(new JSONObject().put("ischeckin", i < user.checkinDays).put("coin", COINS[i]));
                }
                int todayIndex = checkedToday || user.checkinAward ? user.checkinDays - 1 : user.checkinDays;
                return reply(new JSONObject().put("todayindex", todayIndex).put("checkinList", list)
                        .put("extra", new JSONObject().put("isAward", user.checkinAward)));
            }
            if (checkedToday || user.checkinAward) {
                return reply(new JSONObject().put("result", false).put("coin", 0).put("withdrawcoin", user.coin));
            }
            int added = COINS[user.checkinDays];
            user.checkinDays++;
            user.lastCheckinDay = today;
            user.coin += added;
            if (user.checkinDays == COINS.length) {
                user.checkinAward = true;
                user.vip = true;
                user.vipUntil = Math.max(user.vipUntil, System.currentTimeMillis()) + YEAR_MILLIS;
            }
            return reply(new JSONObject().put("result", true).put("coin", added).put("withdrawcoin", user.coin));
        }
    }

    /** The app reads the model under its hidden key, which decodes to "" here. */
    private static JSONObject reply(JSONObject model) throws JSONException {
        return new JSONObject().put("", model);
    }
}
