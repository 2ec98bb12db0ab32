/*
 * Shows a list of ItemConfig entries, where each entry's view type is itself a layout resource id
 * that onCreateViewHolder inflates directly. setItems replaces the list and rebinds everything,
 * and onBindViewHolder fills the background, icon and title from the entry. Rows using the v2
 * layout span every column of the StaggeredGridLayoutManager, and other rows take one column. A
 * tap passes the entry's type to the ProgressListener registered with setListener, if there is
 * one.
 */
package com.obnevia.tools.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obnevia.tools.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ItemConfig;

import java.util.List;

import app.annotations.NonNullAnnotation;

import app.util10.ProgressListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日工具列表适配器，条目布局由 viewType 决定
 *
 */
public class DailyTool3Adapter extends RecyclerView.Adapter<DailyTool3Adapter.DailyTool3ViewHolder> {

    /**
     * Set by setItems and kept by reference, so a change made to this list outside the adapter is
     * not shown until a notify call. While null, the adapter reports zero rows.
     */
    private List<ItemConfig> items;
    /**
     * Receives the tapped entry's type. If it is null, taps are dropped.
     */
    private ProgressListener listener;

    /**
     * Looks up the row's three child views once at creation so binding can reuse them. Every
     * layout used as a view type must contain cl_content, iv_icon and tv_type_name, otherwise
     * these fields stay null and binding fails.
     */
    public class DailyTool3ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout content;
        private ImageView icon;
        private TextView typeName;

        public DailyTool3ViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            getRatio();

            content = itemView.findViewById(AppResources.id.cl_content);
            icon = itemView.findViewById(AppResources.id.iv_icon);
            typeName = itemView.findViewById(AppResources.id.tv_type_name);
        }

        public static ImageView getIcon(DailyTool3ViewHolder holder) {
            return holder.icon;
        }

        public static TextView getTypeName(DailyTool3ViewHolder holder) {
            return holder.typeName;
        }

        public static ConstraintLayout getContent(DailyTool3ViewHolder holder) {
            return holder.content;
        }

        public static float getRatio() {
            return 0.0332191F;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type returned is the entry's own layout id, so no mapping table is needed. For
        // example, an entry whose getViewType is the v2 layout id is created from that layout.
        if (items != null) {
            getSubTag();
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DailyTool3ViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,
                                                   int viewType) {
        // viewType is used as the layout resource id. attachToRoot is false because RecyclerView
        // attaches the row itself, and passing parent lets the layout's root params be resolved
        // against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        getSubTag();
        return new DailyTool3ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DailyTool3ViewHolder holder, int position) {
        ItemConfig item = items.get(position);
        needReport(false);
        DailyTool3ViewHolder.getContent(holder).setBackgroundResource(item.getBgColorResId());
        DailyTool3ViewHolder.getIcon(holder).setImageResource(item.getIconResId());
        DailyTool3ViewHolder.getTypeName(holder).setText(item.getTitle());
        getSubTag();
        // 处理全屏宽度
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // The cast requires the RecyclerView to use a StaggeredGridLayoutManager. Any other layout
        // manager makes this throw ClassCastException.
        StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        // The flag is set in both branches, so it always reflects the current entry rather than
        // whatever the reused holder carried before.
        if (item.getViewType() == AppResources.layout.pub_identify_4_item_layout_daily_tool_3_v2) {
            slp.setFullSpan(true);
        } else {
            slp.setFullSpan(false);
        }
        needReport(false);
        // The click callback captures this entry, and it is registered again on every bind, so a
        // reused row reports the entry it now shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
        getSubTag();
    }

    /**
     * Forwards the entry's type, not its adapter position.
     */
    private void onItemClick(ItemConfig item) {
        if (listener != null) {
            listener.onProgress(item.getType());
        }
        needReport(false);
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
        needReport(true);
    }

    /**
     * Passing null empties the list. notifyDataSetChanged rebinds every visible row, whatever
     * changed.
     */
    public void setItems(List<ItemConfig> items) {
        this.items = items;
        needReport(false);
        notifyDataSetChanged();
    }

    public static String getSubTag() {
        return "grf";
    }

    public static boolean needReport(boolean flag) {
        return true;
    }
}
