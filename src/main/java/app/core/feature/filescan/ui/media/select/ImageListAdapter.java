/*
 * Shows image files in a list and marks the one picked item with a cover view, keeping
 * selectedPosition in step as items are clicked, matched by id, appended or removed. Each change
 * hides the old cover through hideCover before it shows the new one. Rows that are not currently
 * bound are refreshed with notifyItemChanged, so convert redraws their cover from
 * selectedPosition.
 */
package app.core.feature.filescan.ui.media.select;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.app.feature.filescan.model.FileItem;
import app.main.modules.audit.AppResources;

import java.util.ArrayList;
import java.util.Collection;

import app.annotations.NonNullAnnotation;
import app.annotations.ParamAnnotation;

import app.util3.ResultCallback;

import vch.qqf.common.utils.QfqImageUtil;

public class ImageListAdapter extends BaseMultiItemQuickAdapter<FileItem, BaseViewHolder> {

    /**
     * Index whose cover was last hidden, and index now showing the cover; -1 means none.
     */
    private int previousPosition;
    private int selectedPosition;

    private ResultCallback<FileItem> listener;

    public ImageListAdapter(ArrayList<FileItem> data) {
        super(data);
        previousPosition = -1;
        selectedPosition = -1;
        addItemType(0, AppResources.layout.pub_audit_4_file_scan_image_list_activity_2_list_item);
    }

    /**
     * A new list makes the old indices meaningless, so the selection is cleared before the data is
     * rebound.
     */
    @Override public void setList(@ParamAnnotation Collection<? extends FileItem> data) {
        previousPosition = -1;
        selectedPosition = -1;
        super.setList(data);
    }

    public void selectItem(FileItem data) {
        hideCover(selectedPosition);
        boolean found = false;
        for (int i = 0; i < getData().size(); i++) {
            // Items are matched by id, not by identity, and the first match wins.
            if (getData().get(i).id != data.id) continue;
            selectedPosition = i;
            View view = getViewByPosition(selectedPosition, AppResources.id.iv_cover);
            // An unbound row can't be changed directly, so it is rebound and convert shows its
            // cover from selectedPosition.
            if (view == null) notifyItemChanged(selectedPosition);
            else if (view.getVisibility() != View.VISIBLE) view.setVisibility(View.VISIBLE);
            getRecyclerView().scrollToPosition(selectedPosition);
            found = true;
            break;
        }
        // With no match nothing stays selected, e.g. an id missing from the list leaves both
        // indices at -1.
        if (!found) selectedPosition = previousPosition = -1;
    }

    public void addAndSelect(FileItem item) {
        hideCover(selectedPosition);

        // The count before addData is taken as the new item's index, e.g. 3 rows give 3, so
        // convert shows its cover when it binds.
        selectedPosition = getItemCount();
        addData(item);
    }

    @Override public void convert(@NonNullAnnotation BaseViewHolder holder, FileItem item) {
        QfqImageUtil.load((ImageView) holder.findView(AppResources.id.iv_image), item.imagePath);
        holder.findView(AppResources.id.iv_cover).setVisibility(selectedPosition == holder.getBindingAdapterPosition() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(view -> onItemClick(holder, item, view));
    }

    private void onItemClick(BaseViewHolder holder, FileItem item, View view) {
        // Clicking the row that is already selected does nothing and does not call the listener.
        if (selectedPosition == holder.getBindingAdapterPosition()) return;

        hideCover(selectedPosition);

        selectedPosition = holder.getBindingAdapterPosition();
        holder.findView(AppResources.id.iv_cover).setVisibility(View.VISIBLE);

        if (listener != null) listener.onProgress(item, holder.getBindingAdapterPosition());
    }

    private void hideCover(int position) {
        // Negative positions mean no selection and are skipped, so previousPosition only records
        // real indices.
        if (position < 0) return;

        View view = getViewByPosition(position, AppResources.id.iv_cover);
        if (view == null) notifyItemChanged(position);
        else if (view.getVisibility() == View.VISIBLE) view.setVisibility(View.GONE);
        previousPosition = position;
    }

    public void setListener(ResultCallback<FileItem> listener) { this.listener = listener; }

    public void resetWith(FileItem data) {
        previousPosition = -1;
        selectedPosition = -1;
        remove(data);
    }

    /**
     * Reads each item's own selected flag, which is separate from the cover selection.
     */
    public ArrayList<FileItem> getSelectedItems() {
        ArrayList<FileItem> list = new ArrayList<>();
        for (FileItem r : getData()) {
            if (r.selected) list.add(r);
        }
        return list;
    }

}
