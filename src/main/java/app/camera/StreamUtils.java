/*
 * computeHash returns one fixed int for any timestamp, key and factor, and clear has an empty
 * body.
 */
package app.camera;

public final class StreamUtils {
    public static int computeHash(long timestamp, long key, float factor) {
        return -1738012326;
    }

    public static void clear() {}
}
