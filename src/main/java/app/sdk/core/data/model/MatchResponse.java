/*
 * Wraps a MatchModel, whose single boolean records whether a match was found, as the model of a
 * BaseResponse subclass; setModel stores it and getModel returns the same object, or null if none
 * was set.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        fixedMatchFlag(0.9277178561460743, true, false);
    }

    // The helpers below return fixed values and ignore their arguments.
    public static boolean fixedMatchFlag(double value, boolean flag, boolean otherFlag) {
        return true;
    }

    public static int fixedMatchCode(boolean flag, long number, double value) {
        return -1076532294;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so creating one needs an enclosing MatchResponse, as in response.new
     * MatchModel(); isMatch reads false until setMatch(true) is called.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            fixedModelRatio(-3706699756583802418L, false, 0.4884640516318052);
        }

        // The helpers below return fixed values and ignore their arguments.
        public static float fixedModelRatio(long number, boolean flag, double value) {
            return 0.7157743F;
        }

        public static float fixedModelValue(double value, boolean flag, float first, float second) {
            return 0.21430796F;
        }
    }
}
