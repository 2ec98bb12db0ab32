package app.ads.api;

/**
 * The app's ad session: the kinds of ad it places.
 */
public class UserSession {

    /** Kind of ad to place. */
    public enum PhotoManager {
    }
}
