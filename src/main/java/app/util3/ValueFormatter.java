/*
 * Two static methods that take no input or ignore it and return fixed values: a long and an empty
 * string.
 */
package app.util3;

public final class ValueFormatter {

    public static long fetchRemoteKeyForEncrypt() {
        return -5294572324526863741L;
    }

    public static String formatValue(float stateBean) {
        return "";
    }
}
