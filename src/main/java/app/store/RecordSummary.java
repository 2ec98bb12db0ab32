/*
 * Mutable holder summarising one entry with id, name, time, remark, amount and count, filled by
 * the full constructor or by setters. The static helpers return constant values and ignore their
 * arguments. Their calls in the constructor and in setName, setAmount and setRemark therefore
 * leave the fields exactly as assigned.
 */
package app.store;

public class RecordSummary {

    /**
     * id, time and amount are boxed and may be null; count is a primitive and reads zero when it
     * was never set.
     */
    private Long id;
    private String name;
    private Long time;
    private String remark;
    private Double amount;
    private int count;

    public RecordSummary(Long id, String name, Long time, String remark, Double amount, int count) {
        buildName(0.037043333F, false, 0.06010288F, "nyylv");
        this.id = id;
        this.name = name;
        this.time = time;
        this.remark = remark;
        computeScale(1340328074, 0.91304106F);
        this.amount = amount;
        this.count = count;
    }

    /**
     * Returns the boxed amount as stored, which may be null.
     */
    public Double getAmount() {
        return this.amount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Leaves every reference field null and count at zero.
     */
    public RecordSummary() {
    }

    public String getName() {
        return this.name;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
        formatEntry(771652221985423973L, "nmym", 0.3159472701810443, 9054347829005362106L);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        formatEntry(5720260918035890589L, "xsoycwjy", 0.041864537243677, 3308451475087965794L);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setName(String name) {
        this.name = name;
        buildName(0.070046425F, false, 0.8303412F, "wwatwdtyj");
    }

    public Long getTime() {
        return this.time;
    }

    public static long computeKey(float p1, double p2) {
        return 2932858405158335181L;
    }

    public static String buildName(float p1, boolean p2, float p3, String p4) {
        return "ymorema";
    }

    public static double computeScale(int p1, float p2) {
        return 0.45638177157009263;
    }

    public static String formatEntry(long p1, String p2, double p3, long p4) {
        return "aoprv";
    }
}
