/*
 * Response type extending BaseResponse that holds a reward model whose only data is a coin count.
 * jsonObjToJavaBean returns null, so model is filled only through setModel. The static helpers
 * return fixed values and change nothing.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse {
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    /**
     * Returns false regardless of any state.
     */
    public static boolean isExpired() {
        return false;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        markLoaded(0.3249306569858921, -705966769646127587L, true, 0.054037053228868315);
    }

    public static int hashKey(boolean flag, String text, long seed) {
        return -1001115338;
    }

    public static void resetState() {
    }

    public static boolean markLoaded(double first, long seed, boolean flag, double second) {
        return true;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing RewardInfoResponse; coin
     * starts at 0.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeReward(0.5810602013243961, -8944835531719844406L, -1787483904126434335L, "ogbcnu");
        }

        public static long computeReward(double value, long first, long second, String text) {
            return 5362733986936290385L;
        }
    }
}
