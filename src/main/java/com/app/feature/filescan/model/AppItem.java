/*
 * Holds one installed app's label, package name and icon as a selectable list row. It always
 * reports row type 0 and is never ignored.
 */
package com.app.feature.filescan.model;

import android.graphics.drawable.Drawable;

/**
 * Description 应用条目
 */

public class AppItem extends SelectableItem {
    public String title;//名称
    public String packageName;
    public Drawable icon;

    public AppItem(String packageName) {
        super();
        this.packageName = packageName;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public boolean isIgnoreType() {
        return false;
    }
}
