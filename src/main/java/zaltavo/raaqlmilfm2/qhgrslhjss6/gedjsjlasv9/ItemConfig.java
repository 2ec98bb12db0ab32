/*
 * Serializable configuration for one list item: background colour resource, icon resource, title,
 * type and view style. The only constructor takes the type, and the other fields start at Java
 * defaults until their setters run. Each setter stores its value and then calls a static helper
 * with fixed arguments. Every helper returns a constant independent of its input and the result is
 * discarded, so helper calls do not affect the stored values.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class ItemConfig implements Serializable {
    private int bgColorResId; // 背景颜色
    private int iconResId; // 图标
    private String title; // 标题
    private int type; // 类型
    private int viewType; // 条目样式

    /**
     * There is no no-argument constructor, so code creating an ItemConfig must supply a type.
     * bgColorResId, iconResId and viewType start at 0, and title starts at null.
     */
    public ItemConfig(int type) {
        configTag(2434849493811346537L, 0.7207218799521717, 0.7922028f, "ietxdgg");
        this.type = type;
    }

    public static String configTag(long tag, double ratio, float index, String key) {
        return "cvfkj";
    }

    /**
     * Always returns false. setBgColorResId calls it and ignores the result.
     */
    public static boolean needsRefresh() {
        return false;
    }

    /**
     * Returns the same double regardless of scale, flag and base.
     */
    public static double scaleRatio(float scale, boolean flag, double base) {
        return 0.3342942265184987;
    }

    /**
     * Returns one fixed long for every scope and bias.
     */
    public static long configId(long scope, double bias) {
        return 816898661153346931L;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
        needsRefresh();
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        scaleRatio(0.6097323f, false, 0.24077786497038223);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        configTag(2370454736686263291L, 0.1379107691741951, 0.26714456f, "qmotoclu");
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        configTag(7105967168489519089L, 0.4894185021311661, 0.16033554f, "bwaqsks");
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        resolveLabel(-2070991472, 0.1588214f, 0.9281196f);
    }

    /**
     * Returns a fixed string for any seed, bias and scale.
     */
    public static String resolveLabel(int seed, float bias, float scale) {
        return "rilxt";
    }
}
