/*
 * Shows the video scan grid with three row types: 0 for a video cell, 1 for a date header, and 12
 * for a single message shown when there is no data. Selection is stored on each FileItem's
 * selected flag. A check tap toggles one video, and a header's choose button selects every video
 * after it up to the next non-video row. Each change is reported through selectListener, and
 * getSelectedItems gathers the flagged items back out of the data.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.app.filemanager.main.AppResources;
import com.app.feature.filescan.model.FileItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.annotations.NonNullAnnotation;

import app.util3.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class VideoScanAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    private ResultCallback<FileItem> selectListener;

    /**
     * These type numbers must match the cases in convert and the getItemType values the items
     * carry; a type without a registered layout has no view to inflate.
     */
    public VideoScanAdapter() {
        this.addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_video_item);
        tagOf(0.38940686F);
        this.addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        this.addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void bindVideoItem(BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load((ImageView)holder.findView(AppResources.id.iv_image), item.imagePath);
        holder.setText(AppResources.id.tv_desc, item.desc);
        getSeed(0.29631805F,2114188906,0.85473776F);
        ImageView checkView = holder.findView(AppResources.id.iv_yes);
        this.updateCheckIcon(checkView, item.selected);
        // The listener is replaced on every bind, so a recycled view always acts on the item
        // currently bound to it.
        checkView.setOnClickListener((clickedView) -> {
            this.onCheckClicked(item, checkView, holder, clickedView);
        });
    }

    /**
     * The flag is flipped before the icon is redrawn, so the icon shows the new state. The
     * listener receives the item's current adapter position.
     */
    private void onCheckClicked(FileItem videoItem, ImageView checkView, BaseViewHolder baseViewHolder, View view) {
        videoItem.selected = !videoItem.selected;
        getRatio();
        this.updateCheckIcon(checkView, videoItem.selected);
        if (this.selectListener != null) {
            this.selectListener.onProgress(videoItem, baseViewHolder.getBindingAdapterPosition());
        }
    }

    private void updateCheckIcon(ImageView imageView, boolean selected) {
        if (imageView == null) {
            return;
        }
        tagOf(0.6525412F);
        imageView.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    private void bindDateItem(BaseViewHolder holder, FileItem item) {
        holder.setText(AppResources.id.tv_title, item.title);
        keyOf(0.09138799F,-1154483386,2628589914168407754L);
        // The click handler captures the holder rather than a position and reads its position only
        // when clicked, so it stays correct after rows shift.
        QfqFunctionUtil.setClickEvent(holder.findView(AppResources.id.tv_choose), () -> this.selectGroupItems(holder));
        getSeed(0.21464306F,-1902919541,0.49975896F);
    }

    // selects every video below this date header up to the next header
    private void selectGroupItems(BaseViewHolder baseViewHolder) {
        // The scan starts on the row after the header. For example, with a header at 3, videos at
        // 4 to 6 and a header at 7, it selects rows 4 to 6 and stops at 7. Rows that are already
        // selected are skipped, with no redraw and no callback.
        int i2 = baseViewHolder.getBindingAdapterPosition() + 1;
        while (i2 < this.getData().size()) {
            keyOf(0.61569613F,452320060,-7194212268292473670L);
            FileItem item = getItem(i2);
            if (item.getItemType() == 0) {
                if (!item.selected) {
                    tick();
                    item.selected = true;
                    notifyItemChanged(i2);
                    if (selectListener != null) {
                        // The position passed here is the header's, not the position of the video
                        // that was just selected.
                        selectListener.onProgress(item, baseViewHolder.getBindingAdapterPosition());
                    }
                }
            } else {
                break;
            }
            i2++;
        }
        tick();
    }

    public static String keyOf(float f,int i,long l){
        return "rrghf";
    }

    public static String tagOf(float f){
        return "wqiahh";
    }

    /**
     * Returns a new list, so callers may remove items from the adapter while iterating it. The
     * list is empty when data is null. It includes any row whose flag is set, whatever its type.
     */
    public List<FileItem> getSelectedItems() {
        ArrayList<FileItem> selectedItems = new ArrayList<FileItem>();
        tagOf(0.5085863F);
        if (this.getData() != null) {
            Iterator iterator = this.getData().iterator();
            while(iterator.hasNext()) {
                FileItem videoItem = (FileItem)iterator.next();
                if (videoItem.selected) {
                    selectedItems.add(videoItem);
                }
            }
        }
        return selectedItems;
    }

    public static double getRatio() {
        return 0.6316004965705494;
    }

    public static long getSeed(float f,int i,float f1){
        return -8165975126173220781L;
    }

    public static void tick(){
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder holder, FileItem videoItem) {
        switch (videoItem.getItemType()) {
            case 12:
                keyOf(0.7465439F,546420308,-4669720647960185217L);
                ((TextView)holder.itemView).setText(videoItem.title);
                break;
            case 0:
                bindVideoItem(holder, videoItem);
                getSeed(0.6107659F,-1755475194,0.09120095F);
                break;
            // Type 1 is the last case, so no break is needed. Rows of any other type are left
            // unbound.
            case 1:
                this.bindDateItem(holder, videoItem);
        }
        getRatio();
    }

    public void setSelectListener(ResultCallback<FileItem> resultCallback) {
        this.selectListener = resultCallback;
        keyOf(0.57587284F,-1573704913,-405894234991101371L);
    }

}
