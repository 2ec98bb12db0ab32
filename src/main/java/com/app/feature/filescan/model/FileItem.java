/*
 * Describes one scanned file, or a non-file row, for a multi-type list. Type 0 is a real file;
 * groupTitle turns an item into a type-1 header and noData into a type-12 placeholder. Every
 * non-zero type counts as ignored. The Parcel constructor restores fields in a fixed order.
 */
package com.app.feature.filescan.model;

import android.graphics.Bitmap;
import android.os.Parcel;

import java.io.Serializable;

/**
 * Description 文件条目
 */

public class FileItem extends SelectableItem implements Serializable {
    public String title;//名称
    public String createTime;
    public String id;
    public String filePath;
    public String imagePath;
    public String desc;
    public int itemType;
    public Bitmap imageBitmap;
    public boolean tmpImageLoading;
    public int tmpIndex;

    @Override
    public int getItemType() {
        return itemType;
    }

    public FileItem groupTitle(String title) {
        this.title = title;
        itemType = 1 /*group*/;

        return this;
    }

    @Override
    public boolean isIgnoreType() {
        // Example: a noData row has type 12, and 12 != 0 gives true, so it is ignored like a
        // header.
        return itemType != 0 /*noData,group*/;
    }

    public FileItem() {
    }

    /**
     * Reads fields in an order that the writer must match exactly. fileSize, selected and tmpIndex
     * are not read here, so they keep their defaults.
     */
    public FileItem(Parcel in) {
        itemType = in.readInt();
        id = in.readString();
        filePath = in.readString();
        imagePath = in.readString();
        title = in.readString();
        createTime = in.readString();
        desc = in.readString();
        imageBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        tmpImageLoading = in.readByte() != 0;
    }

    public FileItem noData(String title) {
        this.title = title;
        itemType = 12 /*noData*/;

        return this;
    }
}
