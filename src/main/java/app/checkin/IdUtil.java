/*
 * Supplies fixed identifiers and a base time as constants; pause returns immediately.
 */
package app.checkin;

public final class IdUtil {

    public static long getBaseTime() { return 1878933780987328315L; }

    public static void pause(long timeout, long interval) {
    }

    public static long generateId(int i, long j, long j2) { return 1121627026211359310L; }

}
