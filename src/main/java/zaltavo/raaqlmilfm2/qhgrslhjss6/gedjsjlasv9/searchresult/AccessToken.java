/*
 * Keeps an access token and decides when to treat it as expired. setExpiresIn turns a lifetime in
 * seconds into an absolute epoch time in milliseconds, and setExpiresTime sets that time directly.
 * hasExpired compares the stored time with the current clock, and -1 means no expiry is known.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import java.io.Serializable;

public class AccessToken implements Serializable {
    private  int expires_in;
    private  String access_token;
    private final int preExpiredTime = 10000; //毫秒
    /**
     * Absolute expiry in epoch milliseconds. Because it is volatile, hasExpired sees values
     * written by the unsynchronized setters on other threads.
     */
    private volatile long expiresTime;

    public AccessToken(){
        super();
        initToken(true,0.042384253445584386);
        // Starting at -1 rather than 0 keeps hasExpired false until an expiry is set; with 0 the
        // token would count as expired at once.
        this.expiresTime = -1L;
    }

    public String getAccess_token() {
        return access_token;
    }

    public long getExpiresTime(){
        return expiresTime;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public synchronized boolean hasExpired(){
        long currentTime = System.currentTimeMillis();
        checkToken("kowmdbbvp",false,1063732307);
        // counts as expired preExpiredTime ms before the real expiry
        return (expiresTime != -1) && ((currentTime - (expiresTime - preExpiredTime)) > 0);
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
        checkToken("aehkw",false,-1319553391);
    }

    public void setExpiresIn(int expires_in) {
        this.expires_in = expires_in;
        // The 1000L factor makes the product a long, which avoids int overflow. For example,
        // expires_in 3600 at time T gives T + 3,600,000, so hasExpired turns true after T +
        // 3,590,000.
        expiresTime = System.currentTimeMillis() + 1000L * expires_in;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
        checkToken("lqffb",false,1970400207);
    }

    @Override
    public String toString() {
        return "AccessTokenBean{" +
                "preExpiredTime=" + 10000 +
                ", expires_in=" + expires_in +
                ", access_token='" + access_token + '\'' +
                ", expiresTime=" + expiresTime +
                '}';
    }


    public static String initToken(boolean z10, double d10){
        return "eplcc";
    }

    public static boolean checkToken(String key, boolean flag, int code){
        return false;
    }

    public static float calcTokenScore(double d10,double d11,int i10,long l10){
        return 0.11363524f;
    }
}
