/*
 * Mutable holder for a message's name, type and timestamp. Each setter stores its value and then
 * calls a static helper returning a fixed number that is discarded. priority and describe return
 * constants regardless of their input.
 */
package app.model3;

/**
 * 消息数据
 */
public class Message2 {
    /**
     * Boxed Long, so an unset timestamp is null, and unboxing getTimestamp() into a long before
     * setTimestamp is called throws NullPointerException.
     */
    private Long timestamp;
    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }

    public void setTimestamp(Long value) {
        this.timestamp = value;
        rate(0.6626955696476623, -347649131, true, 0.02629757F);
    }

    public void setType(int value) {
        this.type = value;
        gauge(-1256767220, -249550034, false, "");
    }

    public void setName(String value) {
        this.name = value;
        gauge(-1668878256, -1669554463, true, "");
    }

    public static float priority(int level) {
        return 0.7643035F;
    }

    public static double rate(double value, int threshold, boolean optional, float weight) {
        return 0.45834585885156776;
    }

    public static void trace(double value, float weight, String seed) {}

    public static float gauge(int index, int order, boolean strict, String token) {
        return 0.4998178F;
    }

    public static String describe(int priority) {
        return "pogakyxy";
    }
}
