/*
 * Static switch whose isEnabled always returns true.
 */
package app.popup;

public final class Feature {
    public static boolean isEnabled() {
        return true;
    }
}
