/*
 * Binds a mixed list of image tiles (type 0), date headers (type 1) and a text-only placeholder
 * (type 12). Tapping an image's check icon flips its selected flag. A header's choose button
 * selects every image below it up to the next non-image row. Each change is reported to the single
 * ResultCallback set through setOnSelectListener. getSelectedItems later collects whatever is
 * flagged.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.app.feature.filescan.model.FileItem;
import app.cleaner.tools.filemanager.AppResources;

import java.util.ArrayList;
import java.util.List;

import app.annotations.NonNullAnnotation;

import app.util3.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/***
 * 图片列表 适配器
 */

public class ImageSelectAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {
    /**
     * Receives each selection change with the item and a position; it may be null, and then
     * changes are made silently.
     */
    private ResultCallback<FileItem> selectListener;

    public ImageSelectAdapter() {
        // These type numbers must match FileItem.getItemType: 0 for images, 1 for headers, 12 for
        // the placeholder.
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_image_item);
        addItemType(1, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_date_item);
        addItemType(12, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_empty_item);
    }

    private void convertDateHeader(BaseViewHolder helper, FileItem item) {
        helper.setText(AppResources.id.tv_title, item.title);
        QfqFunctionUtil.setClickEvent(helper.findView(AppResources.id.tv_choose), () -> selectFollowingItems(helper));
    }

    private void selectFollowingItems(BaseViewHolder helper) {
        // Starts just after the header and stops at the first row that is not an image, normally
        // the next header. With a header at 5, images at 6–8 and a header at 9, rows 6, 7 and 8
        // are selected. Rows that are already selected are skipped, so the listener never hears of
        // them twice. The reported position is the header's, not the image's.
        for (int i = helper.getBindingAdapterPosition() + 1; i < getData().size(); i++) {
            FileItem item = getItem(i);
            if (item.getItemType() == 0) {
                if (!item.selected) {
                    item.selected = true;
                    notifyItemChanged(i);
                    if (selectListener != null)
                        selectListener.onProgress(item, helper.getBindingAdapterPosition());
                }
            } else break;
        }
    }

    private void convertImage(BaseViewHolder helper, FileItem item) {
        // 显示缩略图
        QfqImageUtil.load(helper.findView(AppResources.id.iv_image), item.imagePath);

        // Only the check icon toggles selection; a tap elsewhere on the tile reaches the adapter's
        // item click listener.
        ImageView ivYes = (ImageView) helper.getView(AppResources.id.iv_yes);

        // 初始化选中状态图标
        setCheckState(ivYes, item.selected);

        // 点击事件
        ivYes.setOnClickListener(v -> toggleSelect(item, ivYes, helper, v));
    }

    private void toggleSelect(FileItem item, ImageView ivYes, BaseViewHolder helper, View v) {
        // The icon is updated in place rather than by rebinding the row.
        item.selected = !item.selected;
        setCheckState(ivYes, item.selected);

        if (selectListener != null) {
            selectListener.onProgress(item, helper.getBindingAdapterPosition());
        }
    }

    private void setCheckState(ImageView ivYes, boolean isSelected) {
        if (ivYes == null) return;

        ivYes.setImageResource(
                isSelected
                        ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected
                        : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder helper, FileItem item) {
        switch (item.getItemType()) {
            case 0:
                convertImage(helper, item);
                break;
            case 1:
                convertDateHeader(helper, item);
                break;
            case 12:
                ((TextView) helper.itemView).setText(item.title);
                break;
        }
    }

    public void setOnSelectListener(ResultCallback<FileItem> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 获取所有已选中的图片
     */
    public List<FileItem> getSelectedItems() {
        // Scans every row whatever its type, so any row flagged selected is returned; an empty
        // list comes back if there is no data.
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
