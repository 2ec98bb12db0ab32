/*
 * isValid always returns false and getCount a fixed number, whatever the arguments.
 */
package app.flags2;

public final class FlagHelper {

    public static boolean isValid(long mask, long objesctId) {
        return false;
    }

    public static int getCount() {
        return -345191871;
    }
}
