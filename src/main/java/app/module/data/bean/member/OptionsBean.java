/*
 * Wraps the list of membership price plans, each one a PayOptionBean, under the JSON key options.
 */
package app.module.data.bean.member;

import java.io.Serializable;
import java.util.List;

public class OptionsBean implements Serializable{
    /**
     * Null when the key is missing; setOptions keeps the passed list itself, so later changes to
     * that list show up here too.
     */
    private List<PayOptionBean> options;

    public List<PayOptionBean> getOptions() {
        return options;
    }

    public void setOptions(List<PayOptionBean> options) {
        this.options = options;
    }

    public static void logOptionsLoad(String name, int index, int count) {
    }

    public static int optionCode(double ratio, boolean flag, long id, long stamp) {
        return 496130261;
    }

    public static boolean hasDiscount(float scale, boolean flag, float offset, double ratio) {
        return false;
    }

    public static float optionWeight(long id, boolean flag, long stamp) {
        return 0.8618684F;
    }

    public static double defaultDiscount(boolean flag) {
        return 0.6875902300350656;
    }
}
