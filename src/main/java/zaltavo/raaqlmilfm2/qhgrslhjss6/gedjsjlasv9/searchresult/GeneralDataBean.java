/*
 * Holds one recognition entry: a score, a root string, a keyword, an optional BaikeInfoBean with
 * three strings, an originFilePath and a curiousIndex value. Unlike the result beans, it does not
 * extend BaseResult, so it has no log_id. Setters assign their value, and some then call static
 * helpers that return fixed values or do nothing. No field is derived from another.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult;

import java.io.Serializable;

public class GeneralDataBean implements Serializable {
    private double score;
    private String root;
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * 图片原文件路径
     */
    private String originFilePath;

    /**
     * Defaults to 0.0 and changes only through setCuriousIndex; no code computes it from score or
     * keyword.
     */
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    /**
     * Stores the reference as given; a null value is kept, and toString then prints
     * baike_info=null.
     */
    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        logCuriousIndex(0.7929485681453813);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        logCuriousIndex(0.5056014569410175);
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public void setScore(double score) {
        this.score = score;
        computeDataScore(8610597258483925582L,false,false);
    }

    @Override
    public String toString() {
        // Fields are printed in an order different from their declarations, and baike_info uses
        // BaikeInfoBean.toString when it is not null.
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

    public static void logCuriousIndex(double d10){
    }

    public static float computeDataScore(long j10,boolean f,boolean f2){
        return 0.4933107f;
    }


    /**
     * Serializable on its own, so a GeneralDataBean that holds one can be serialized as a whole.
     * Its three strings are set independently, and none is parsed or validated.
     */
    public static class BaikeInfoBean implements Serializable {
        private String baike_url;
        private String description;
        private String image_url;

        public String getBaike_url() {
            return baike_url;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setBaike_url(String baike_url) {
            this.baike_url = baike_url;
            baikeTag();
        }

        public void setDescription(String description) {
            this.description = description;
            baikeTag();
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            baikeTag();
        }

        @Override
        public String toString() {
            // Prints image_url before description, not in declaration order.
            return "BaikeInfoBean{" +
                    "baike_url='" + baike_url + '\'' +
                    ", image_url='" + image_url + '\'' +
                    ", description='" + description + '\'' +
                    '}';
        }


        public static  int baikeFlag(boolean f){
            return 198257377;
        }

        public static  double baikeScore(float af,double d10){
            return 0.2762962747202218;
        }

        public static  long baikeTag(){
            return 8836711242410436548l;
        }

        public static  double measureUrl(String str){
            return 0.26731003185804847;
        }
    }
}
