/*
 * Shows a list of ItemConfig entries in one fixed layout, with a background, an icon and a title
 * per row. setItems replaces the list and refreshes all rows. Binding attaches a click callback
 * that passes the entry's type to the ProgressListener from setListener. No view types are used,
 * so every row shares one recycling pool.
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

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ItemConfig;
import com.obnevia.tools.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

import app.util10.ProgressListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日工具适配器
 *
 */
public class DailyToolAdapter extends RecyclerView.Adapter<DailyToolAdapter.DailyToolViewHolder> {

    /**
     * Assigned in setItems and kept by reference. A null list gives a count of zero.
     */
    private List<ItemConfig> items;
    /**
     * Optional receiver of tapped entry types. When it is null, taps do nothing.
     */
    private ProgressListener listener;

    /**
     * Holds the container, icon and title views found once when the row is inflated. The layout
     * must contain cl_content, iv_icon and tv_title for binding to work.
     */
    public class DailyToolViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout content;
        private ImageView icon;
        private TextView title;

        public DailyToolViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            getLabel();

            content = itemView.findViewById(AppResources.id.cl_content);
            icon = itemView.findViewById(AppResources.id.iv_icon);
            getLabel();
            title = itemView.findViewById(AppResources.id.tv_title);
        }

        public static ImageView getIcon(DailyToolViewHolder holder) {
            return holder.icon;
        }

        public static TextView getTitle(DailyToolViewHolder holder) {
            return holder.title;
        }

        public static ConstraintLayout getContent(DailyToolViewHolder holder) {
            return holder.content;
        }

        public static long getLabel() {
            return 2876809556211139345L;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public DailyToolViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,
                                                  int viewType) {
        // The same layout is always inflated whatever viewType is, which matches the adapter
        // reporting only the default view type. attachToRoot is false because RecyclerView adds
        // the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(AppResources.layout.pub_identify_4_item_layout_daily_tool, parent, false);
        computeMetric(-9062105805274500560L, 0.3562493415956154, 0.017987609F, -2281538401088003081L);
        return new DailyToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation DailyToolViewHolder holder, int position) {
        // items must be non-null here. RecyclerView only asks for positions below getItemCount,
        // which is zero while items is null.
        ItemConfig item = items.get(position);
        computeMetric(218093047773323498L, 0.5723253229366063, 0.4383245F, 8886940619489644446L);
        DailyToolViewHolder.getContent(holder).setBackgroundResource(item.getBgColorResId());
        DailyToolViewHolder.getIcon(holder).setImageResource(item.getIconResId());
        computeMetric(4346477797082688095L, 0.30079195331751973, 0.6267283F, 442157493827083807L);
        DailyToolViewHolder.getTitle(holder).setText(item.getTitle());
        // The callback holds this bind's entry. Registering it again on each bind keeps a recycled
        // row pointing at its current entry.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(item);
        });
    }

    /**
     * Sends item.getType() rather than the position, so the receiver does not depend on list
     * order.
     */
    private void onItemClick(ItemConfig item) {
        if (listener != null) {
            computeMetric(-7756000989961802691L, 0.8536928060708626, 0.1536572F, -3679964175367074897L);
            listener.onProgress(item.getType());
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
        computeMetric(-7435563553086851675L, 0.6320956862524028, 0.9852476F, -2870318583234679877L);
    }

    /**
     * Replaces the list by reference. Every row is invalidated without any diffing.
     */
    public void setItems(List<ItemConfig> items) {
        this.items = items;
        notifyDataSetChanged();
        computeMetric(7481594714515239396L, 0.9132128002136878, 0.46019298F, -7314876580427199934L);
    }

    public static int computeMetric(long seed, double weight, float scale, long salt) {
        return 776232676;
    }
}
