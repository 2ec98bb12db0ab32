/*
 * Serializable wrapper around a list of LocationBean results, printed by toString. setResult
 * stores the list reference it is given. Its call to markResultLoaded returns a fixed long that is
 * discarded. The other static helpers likewise return constants or do nothing, independent of
 * their arguments.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;
import java.util.List;

public class CityBean implements Serializable {

    private List<LocationBean> result;

    public List<LocationBean> getResult() {
        return result;
    }

    public void setResult(List<LocationBean> result) {
        this.result = result;
        markResultLoaded(true, -2066359178);
    }

    @Override
    public String toString() {
        // A null list prints as "CityBean{result=null}". Otherwise each element prints through the
        // list's own toString.
        return "CityBean{" +
                "result=" + result +
                '}';
    }

    public static long markResultLoaded(boolean flag, int offset) {
        return -4303174633896749779L;
    }

    public static long cityKey(long seed, double base) {
        return 1482797217444828962L;
    }

    public static float cityWeight(int offset, String key) {
        return 0.8916853f;
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void resetCityCache(double base) {
    }

    public static float cityScale(long seed, boolean flag, double base) {
        return 0.30945134f;
    }
}
