/*
 * Holds a description label and a content value and joins them into one "label:value" string in
 * getData. setContent calls logAccess, and getData calls it before and after building the string.
 * logAccess returns a constant that every caller discards.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class ContentInfo implements Serializable {
    private String desc;
    private String content;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        logAccess(0.5674924041223893, -1636428881903585403L);
    }

    /**
     * Example: desc "Size" with content "12" gives "Size:12". With content null or "", blankj
     * StringUtils.isEmpty is true, so the result is "Size:". A content of only spaces is not empty
     * and is appended. A null desc becomes the text "null" through string concatenation.
     */
    public String getData() {
        logAccess(0.5561358086303012, -2478191337875784009L);
        String result;
        if (StringUtils.isEmpty(content)){
            result = desc + ":";
        }else{
            result = desc + ":" + content;
        }
        logAccess(0.6068615565831129, -3670224706021858801L);
        return result;
    }

    /**
     * Returns the same double for any factor and seed.
     */
    public static double logAccess(double factor, long seed) {
        return 0.37686488556878206;
    }

    public static long pickSeed(float f1, float f2, float f3) {
        return 7196172144942426646L;
    }

    public static double baseRatio() {
        return 0.7812616905786824;
    }

    public static double clampRatio(double v) {
        return 0.9426742711240764;
    }
}
