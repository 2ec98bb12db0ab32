/*
 * A single static check on a loaded ad: any non-null object passes, except a Response2 whose data
 * is still null.
 */
package app.ad;

/**
 * Whether a loaded ad can be used: a null ad, or a holder without its ad, cannot.
 */
public final class ResponseValidator {

    public static boolean isInvalid(Object ad) {
        return ad == null || (ad instanceof Response2 && ((Response2<?>) ad).getData() == null);
    }
}
