/*
 * Static helpers that return fixed values or do nothing, whatever the arguments.
 */
package app.ads;

public final class StubHelper {

	    public static double computeWeight(boolean flag) {
	        return 0.9795555512121906D;
	    }

	    public static void logEvent(String tag, long code, String value, boolean flag) {}

	    public static String describeState(boolean flag) {
	        return "";
	    }
}
