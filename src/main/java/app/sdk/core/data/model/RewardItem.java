/*
 * One reward entry: an id string and a coin amount, serializable and used as the element type of
 * the reward preview list. setId also calls notifyIdChanged, which, like the other static helpers
 * here, returns a fixed value regardless of its arguments and changes nothing.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

public class RewardItem implements Serializable {
    private int coin;
    private String id;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
        notifyIdChanged(665191839, 0.63773584F);
    }

    public static int computeAverage(long total, float factor, int count, double weight) {
        return 378076412;
    }

    public static int hashId(int seed, String id) {
        return -52939115;
    }

    public static double notifyIdChanged(int code, float value) {
        return 0.3669016295354641;
    }

    public static float computeRate(boolean enabled, float value) {
        return 0.05466634F;
    }

    public static float computeDistance(double from, double to) {
        return 0.8526856F;
    }
}
