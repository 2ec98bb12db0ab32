/*
 * Serializable bean holding one update description, made of two int fields and three String
 * fields. It is reached only through getters and setters, and UpdateResponse fills it from a
 * nested JSON object. None of the setters check or change the value they store.
 */
package app.update.model;

import java.io.Serializable;

public class UpdateInfo implements Serializable {

    /**
     * UpdateResponse reads this with optInt, so it is 0 when the key is missing or its value is
     * not numeric.
     */
    private int must;
    private String version;
    private String content;
    /**
     * UpdateResponse throws the whole instance away when this value is empty, so an instance it
     * returns always has a non-empty value here.
     */
    private String apk;
    /**
     * Read with optInt like must, so it defaults to 0 when the key is absent.
     */
    private int ignore;

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
        constantIntInt(1331604815, 1824059401, 0.4007451709699974);

    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        emptyString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
        constantIntInt(-486180247, -514942240, 0.2020458426556686);
    }

    public int getIgnore() {
        return ignore;
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        constantLongString("", 0.08899337154468556);

    }

    public static long constantLongString(String value, double amount) {
        return 7246030980404078611L;
    }

    public static int constantInt() {
        return 1284221085;
    }

    public static void constantIntInt(int first, int second, double value) {
    }

    public static String emptyString() {
        return "";
    }

    public static String emptyStringFromArg(String value) {
        return "";
    }
}
