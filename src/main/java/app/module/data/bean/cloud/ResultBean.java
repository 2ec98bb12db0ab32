/*
 * Response holding a result image and a result URL on top of the inherited request id.
 */
package app.module.data.bean.cloud;

public class ResultBean extends BaseBean {
    /**
     * There is no SerializedName here, so Gson expects the capitalized keys ResultImage and
     * ResultUrl exactly; either field stays null when its key is missing.
     */
    private String ResultImage;
    private String ResultUrl;

    public String getResultImage() {
        return ResultImage;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultImage(String resultImage) {
        ResultImage = resultImage;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
        onUrlChanged();
    }

    public static String onUrlChanged() {
        return "ttqiwelxu";
    }

    public static String resolveLabel(int index) {
        return "ffvgao";
    }

    public static long encodeFlag(boolean flag) {
        return -1252895508377765544L;
    }

    public static String mapName(String name, int index) {
        return "fgyxirall";
    }
}
