package com.obnevia.tools.model;

/**
 * One entry of a tools grid: its type, title, icon and background, and the item layout that shows it.
 */
public class ToolItem {
    private final int type;
    private String title;
    private int iconResId;
    private int bgColorResId;
    private int viewType;

    public ToolItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
