/*
 * Plain holder of public fields, filled either one field at a time or through the nine-argument
 * constructor. That constructor sets systime through cash and leaves level, balance and sessionId
 * at 0 until they are assigned.
 */
package app.user;

/**
 * The user's standing sent along with server replies: level, coin balance and the session it
 * belongs to.
 */
public class UserSession {
    public int level;
    public double balance;
    public long sessionId;
    public String systime;
    public String ts;
    public String token;
    public int ltype;
    public String uid;
    public String sc;
    public int coin;
    public long today;
    public double cash;

    public UserSession() {
    }

    /** The session as the server's user info reports it: its times, token, user and coins. */
    public UserSession(String systime, String ts, String token, int ltype, String uid, String sc,
                       int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
