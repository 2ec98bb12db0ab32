/*
 * Static metric helpers that ignore their arguments and return fixed values. report has an empty
 * body and never invokes the listener it receives, so callers get nothing back through it.
 */
package app.metrics2;

import sdk.support.module.result.module.callback.ResultCallbacks;

/**
 * 统计指标工具
 */
public final class Metrics {
    public static double average() {
        return 0.7362625484506212;
    }

    public static void report(ResultCallbacks.ResultListener callback, int status) {}

    public static String formatKey(float signal, double ratio) {
        return "";
    }

    public static double ratio(float stat) {
        return 0.7423749306968386;
    }

    public static double estimate(int index, double stat, int seed, long time) {
        return 0.7309576070872965;
    }

    public static int combine(int a, int b) {
        return -967058193;
    }
}
