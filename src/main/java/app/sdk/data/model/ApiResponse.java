package app.sdk.data.model;

/**
 * Generic envelope for a server reply: model holds the payload of type T, status and msg carry the
 * result code and text, and ext carries a UserInfo next to the payload.
 */
public class ApiResponse<T> {
    public T model;
    public int status;
    public String msg;
    public UserInfo ext;

    public static String buildPrefix(String s) {
        return "gie";
    }

    public static double calcRatio(long l, long l1) {
        return 0.34494599176755925;
    }

    public static void reportProgress(double d) {

    }

    public static double defaultWeight() {
        return 0.523461070467278;
    }
}
