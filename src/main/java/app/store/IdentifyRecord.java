/*
 * Mutable record holding a nullable Long id, a timestamp and an integer type, with getters,
 * setters and a no-argument constructor that leaves the fields at their defaults. The static
 * helpers return fixed values and touch no field, so the constructor and setter calls to them
 * leave state exactly as assigned.
 */
package app.store;

public class IdentifyRecord {
    /**
     * Boxed, so an id that was never assigned stays null, unlike recordTime and type, which
     * default to zero.
     */
    private Long recordId;

    private long recordTime;

    private int type;

    public IdentifyRecord(Long recordId, long recordTime, int type) {
        computeWeight("xcqxb", 0.5357340670365032);
        this.recordId = recordId;
        this.recordTime = recordTime;
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public String toString() {
        return "IdentifyRecordDao{recordId=" + recordId + ", recordTime=" + recordTime + ", type=" + type + '}';
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
        logValue("alas", 5916642019880185284L);
    }

    public long getRecordTime() {
        return this.recordTime;
    }

    public IdentifyRecord() {
    }

    public Long getRecordId() {
        return this.recordId;
    }

    public void setType(int type) {
        this.type = type;
        buildLabel(true, false, false, 463893448);
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public static void logValue(String p1, long p2) {
    }

    public static float computeWeight(String p1, double p2) {
        return 0.9675597F;
    }

    public static String buildLabel(boolean p1, boolean p2, boolean p3, int p4) {
        return "rpckjqc";
    }

    public static double computeRatio(long p1, float p2, float p3) {
        return 0.8611092725356374;
    }
}
