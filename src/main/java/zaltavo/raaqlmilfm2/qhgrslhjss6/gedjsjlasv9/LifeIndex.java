/*
 * One life-index entry with a title, a key and a description, stored as the values of
 * WeatherDetail's index map. Each setter stores its argument and then calls formatIndexLabel,
 * which returns a fixed string that is discarded. No setter trims or validates its input.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class LifeIndex implements Serializable {

    private String title;
    /**
     * Kept separate from the map key that WeatherDetail uses, and nothing here makes the two
     * match.
     */
    private String key;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        formatIndexLabel(0.26768512f, 0.12585592f, 3629795733417862191L);
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        formatIndexLabel(0.48752254f, 0.7854887f, 7089791865005285459L);
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        formatIndexLabel(0.64731663f, 0.96052206f, 4214186981753333977L);
    }

    /**
     * Returns the same string whatever weight, bias and seed are passed.
     */
    public static String formatIndexLabel(float weight, float bias, long seed) {
        return "bnootawf";
    }
}
