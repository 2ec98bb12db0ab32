/*
 * Binds a list of audio rows (type 0) plus a text-only placeholder (type 12). A tap anywhere on a
 * row flips its selected flag and reports it to the ResultCallback. Until a row has a cover, it
 * shows a default icon and starts a one-off background read of the file's embedded artwork.
 * tmpImageLoading on the FileItem prevents a second load while one is running. When the read
 * succeeds, the bitmap is stored on the item and the row is rebound, so later binds reuse it.
 * getSelectedItems gathers the flagged rows for the caller.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.app.feature.filescan.model.FileItem;
import app.cleaner.tools.filemanager.AppResources;

import java.util.ArrayList;
import java.util.Objects;

import app.annotations.NonNullAnnotation;

import app.util3.ResultCallback;

/**
 * 音乐列表适配器
 */

public class MusicListAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    /**
     * Gets the item and its adapter position after every toggle; it may be null.
     */
    private ResultCallback<FileItem> selectListener;

    public MusicListAdapter() {
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_music_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                convertMusic(helper, item);
                break;
            case 12:
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
    }

    public void setOnSelectListener(ResultCallback<FileItem> selectListener) {
        this.selectListener = selectListener;
    }

    private void convertMusic(BaseViewHolder helper, FileItem item) {
        // A cover cached on the item is shown directly. Otherwise the default icon is set and a
        // load starts unless one is already running for this item.
        if (item.imageBitmap != null)
            helper.setImageBitmap(AppResources.id.iv_image, item.imageBitmap);
        else {
            helper.setImageResource(AppResources.id.iv_image, AppResources.mipmap.pub_audit_4_file_scan_manager_ic_music_default);
            if (!item.tmpImageLoading)
                loadEmbeddedCover(helper.getBindingAdapterPosition(), item);
        }

        helper.setText(AppResources.id.tv_title, item.title);
        helper.setText(AppResources.id.tv_desc, item.desc);
        ImageView ivCheck = (ImageView) helper.findView(AppResources.id.iv_yes);
        setCheckState(ivCheck, item.selected);

        // The whole row is the click target here, unlike the image adapter, where only the check
        // icon toggles.
        helper.itemView.setOnClickListener(v -> toggleSelect(item, helper, v));
    }

    private void setCheckState(ImageView ivCheck, boolean isSelected) {
        if (ivCheck == null) return;

        ivCheck.setImageResource(
                isSelected
                        ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                        : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void toggleSelect(FileItem item, BaseViewHolder helper, View v) {
        item.selected = !item.selected;

        ImageView ivCheck = (ImageView) helper.findView(AppResources.id.iv_yes);
        setCheckState(ivCheck, item.selected);

        if (selectListener != null)
            selectListener.onProgress(item, helper.getBindingAdapterPosition());
    }

    private void loadEmbeddedCover(int position, FileItem item) {
        // The flag is set before the task is queued, so a rebind during the load does not start a
        // second one. Every callback clears the flag again.
        item.tmpImageLoading = true;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() {
                Bitmap bitmap = null;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // A file that cannot be read, or one with no embedded picture, makes this
                    // block throw. The exception is caught, so the task returns null and the
                    // default icon stays.
                    retriever.setDataSource(item.filePath);
                    byte[] embeddedPicture = retriever.getEmbeddedPicture();
                    bitmap = BitmapFactory.decodeByteArray(embeddedPicture, 0, embeddedPicture.length);
                } catch (Exception ignored) {
                } finally {
                    try {
                        // release has its own try so a failure there cannot replace the result
                        // already computed.
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // The position was captured at bind time and the list may have changed since. The
                // bitmap is stored only if that position still exists and holds an item with the
                // same id. After a null result the flag is cleared without storing anything, so
                // the next bind of the row tries again.
                if (bitmap != null && position < getItemCount()) {
                    FileItem currentItem = getItem(position);
                    if (Objects.equals(currentItem.id, item.id)) {
                        currentItem.imageBitmap = bitmap;
                    }
                    notifyItemChanged(position);
                }
                item.tmpImageLoading = false;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                item.tmpImageLoading = false;
            }

            @Override
            public void onCancel() {
                super.onCancel();
                item.tmpImageLoading = false;
            }
        });
    }

    public ArrayList<FileItem> getSelectedItems() {
        // Every row flagged selected is returned, in list order; with no data the list is empty.
        ArrayList<FileItem> selectedList = new ArrayList<>();
        if (getData() == null) {
            return selectedList;
        }

        for (FileItem item : getData()) {
            if (item.selected) {
                selectedList.add(item);
            }
        }
        return selectedList;
    }
}
