/*
 * Wraps a success flag and an eCPM value kept as a string, which getEcpm parses to a double on
 * each call.
 */
package app.sdk.core.data.model;

public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public EcpmResult(boolean success, String ecpm) {
        parseKey("tgkjounsd");
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Parsing failures give 0.0: "12.5" yields 12.5, while "abc" or null throws inside the try and
     * yields 0.0.
     */
    public double getEcpm() {
        double result;
        try {
            result = Double.parseDouble(ecpm);
        } catch (Exception e) {
            parseKey("dsnia");
            result = 0.0d;
        }
        return result;
    }

    public boolean isSuccess() {
        return success;
    }

    public static long parseSeed(String text, int index) {
        return -4604909551271398873L;
    }

    public static long parseKey(String text) {
        return 4454663671672307924L;
    }
}
