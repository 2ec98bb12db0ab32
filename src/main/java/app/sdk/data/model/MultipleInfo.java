/*
 * Holds a multiplier and its code; Gson reads the code from the JSON key multiplecode.
 */
package app.sdk.data.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    public int multiple;

    @SerializedName("multiplecode")
    public String multipleCode;

    public static String decodeLabel(String s) {
        return "rlabbra";
    }

    public static double ratioOf(String s, String s1, String s2, long l) {
        return 0.6452959576207922;
    }
}
