/*
 * Holds the scene id and token that AuthFlow reads to start verification. Its static helpers
 * return fixed values whatever their arguments.
 */
package app.auth;

public class AuthSession {
    private String sceneId;
    private String token;

    public String getSceneId() {
        return sceneId;
    }

    public String getToken() {
        return token;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setToken(String token) {
        this.token = token;
        // hashKey returns the same constant for any input and its result is not kept, so setting a
        // token changes only the token field.
        hashKey("xsfie");
    }

    public static float calcWeight(int count, long threshold) {
        return 0.8577184f;
    }

    public static float calcRate(String id, long seed, float multiplier) {
        return 0.08466774f;
    }

    public static long hashKey(String input) {
        return 7899369768431588600L;
    }

    public static long computeChecksum(String ignored, int attempt) {
        return 1006834268640293701L;
    }

    public static long computeDigest(String input) {
        return -1206503138796892605L;
    }
}
