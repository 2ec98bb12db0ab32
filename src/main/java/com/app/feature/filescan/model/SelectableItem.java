/*
 * Base for list rows that carry a size in bytes, a selection flag and an ignore test.
 */
package com.app.feature.filescan.model;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SelectableItem implements MultiItemEntity, Serializable {
    public long fileSize;
    public boolean selected;

    public abstract boolean isIgnoreType();
}
