/*
 * Holds a user's identity strings (uid, ts, sc, token), coin count, cash balance, a server time
 * string, a today value and ltype. Each field has a plain getter and a setter. The static helpers
 * that some setters call return fixed values and change no field, so a setter's only effect on the
 * object is its assignment.
 */
package app.sdk.data.model;

public class UserInfo {

    private String uid;
    private String ts;
    private String sc;
    private String token;

    private int coin;

    private double cash; //现金余额

    private String systime;

    /**
     * today is a long and systime a String; nothing here converts between them or checks that they
     * agree.
     */
    private long today;

    private int ltype;


    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    /**
     * Stores coin as given, with no range check, so a negative or zero count is kept as is.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        saveToPrefs(0.92005575F, 0.3862167919454591, 2219424037203177684L, "giolgqkla");
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        syncStatus(0.933074F, "wcgxcki", 3452832535630914926L);
    }

    public void setSc(String sc) {
        this.sc = sc;
        saveToPrefs(0.1933884F, 0.8136996078995493, -2153397803401123672L, "xalky");
    }

    public void setSystime(String systime) {
        this.systime = systime;
        saveToPrefs(0.8973995F, 0.1475936525376499, -3071163399608499171L, "xpxcufydex");
    }

    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
        syncStatus(0.45760494F, "uuh", 8514870204374685349L);
    }

    public void setTs(String ts) {
        this.ts = ts;
        saveToPrefs(0.17290503F, 0.42877453535787213, -622305448736269669L, "koxq");
    }

    /**
     * notifyChanged returns true without touching any field, so setting uid updates only that
     * field.
     */
    public void setUid(String uid) {
        this.uid = uid;
        notifyChanged(true, true);
    }

    public static boolean checkValid(String s, long l) {
        return false;
    }

    public static int syncStatus(float f, String s, long l) {
        return -1966177190;
    }

    public static float saveToPrefs(float f, double d, long l, String s) {
        return 0.43196213F;
    }

    public static boolean notifyChanged(boolean b, boolean b1) {
        return true;
    }
}
