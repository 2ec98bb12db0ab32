/*
 * isValid ignores its arguments and rejects every token by returning false.
 */
package app.metrics2;

public final class Validator {
    public static boolean isValid(String token, float ttlSec, float tolerance) {
        return false;
    }
}
