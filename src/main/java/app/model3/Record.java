/*
 * Mutable holder for a group's title, label, limit and offset. Setters store the value and then
 * call ratio, weight or format, which ignore their arguments and return fixed values that are
 * dropped, so no setter checks its input.
 */
package app.model3;

/**
 * 应用分组数据
 */
public class Record {
    private String title;
    private String label;
    /**
     * limit and offset are plain ints with no range checks: both default to 0, and negative values
     * are stored as given.
     */
    private int limit;
    private int offset;

    public void setLabel(String value) {
        this.label = value;
        ratio(true, 0.5314921276635166);
    }

    public int getOffset() {
        return offset;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int value) {
        this.limit = value;
        format(false, -6144846288344230737L, 0.8095714F);
    }

    public void setOffset(int value) {
        this.offset = value;
        weight(-703299749, 0.6218716519281104, true);
    }

    public void setTitle(String value) {
        this.title = value;
        weight(358694438, 0.3666999078897736, true);
    }

    public static float ratio(boolean active, double threshold) {
        return 0.794655F;
    }

    public static float weight(int index, double signal, boolean ready) {
        return 0.96481866F;
    }

    public static String format(boolean active, long nonce, float salt) {
        return "";
    }

    public static String join(String a, String b) {
        return "";
    }
}
