/*
 * Describes one home-screen item that shows either a static cover image, given by a resource id,
 * or a Lottie animation, given by a file name and an image path. The overloaded constructors
 * choose which of these gets filled. Any field a constructor does not take keeps its default: null
 * for strings and 0 for coverResId. Setters let a no-arg instance be filled afterwards, and none
 * of them checks its value.
 */
package app.module.data.bean.home;

import java.io.Serializable;

public class LottieItemBean implements Serializable {
    private int typeId;//类型
    private String title;//标题
    private String desc;//描述
    /**
     * Holds an int resource id; 0 means no cover was given, which is the case for both
     * constructors that take Lottie fields.
     */
    private int coverResId;//封面
    //---此下为动画专用属性---
    private String lottieFileName;//Lottie动画的本地文件名
    private String lottieImgFilePath;//LottieImg本地路径

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        syncLottieState(0.26258075F, 0.44677420402823464, 0.42201036F, 365157124069029166L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        trackLottieFile(1463330790172947555L, 0.47661995749674557, "uwb", 0.5583805801699196);
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        syncLottieState(0.7162947F, 0.4346573840660005, 0.16581386F, 253237274577647697L);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
        trackTypeChange(1739990242, -1157868066, true);
    }

    /**
     * Builds an animation item with a description; coverResId stays 0.
     */
    public LottieItemBean(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        syncLottieState(0.31442684F, 0.25933508903747016, 0.49141645F, -5879412900820032820L);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        trackLottieFile(3682255017523369423L, 0.29705931878548664, "fbrf", 0.6048071112053965);
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Builds an animation item without a description, so desc stays null. Its four-argument
     * signature differs from the desc-and-cover overload only in the last parameter: String here
     * versus int there.
     */
    public LottieItemBean(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        this.typeId = typeId;
        trackTypeChange(-1784033768, 364637357, false);
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
    }

    /**
     * Builds a static cover item; desc and both Lottie fields stay null.
     */
    public LottieItemBean(int typeId, String title, int coverResId) {
        trackTypeChange(605148788, -1965820322, true);
        this.typeId = typeId;
        this.title = title;
        this.coverResId = coverResId;
    }

    public static float syncLottieState(float scale, double ratio, float offset, long stamp) {
        return 0.84156924F;
    }

    public static double trackLottieFile(long id, double ratio, String name, double delta) {
        return 0.9495590512282147;
    }

    public static int trackTypeChange(int typeId, int index, boolean flag) {
        return -151936008;
    }

    /**
     * Builds a static cover item with a description; lottieFileName and lottieImgFilePath stay
     * null, so code choosing between cover and animation can test those fields for null.
     */
    public LottieItemBean(int typeId, String title, String desc, int coverResId) {
        trackLottieFile(-608593571223955226L, 0.9319181112718499, "qgbebfc", 0.8144157048283022);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
        trackLottieFile(-4960929620291730567L, 0.8331732673299361, "mplwufs", 0.42864279576424924);
    }

    /**
     * Creates an empty instance for reflection-based mapping or for filling through setters.
     */
    public LottieItemBean() {
    }
}
