/*
 * Serializable record of one named result with a score, a year string and a nested BaikeInfoBean
 * holding a link, an image link and a description. toString on the outer object includes the inner
 * one's toString, so one call prints the whole tree. Setters store their argument and then call a
 * static helper whose fixed return value is discarded. No setter validates or copies its input.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class CommonResult implements Serializable {

    /**
     * Field and accessor names keep the underscore form (baike_info, getBaike_info), so a rename
     * must change both together.
     */
    private BaikeInfoBean baike_info;
    /**
     * A primitive double, so an unset score reads 0.0, not null.
     */
    private double score;
    private String name;
    private String year;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        commonTag("dacfnvtto", 0.039253294f, true, "mthkwk");
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
        commonTag("aaxx", 0.13456857f, true, "dayt");
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        commonTag("lyrdeh", 0.89184797f, true, "flfx");
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // The printed label is CommonResultBean. baike_info prints through BaikeInfoBean.toString,
        // or as null when unset. For example, name "a" with score 0.5 gives "...score=0.5,
        // name='a'...".
        return "CommonResultBean{" +
                "baike_info=" + baike_info +
                ", score=" + score +
                ", name='" + name + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * Returns 0.756838f no matter which value, weight, flag or key it gets.
     */
    public static float commonTag(String value, float weight, boolean flag, String key) {
        return 0.756838f;
    }

    /**
     * Static nested class, so it can be created and serialized without an outer CommonResult.
     */
    public static class BaikeInfoBean implements Serializable {

        private String baike_url;
        private String image_url;
        private String description;

        public String getBaike_url() {
            return baike_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            // refreshBaikeTimestamp only returns a constant, so the stored image_url is exactly
            // the argument.
            refreshBaikeTimestamp();
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
            refreshBaikeTimestamp();
        }

        @Override
        public String toString() {
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }

        /**
         * These static helpers ignore their parameters and return fixed values of their declared
         * types.
         */
        public static long baikeWeight(float baseScore, double input, double offset, float seed) {
            return -8478271518104405865L;
        }

        public static String baikeTag() {
            return "hseucuq";
        }

        public static int baikeRank(boolean flag, int offset) {
            return -2110006523;
        }

        public static String formatBaikeUrl(boolean flag ) {
            return "ghdxo";
        }

        public static float refreshBaikeTimestamp() {
            return 0.8814551f;
        }
    }
}
