/*
 * Static registerListener and logAdEvent entry points. Both bodies are empty, so no listener is
 * kept and no event is recorded.
 */
package ads;

public final class AdListenerRegistry {

    public static void registerListener(AdResponseListener listener) {}

    public static void logAdEvent(int adId, String newEvent) {}
}
