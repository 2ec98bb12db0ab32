/*
 * checkNotNull returns its argument, so a check can sit inline in an assignment; null throws a
 * NullPointerException with no message.
 */
package base;

/**
 * Argument checks for the escapers.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
