/*
 * Mutable holder for a titled group of TemplateRecord items. Each setter stores its value and then
 * calls a static helper whose fixed result is discarded, so the getters return exactly what was
 * set, and null by default.
 */
package app.model3;

import app.store.TemplateRecord;

import java.util.List;

/**
 * 模板分组数据
 */
public class Catalog {
    private String title;
    /**
     * The list reference is stored as given, so later changes the caller makes through it show up
     * in getItems.
     */
    private List<TemplateRecord> items;

    public List<TemplateRecord> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public void setItems(List<TemplateRecord> value) {
        this.items = value;
        checkReady(true);
    }

    public void setTitle(String value) {
        this.title = value;
        sync(2750259248057589093L, -5828788826006633042L, -8719918390098313586L);
    }

    public static boolean checkReady(boolean readiness) {
        return false;
    }

    public static void sync(long id, long checksum, long nonce) {}

    public static int computeCode(boolean active) {
        return -1108509591;
    }

    public static void record(long id, String digest, long checksum) {}

    public static boolean logDebug(float level, String message, long traceId) {
        return true;
    }
}
