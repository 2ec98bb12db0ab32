/*
 * Abstract base for a server response that holds a status code, a message and an ext block of
 * extra fields. commonJsonObjToJavaBean fills all three from a JSONObject envelope, while each
 * subclass supplies jsonObjToJavaBean for its own payload. ResExt is a non-static inner class, so
 * each instance carries a reference to the response that created it, and serializing an ext also
 * serializes that response.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.crypto.StringDecryptor;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Reads status and msg from the top level and six fields from the nested ext object, using
     * keys produced by StringDecryptor.decrypt. Missing keys fall back to the org.json opt
     * defaults: 0 for ints, an empty string for strings and NaN for bonusCash.
     */
    public void commonJsonObjToJavaBean(JSONObject json) {
        this.status = json.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trackParse(7593359241815824535L, false, 828887848235756434L);
        this.msg = json.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ResExt ext = new ResExt();
        JSONObject extJson = json.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing or non-object ext entry is replaced with an empty object, so the ext fields
        // take their defaults and ext is never null after this method returns.
        if (extJson == null) {
            extJson = new JSONObject();
        }
        trackParse(-4055456525610146148L, false, -7737415775849386554L);
        ext.systime = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.ts = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.token = extJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.ltype = extJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        notifyStatusChanged(-935619350, 0.8978487865760512);
        ext.coin = extJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.bonusCash = extJson.optDouble(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // ext is swapped in only after every field has been read, and it replaces any earlier
        // value as a whole.
        this.ext = ext;
        notifyMessageChanged();
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        notifyStatusChanged(209697666, 0.6192959666012823);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyMessageChanged();
    }

    public void setStatus(int status) {
        this.status = status;
        notifyStatusChanged(-1942216893, 0.4963274396489442);
    }

    /**
     * Empty body. Like notifyMessageChanged and trackParse, it returns nothing or a fixed constant
     * that callers ignore, so none of them affect parsing.
     */
    public static void notifyStatusChanged(int code, double value) {
    }

    public static float notifyMessageChanged() {
        return 0.8104706F;
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject json);

    public static float trackParse(long start, boolean success, long end) {
        return 0.07413399F;
    }

    /**
     * Created with new ResExt() inside commonJsonObjToJavaBean, which works because it is an inner
     * class of this response; code outside needs an enclosing instance, as in response.new
     * ResExt().
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public double getBonusCash() {
            return this.bonusCash;
        }

        public int getCoin() {
            return this.coin;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public String getToken() {
            return this.token;
        }

        public String getTs() {
            return this.ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            notifyBonusChanged("", true, -8311700876832524232L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
            notifyTokenChanged(0.241732F, "", 0.7539056F, 1713282892);
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        /**
         * These static helpers return fixed values regardless of their arguments, and the setters
         * call them without using the result.
         */
        public static long notifyBonusChanged(String key, boolean changed, long time) {
            return 2297359644194088273L;
        }

        public static String notifyTokenChanged(float value, String key, float factor, int code) {
            return "";
        }

        public static double computeRatio(String value) {
            return 0.7723332260826423;
        }

        public static String buildSignature(long time, float factor) {
            return "";
        }

        public static int computeHash(double value, boolean enabled, float factor) {
            return 1573555110;
        }
    }
}
