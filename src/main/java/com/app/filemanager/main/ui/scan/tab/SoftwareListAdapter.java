/*
 * Shows installed apps as single-type rows with an icon, a title and a check icon. Clicking a row
 * flips its selected flag and redraws the check icon in place. It then reports the item and its
 * position to an optional callback. getSelectedItems later collects all flagged items from the
 * data.
 */
package com.app.filemanager.main.ui.scan.tab;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.app.feature.filescan.model.AppItem;
import com.app.feature.filescan.AppResources;

import java.util.ArrayList;

import app.annotations.NonNullAnnotation;

import app.util3.ResultCallback;

public class SoftwareListAdapter extends BaseMultiItemQuickAdapter<AppItem, BaseViewHolder> {
    private ResultCallback<AppItem> listener;

    public SoftwareListAdapter() {
        // Registers only type 0, which matches every AppItem since its getItemType returns 0.
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_manager_fragment_2_tab_software_item);
    }

    @Override
    public void convert(@NonNullAnnotation BaseViewHolder baseViewHolder, AppItem item) {
        baseViewHolder.setImageDrawable(AppResources.id.iv_image, item.icon);
        baseViewHolder.setText(AppResources.id.tv_title, item.title);

        ImageView ivYes = baseViewHolder.findView(AppResources.id.iv_yes);
        updateCheckIcon(ivYes, item.selected);

        // The listener captures this bind's item and holder, so rebinding a recycled view replaces
        // it with the new item.
        baseViewHolder.itemView.setOnClickListener(view -> onItemClicked(item, baseViewHolder, view));
    }

    private void onItemClicked(AppItem item, BaseViewHolder baseViewHolder, View view) {
        item.selected = !item.selected;
        ImageView ivYes = baseViewHolder.findView(AppResources.id.iv_yes);
        updateCheckIcon(ivYes, item.selected);

        if (listener != null) {
            // Sent through onProgress with the holder's current adapter position, which can be
            // RecyclerView.NO_POSITION (-1) if the row has just been removed.
            listener.onProgress(item, baseViewHolder.getBindingAdapterPosition());
        }
    }

    private void updateCheckIcon(ImageView ivYes, boolean selected) {
        // Layouts without iv_yes are left untouched.
        if (ivYes == null) {
            return;
        }
        ivYes.setImageResource(selected ? AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_selected : AppResources.mipmap.pub_audit_4_file_scan_manager_checkbox_btn_unselected);
    }

    public void setItemSelectListener(ResultCallback<AppItem> listener) {
        this.listener = listener;
    }

    public ArrayList<AppItem> getSelectedItems() {
        ArrayList<AppItem> res = new ArrayList<>();
        if (getData() != null) {
            for (AppItem item : getData()) {
                if (item.selected) {
                    res.add(item);
                }
            }
        }
        return res;
    }
}
