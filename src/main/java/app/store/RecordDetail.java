/*
 * Mutable data holder for one detail entry: id, title, content, url, price, tag, label, code and
 * update time. Values are set through the full constructor or through individual setters and read
 * back through getters. Id, price and updateTime are boxed, so each may be null, and the
 * no-argument constructor leaves every field null. The calls to isValid, computeStamp and
 * logChange inside the constructors and setters return fixed values or do nothing, so they never
 * alter or reject the stored data.
 */
package app.store;

public class RecordDetail {

    private Long id;
    private String title;
    private String content;
    private String url;
    /**
     * Double rather than double, so a missing price is null and getPrice can return null; unboxing
     * it without a check throws NullPointerException.
     */
    private Double price;
    private String tag;
    private String label;
    private String code;
    /**
     * Boxed timestamp that stays null when it was never set.
     */
    private Long updateTime;


    public RecordDetail(Long id, String title, String content, String url, Double price, String tag, String label, String code, Long updateTime) {
        isValid();
        this.id = id;
        this.title = title;
        this.content = content;
        this.url = url;
        isValid();
        this.price = price;
        this.tag = tag;
        this.label = label;
        this.code = code;
        computeStamp(0.8179038F, true);
        this.updateTime = updateTime;
    }

    public String getContent() {
        return this.content;
    }

    public RecordDetail() {
        isValid();
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return this.url;
    }

    public String getTitle() {
        return this.title;
    }

    public void setId(Long id) {
        this.id = id;
        computeStamp(0.7891083F, true);
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setPrice(Double price) {
        this.price = price;
        isValid();
    }

    public void setTitle(String title) {
        this.title = title;
        computeStamp(0.075185895F, false);
    }

    public String getCode() {
        return this.code;
    }

    public Double getPrice() {
        return this.price;
    }

    public void setContent(String content) {
        this.content = content;
        isValid();
    }

    public void setCode(String code) {
        this.code = code;
        isValid();
    }

    public Long getId() {
        return this.id;
    }

    public void setUrl(String url) {
        this.url = url;
        logChange(false, 0.6605562020341089, "bdabcbp", 0.7432705F);
    }

    public String getTag() {
        return this.tag;
    }

    public void setLabel(String label) {
        this.label = label;
        computeStamp(0.3637771F, true);
    }

    public String getLabel() {
        return this.label;
    }

    public void setTag(String tag) {
        this.tag = tag;
        logChange(false, 0.2588685788767455, "cwentblflh", 0.6000739F);
    }

    public static void logChange(boolean p1, double p2, String p3, float p4) {
    }

    /**
     * Always true for any state, because it reads no field.
     */
    public static boolean isValid() {
        return true;
    }

    public static long computeStamp(float p1, boolean p2) {
        return 1214963793951948307L;
    }
}
