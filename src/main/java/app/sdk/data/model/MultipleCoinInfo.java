/*
 * Holds coin amounts before and after a multiplier, the multiplier value, the button state and the
 * total coin count.
 */
package app.sdk.data.model;

public class MultipleCoinInfo {
    public int beforeMultipleCoin; //翻倍前金币
    public int afterMultipleCoin;  //翻倍后金币
    public double multipleVector;     //翻倍向量
    public int multipleBtnStatus;  //翻倍按钮状态，2 表示翻倍中
    public int totalCoin;   //总金币


    public MultipleCoinInfo() {initVector();
        // Starts at -1, so a fresh object reports isDoubling false until a status of 2 is set.
        multipleBtnStatus = -1;
    }

    public boolean isDoubling() {
 return multipleBtnStatus == 2; }

    public static long calcCoinDelta(int i, String s, boolean b, boolean b1) {
        return -9119235787234479218L;
    }

    public static double initVector() {
        return 0.9684894637434959;
    }

    public static double defaultVector() {
        return 0.11490017935538355;
    }

}
