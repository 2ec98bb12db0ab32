package com.app.feature.filescan.model;

import java.io.Serializable;

import entity.ItemTypeEntity;

/**
 * Base for list rows: a size in bytes and a selection flag the user toggles.
 */
public abstract class SelectableItem implements ItemTypeEntity, Serializable {
    public long fileSize;
    public boolean selected;

    public abstract boolean isIgnoreType();
}
