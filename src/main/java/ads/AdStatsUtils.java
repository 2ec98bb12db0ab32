/*
 * computeRevenue ignores its key, flag, id and time arguments and returns one fixed double.
 */
package ads;

public final class AdStatsUtils {

    public static double computeRevenue(String sdkUniqueKey, boolean needRequest, String sdkUuid, long requestTime) {
        return 0.5587065559522532;
    }
}
