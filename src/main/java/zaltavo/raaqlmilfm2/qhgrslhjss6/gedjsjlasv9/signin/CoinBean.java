package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.signin;

import java.io.Serializable;

/**
 * Serializable holder for a coin count, a result flag and a withdrawable coin count, whose setters
 * store values without checks and call a helper that changes no field.
 */
public class CoinBean implements Serializable {
    /**
     * Both int counts default to 0, and negative values are stored as given.
     */
    private int coin;
    private boolean result;
    private int withdrawcoin;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markWithdrawChanged(0.34206086f, false);
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
        markWithdrawChanged(0.3810411f, false);
    }

    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
        markWithdrawChanged(0.2370531f, true);
    }

    public static boolean markWithdrawChanged(float seed, boolean seed2) {
        return true;
    }
}
