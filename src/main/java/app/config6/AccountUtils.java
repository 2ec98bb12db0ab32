/*
 * Holds a guest check fixed to false and a lookup of AccountService's fully qualified class name.
 */
package app.config6;

public final class AccountUtils {

    public static boolean isGuest() {
        return false;
    }

    public static String getClassName(AccountService s) {
        return AccountService.class.getName();
    }
}
