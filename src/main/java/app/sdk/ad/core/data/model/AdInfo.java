/*
 * Holds one ad's display and reward data and fills it from a JSON object. jsonToObject reads flat
 * string and int fields straight into public fields. Then, for each of six sub-objects (top
 * button, close button, top close button, extra button, bottom button, bounce ad), it builds a
 * fresh nested holder when the key holds a JSON object. Every key name comes from
 * StringDecryptor.decrypt, called anew for each has() check and each read. The static helpers
 * return fixed values or do nothing, so the calls to them scattered through parsing leave the
 * parsed fields unchanged.
 */
package app.sdk.ad.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringDecryptor;

/**
 * Serializable so an instance and its nested holders can be written as one object graph; every
 * nested type implements Serializable too.
 */
public class AdInfo implements Serializable {
    public String iconUrl;
    public String fromUrl;
    public String title;
    public int hasReward;
    public String desc;
    public String rewardUnit;
    public String rewardCount;
    public String adCode;
    public String channel;
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    public int noCache;
    /**
     * Nested holders stay null until jsonToObject finds the matching key holding a JSON object, so
     * read them with a null check.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public BounceAdInfo bounceAdInfo;
    public int noIntercept;

    /**
     * Static nested class, so it can be created without an AdInfo; its check helper returns false
     * for every input.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        public static boolean check(int index, double x, double y, float alpha) {
            return false;
        }
    }


    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Returns the same constant whatever label is passed.
         */
        public static float weight(String label) {
            return 0.008647144F;
        }
    }

    public static class TopCloseButton implements Serializable {
        public int time;
        public String data;

        /**
         * Each static helper in this class returns a constant that ignores its arguments.
         */
        public static long hash(String label, int index, boolean flag) {
            return -3227184815159315949L;
        }

        public static String format(double value) {
            return "";
        }

        public static long mix(long seed, boolean flag, double value) {
            return -6226477551271282785L;
        }

        public static float weight(int index, boolean flag, String label) {
            return 0.72471243F;
        }
    }


    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        public static long hash(double value, long seed) {
            return 3629330050220584272L;
        }
    }

    /**
     * An inner (non-static) class: every instance holds a hidden reference to the AdInfo that
     * created it, so it can only be built from an AdInfo instance, as jsonToObject does.
     * Serializing it also serializes that enclosing AdInfo.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;

        /**
         * Filled by optInt, so a non-numeric JSON value arrives as 0 rather than failing.
         */
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static boolean isInRange(double value, int min, int max, String label) {
            return true;
        }

        public static boolean isExpired(double value) {
            return false;
        }

        public static long checksum(double value, int index, String label, long seed) {
            return -1761913453480568934L;
        }

        public static long hash(long seed) {
            return 6461461139197322557L;
        }

        public static double defaultRatio() {
            return 0.9912883039066552;
        }
    }


    /**
     * Also an inner class, with the same enclosing-instance and serialization tie to AdInfo as
     * BottomButtonInfo.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        /**
         * Empty body; calling it has no effect.
         */
        public static void adjust(double x, float scale, double y, double z) {}

        public static double ratio(String label, float min, float max, double weight) {
            return 0.5451780946920045;
        }

        public static String label(long id, double min, double max) {
            return "";
        }

        public static int defaultCode() {
            return -1766649925;
        }
    }

    /**
     * Every field other than noIntercept starts at its Java default: null for strings and nested
     * holders, 0 for ints. The result of the describe call is discarded.
     */
    public AdInfo() {
        describe(0.4544889547964168, false);
        noIntercept = 0;
    }

    /**
     * Returns an empty string for any input.
     */
    public static String describe(double value, boolean flag) {
        return "";
    }

    /**
     * Returns an empty string for any pair of values.
     */
    public static String combine(long first, long second) {
        return "";
    }

    /**
     * Empty body, so the trace calls inside jsonToObject do nothing.
     */
    public static void trace(String tag, long id, double value) {}

    /**
     * Copies values from obj into this instance; obj must be non-null, since obj.has is called on
     * it first. Each field is written only when its key is present, so absent keys leave any
     * earlier value in place, and a second call merges the new JSON over the first. Through
     * org.json's optInt, a numeric string such as "5" becomes 5, and a value that cannot be read
     * as a number becomes 0.
     */
    public void jsonToObject(JSONObject obj) {

        // Key strings are produced by StringDecryptor.decrypt at each use, once for has and again
        // for the read, so each present field costs two calls.
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            describe(0.8314146232359187, false);
            iconUrl = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            noIntercept = obj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        trace("", 8259137760962088883L, 0.9071867036752012);
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            fromUrl = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            trace("", 7799862405833813265L, 0.1511037367034328);
            title = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // hasReward is an int, not a boolean; whatever integer the JSON carries is stored as is.
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            hasReward = obj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        trace("", 2594613492801654006L, 0.8993060444091993);
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            desc = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            trace("", -4676579474493666036L, 0.06562219704963945);
            rewardUnit = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            rewardCount = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            describe(0.6826268646481283, true);
            adCode = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            channel = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            combine(-75267990901720550L, 4934659906247891864L);
            taskId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            actionId = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            describe(0.9262204042292713, true);
            adType = obj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            coinDesc = obj.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            noCache = obj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        combine(4291242113966789994L, -4061668010797535689L);
        // Each nested block takes two steps. has() confirms the key, then optJSONObject returns
        // null when the value is not a JSON object (for example a string or array). In that case
        // topButtonInfo is not touched and keeps its previous value, possibly null.
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject json = obj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (json != null) {
                // A new holder replaces any earlier one, so nested fields missing from this JSON
                // fall back to defaults (0 or null) rather than carrying over from a previous
                // parse.
                topButtonInfo = new TopButtonInfo();
                trace("", 4537584628167429592L, 0.015580026258264157);
                // Inside the block, keys are looked up on the nested json, not on obj.
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.multipleCount = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    combine(-8223019416022350135L, 1211102420881876289L);
                    topButtonInfo.text = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                combine(-1028821546743770088L, -4544355563451721535L);
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        trace("", -8742959606179991777L, 0.9431569407848025);
        // The close button follows the same pattern: it is built only when the value is a JSON
        // object, and each of visible, time and data is copied when present.
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject json = obj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (json != null) {
                closeButton = new CloseButton();
                combine(-493046873513326524L, -525446440471129618L);
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    combine(-7330629489037626913L, -1991269225844721699L);
                    closeButton.time = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    closeButton.data = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        // For the top close button only time and data are read; a fresh TopCloseButton replaces
        // any earlier one when the value is an object.
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject json = obj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (json != null) {
                topCloseButton = new TopCloseButton();
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    trace("", -1520112921133771403L, 0.9483042277292275);
                    topCloseButton.time = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }


        combine(-3895881790098727318L, -233351440046436103L);
        // For the extra button, data is read before text; the two writes are independent, so their
        // order does not matter.
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject json = obj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (json != null) {
                extraButton = new ExtraButton();
                trace("", 4561851588939712688L, 0.6417560372799233);
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    extraButton.data = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    describe(0.8407967387759299, true);
                    extraButton.text = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }


        trace("", -670653562791056070L, 0.42921742669038887);
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject json = obj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (json != null) {
                // Creating an inner-class instance here ties it to this AdInfo, which becomes its
                // enclosing instance.
                bottomButtonInfo = new BottomButtonInfo();
                trace("", 5812370137731155210L, 0.631365325315505);
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                describe(0.18218943536546717, true);
                // hasTimer and time are separate ints, and nothing here requires time when
                // hasTimer is set, so a JSON with only hasTimer leaves time at 0.
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    combine(9026479086976695037L, -1922038837178027682L);
                    bottomButtonInfo.time = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text1 = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    describe(0.3254590883299803, false);
                    bottomButtonInfo.text2 = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }


        trace("", -7859601017329404268L, 0.3547860945752551);
        // In the bounce ad block, noCode and delay are ints from optInt, so delay is 0 whenever
        // its key is absent or non-numeric.
        if (obj.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            JSONObject json = obj.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (json != null) {
                bounceAdInfo = new BounceAdInfo();
                describe(0.6038472479099701, true);
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                if (json.has(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    trace("", -3566710308715861654L, 0.16866158683746535);
                    bounceAdInfo.delay = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        // The trailing describe call discards its result, so the method's only effect is the field
        // writes above.
        describe(0.4480523958003447, true);
    }
}
