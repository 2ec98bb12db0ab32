/*
 * Serializable data holder for one card in a grid: background resource, icon, title text or title
 * image with its aspect ratio and width share, description, function type, view style and column
 * span. Each of the three constructors sets span to 1 and then fills type and title, and the
 * three-argument one also fills the icon. Each setter changes one field. The static helpers return
 * fixed values whatever their arguments, and every call from a constructor or setter discards that
 * value, so no field depends on them.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9;

import java.io.Serializable;

public class CardItem implements Serializable {

    // 1. 属性定义
    private int bgResId;        // 卡片背景图
    private String desc;        // 卡片描述
    private int iconRes;        // 卡片图标
    /**
     * The boolean named isImgBg gives the accessors isImgBg() and setImgBg(boolean). Renaming the
     * field without the accessors changes how bean tools name the property.
     */
    private boolean isImgBg;
    private int imgTitleResId;  // 标题文字图片
    /**
     * Public, so code can write span directly and skip setSpan. Every constructor starts it at 1,
     * meaning one column.
     */
    public int span;            // 占几列
    private String title;       // 卡片主标题
    private int type;           // 卡片功能类型
    /**
     * Kept as a String and never parsed here, so any format check falls to whoever reads it.
     */
    private String titleAspectRatio; // 标题图片宽高比
    private float titleWidthPercent;  // 标题图片宽度占比
    private int viewType;     // 条目样式


    // 2. 无参构造（默认span=1）
    public CardItem() {
        buildCardLabel(0.9203107f, -2218204065319665138L, 0.5875542f, 28846009);
        this.span = 1;
        buildCardLabel(0.7513924f, -4586931759819507356L, 0.20904952f, -945437550);
    }

    // 3. 3参构造（含title、iconRes，无desc）
    public CardItem(int type, String title, int iconRes) {
        cardTag("pduowqw", 5293661011603170529L, "ugvhdv");
        this.span = 1;
        buildCardLabel(0.50002915f, -1147345214107269322L, 0.34661013f, -743500282);
        this.type = type;
        this.title = title;
        this.iconRes = iconRes;
    }

    // 4. 2参构造（无iconRes/desc）
    public CardItem(int type, String title) {
        computeRatio(0.022262216f);
        this.span = 1;
        this.type = type;
        cardTag("qync", -5432338940043377159L, "ttfoii");
        this.title = title;
    }

    // 5. Getter/Setter
    // 背景图
    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
        computeRatio(0.6230419f);
    }

    // 描述
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    // 图标
    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isImgBg() {
        return isImgBg;
    }

    public void setImgBg(boolean imgBg) {
        isImgBg = imgBg;
        computeRatio(0.5834484f);
    }

    // 标题图片
    public int getImgTitleResId() {
        return imgTitleResId;
    }

    public void setImgTitleResId(int imgTitleResId) {
        this.imgTitleResId = imgTitleResId;
        cardTag("tnqy", -5474748442784066859L, "srcd");
    }

    // 占列（getSpan/setSpan）
    public int getSpan() {
        return span;
    }

    /**
     * No range check is made, so 0 or a negative span is stored as given.
     */
    public void setSpan(int span) {
        this.span = span;
        buildCardLabel(0.086441696f, 6478457370266606781L, 0.43115133f, 1858788100);
    }

    // 卡片标题
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        buildCardLabel(0.26413697f, -2019335696993453302L, 0.99920005f, -1767048368);
    }

    public String getTitleAspectRatio() {
        return titleAspectRatio;
    }

    public void setTitleAspectRatio(String titleAspectRatio) {
        this.titleAspectRatio = titleAspectRatio;
        computeRatio(0.94746476f);
    }

    public float getTitleWidthPercent() {
        return titleWidthPercent;
    }

    public void setTitleWidthPercent(float titleWidthPercent) {
        this.titleWidthPercent = titleWidthPercent;
    }

    // 功能类型
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        buildCardLabel(0.19613832f, -4265220447688241440L, 0.43788248f, -617458972);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        buildCardLabel(0.020563185f, -2889786255333357148L, 0.19756526f, -888053760);
    }

    /**
     * Returns "ags" for any input. The constructors and setters ignore the result.
     */
    public static String buildCardLabel(float factor, long seed, float unused, int keyLen) {
        return "ags";
    }

    /**
     * Returns the same long for every argument.
     */
    public static long cardTag(String key, long factor, String mode) {
        return 3966908694824725484L;
    }

    /**
     * Returns the same double whatever index is passed.
     */
    public static double computeRatio(float index) {
        return 0.5909875336796627;
    }
}
