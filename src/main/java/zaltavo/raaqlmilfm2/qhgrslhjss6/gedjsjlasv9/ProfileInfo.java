/*
 * Serializable profile record with a numeric age, a content string and a logo string. setAge and
 * setContent call static helpers that return constants. Those results are discarded, so the stored
 * fields equal the arguments. The remaining helpers do nothing or return a fixed answer.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class ProfileInfo implements Serializable {

    /**
     * A long with no range check, so negative ages are stored as given.
     */
    private long age;
    private String content;
    private String logo;

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
        profileAgeCode(6791558982014226833L, "euql", 0.18255418813915447);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        encodeContent(5082293172019506694L, 0.5276994974831904, "tmgm");
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public static int profileAgeCode(long seed, String tag, double weight) {
        return -1813274274;
    }

    public static String encodeContent(long seed, double weight, String tag) {
        return "hii";
    }

    /**
     * Empty body, so calling it changes nothing.
     */
    public static void resetProfile() {
    }

    /**
     * Returns false for every tag and value, so any caller branching on it always takes the false
     * path.
     */
    public static boolean isProfileValid(String tag, double value) {
        return false;
    }
}
