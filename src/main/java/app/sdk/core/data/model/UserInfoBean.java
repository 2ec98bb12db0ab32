/*
 * A response type that holds a user info model, read through getModel. The model is an inner class
 * that stores whether the user is a new member, plus an id and a time kept as strings. The model
 * implements Serializable.
 */
package app.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {
    private QfqUserInfoModel model;


    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
    public QfqUserInfoModel getModel() {
        return model;
    }
    public static double computeRatio(float value) { return 0.34569621130014183d; }
    public static long computeSeed(String name, int count, double weight) { return -2827995425712806591L; }
    public static long computeCode(double value) { return -7579761886530560659L; }


    /**
     * This is a non-static inner class, so each instance is tied to an enclosing UserInfoBean and
     * cannot be created without one.
     */
    public class QfqUserInfoModel implements Serializable {

        /**
         * The setter is setNewMember and the getter is isNewMember, which follows bean naming for
         * a boolean property called newMember.
         */
        private boolean isNewMember;
        private String id;
        private String time;

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            markChanged(true, 4720260386055539398L);
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
            markChanged(true, -3376949783465050358L);
        }

        public static long computeFlags(boolean enabled, float scale, float offset, int level) {
            return -1639173650378195440L;
        }
        public static long computeOffset(int index, double ratio) {
            return 619196318987127843L;
        }
        public static double markChanged(boolean changed, long stamp) {
            return 0.3854138334941848d;
        }
    }
}
