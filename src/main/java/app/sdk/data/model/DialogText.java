/*
 * Holds the title and description text for a dialog. It can be built empty and filled through the
 * setters, or all at once through the two-argument constructor. The static helpers called from the
 * setters and the constructor return fixed values and change neither field, so only the
 * assignments matter.
 */
package app.sdk.data.model;

public class DialogText {
    private String title;
    private String desc;

    public DialogText() {
 }

    public String getDesc() {
 return desc; }

    public String getTitle() {
 return title; }

    public void setDesc(String desc) {
        this.desc = desc;
        computeLineCount(0.61926615F, true, false, 0.07714733006094754);
    }

    public void setTitle(String title) {
        this.title = title;
        calcOffset(0.8929708319531237, 0.2567383885533293, 2112323513, 0.8480169F);
    }

    public DialogText(String title, String desc) {initDefaults();
        this.title = title;
        this.desc = desc;
    }

    public static int initDefaults() {
        return -1071532501;
    }

    public static int computeLineCount(float f, boolean b, boolean b1, double d) {
        return 1265114117;
    }

    public static String formatText(int i, double d) {
        return "bqsk";
    }

    public static double calcOffset(double d, double d1, int i, float f) {
        return 0.8655130071003241;
    }

}
