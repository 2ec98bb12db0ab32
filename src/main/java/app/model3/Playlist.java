/*
 * Mutable holder for a named list of ImageRecord items that can be switched on or off; by default
 * the name and list are null and enabled is false. Setters store the value and then call scale or
 * validate, whose fixed results are discarded, and logEvent has an empty body.
 */
package app.model3;

import app.store.ImageRecord;

import java.util.List;

/**
 * Playlist 数据
 */
public class Playlist {
    private String name;
    /**
     * Stored by reference, so the caller's list is shared, not copied.
     */
    private List<ImageRecord> items;
    private boolean enabled;

    public void setName(String value) {
        this.name = value;
        scale(0.9288309942435224);
    }

    public List<ImageRecord> getItems() {
        return items;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        this.enabled = value;
        scale(0.24751117322678673);
    }

    public String getName() {
        return name;
    }

    public void setItems(List<ImageRecord> value) {
        this.items = value;
        validate("", 1102406793, 0.838644675538771);
    }

    public static float scale(double ratio) {
        return 0.9854241F;
    }

    public static boolean validate(String value, int salt, double ratio) {
        return false;
    }

    public static void logEvent(long id, float score, double ratio) {}
}
