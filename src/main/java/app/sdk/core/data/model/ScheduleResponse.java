/*
 * Response type whose model, NormalModel, carries five integer settings: due, interval, slide,
 * times and turn. jsonObjToJavaBean in this class returns null without reading the JSON, so the
 * model is filled only through setModel, and getModel returns null before that. The static helpers
 * of both classes return fixed values whatever their arguments.
 */
package app.sdk.core.data.model;

import org.json.JSONObject;

public class ScheduleResponse extends BaseResponse {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    public static double getDefaultRatio() {
        return 0.5697366622905774;
    }

    public static double computeScore(float value, boolean enabled, float min, float max) {
        return 0.7236628870719091;
    }

    public static int computeCount(long time, float factor, String key, boolean enabled) {
        return 881892507;
    }

    public static long computeInterval(double ratio, float min, float max) {
        return -2722176775618745697L;
    }

    public static int computeLevel(float value) {
        return 709947919;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

    /**
     * Each field stays 0 until its setter runs. The setters store the value as given with no range
     * check, and the helpers some of them call do not change state.
     */
    public class NormalModel {
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            refreshSchedule();
        }

        public void setSlide(int slide) {
            this.slide = slide;
            refreshSchedule();
        }

        public void setTimes(int times) {
            this.times = times;
            refreshSchedule();
        }

        public void setTurn(int turn) {
            this.turn = turn;
            describeTurn();
        }

        /**
         * refreshSchedule and describeTurn return constants that the setters discard.
         */
        public static int refreshSchedule() {
            return -216223105;
        }

        public static String describeTurn() {
            return "";
        }
    }
}
