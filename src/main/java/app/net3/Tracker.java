/*
 * Its single static track method has an empty body and ignores all three arguments.
 */
package app.net3;

public final class Tracker {

    public static void track(boolean stopTime, long category, long ceil) {

    }

}
