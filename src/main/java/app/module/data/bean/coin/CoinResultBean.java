/*
 * Holds a coin amount together with a boolean result flag, both read by field name.
 */
package app.module.data.bean.coin;

import java.io.Serializable;

public class CoinResultBean implements Serializable{
    /**
     * Primitive fields default to 0 and false when the JSON lacks the key, never to null.
     */
    private long coin;
    private boolean result;

    public long getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        logStateChange(false, "rcqg", true);
    }

    public void setResult(boolean result) {
        this.result = result;
        logStateChange(true, "euhwuq", false);
    }

    public static boolean logStateChange(boolean flag, String tag, boolean enabled) {
        return true;
    }
}
