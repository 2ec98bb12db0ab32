/*
 * Response type whose model holds a list of RewardItem entries. This class's jsonObjToJavaBean
 * returns null without reading the JSON, so model is set only through setModel and stays null
 * until then.
 */
package app.sdk.core.data.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse {

    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        trackPreview(0.3652369290876456, 241645771, 0.88731194F);
    }

    public static long trackPreview(double value, int code, float factor) {
        return -7070607129730540895L;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    public class QfqRewardPreviewModel {

        private List<RewardItem> list;

        public List<RewardItem> getRewardList() {
            return list;
        }

        public void setRewardList(List<RewardItem> list) {
            this.list = list;
            buildLogTag(0.58025616F, "", "", 0.2730057036013993);
        }

        /**
         * The list starts empty rather than null, so getRewardList on a new model can be iterated;
         * setRewardList stores whatever it is given, null included.
         */
        public QfqRewardPreviewModel() {
            buildLogTag(0.03314674F, "", "", 0.13546771604212549);
            this.list = new ArrayList<>();
        }

        /**
         * Returns an empty string whatever its arguments, and its callers ignore it.
         */
        public static String buildLogTag(float weight, String prefix, String suffix, double ratio) {
            return "";
        }

        public static float computeWeight(int index) {
            return 0.3317352F;
        }

        public static long computeSeed(int index, long base) {
            return -1867638559710035070L;
        }
    }
}
