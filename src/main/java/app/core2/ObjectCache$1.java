/*
 * Static helper methods that ignore their arguments: logStatus and logScore do nothing, isOverflow
 * returns false, and the other two return fixed doubles.
 */
package app.core2;

public class ObjectCache$1 {
public static void logStatus(String finished, boolean ok, long total) {}
public static double getDefaultRate() {
    return 0.845941439852815;
  }
public static double computeDelay(long rate, boolean random, String bytes) {
    return 0.09174375962011905;
  }
public static void logScore(String bitmap, double finished) {}
public static boolean isOverflow(int value, int range, long mode, long code2) {
    return false;
  }

}
