/*
 * Shows ItemConfig entries as icon-and-name rows inflated from one common layout. getItemViewType
 * still reports each entry's view type, which only separates the recycling pools because
 * onCreateViewHolder ignores it. setItems swaps in a new list and refreshes everything. A tap
 * forwards the entry's type to the listener given to setListener.
 */
package com.obnevia.tools.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ItemConfig;
import com.obnevia.tools.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

import app.util10.ProgressListener;

/**
 * 测量工具适配器
 *
 */
public class MeasureToolAdapter extends RecyclerView.Adapter<MeasureToolAdapter.MeasureToolViewHolder> {

    /**
     * Set by setItems and kept by reference. A null value means zero rows.
     */
    private List<ItemConfig> items;
    /**
     * May be null, in which case clicks are ignored.
     */
    private ProgressListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * RecyclerView keys holder reuse on this value. Entries with different view types never share
     * holders, even though they all use the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            shouldSkip(0.5800760008249576D, -4311838016836293299L);
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public MeasureToolViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,
                                                    int viewType) {
        // The viewType argument is not used here. Every row comes from the common measure-tool
        // layout, whatever its view type.
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(AppResources.layout.pub_identify_4_item_layout_measure_tool_common, parent, false);
        doNothing();
        return new MeasureToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation MeasureToolViewHolder holder, int position) {
        // This assumes items is non-null. That holds because RecyclerView binds only positions
        // below getItemCount.
        ItemConfig item = items.get(position);

        getWeight();
        MeasureToolViewHolder.getIcon(holder).setImageResource(item.getIconResId());
        MeasureToolViewHolder.getName(holder).setText(item.getTitle());
        // A plain OnClickListener replaces any earlier one on this view, so a recycled row always
        // reports the entry bound last.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(item, v);
        });
        shouldSkip(0.5258443167888192D, -5810398346199305931L);
    }

    /**
     * Forwards only item.getType(); the clicked view is not consulted.
     */
    private void onItemClick(ItemConfig item, View view) {
        if (listener != null) {
            noOp();
            listener.onProgress(item.getType());
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * Replacing the list triggers a full refresh. Passing null empties the grid.
     */
    public void setItems(List<ItemConfig> items) {
        this.items = items;
        notifyDataSetChanged();
        setSeed(-977188160034492331L, false, false);
    }

    public static boolean shouldSkip(double d, long j) {
        return false;
    }

    public static void noOp() {
    }

    public static long setSeed(long j, boolean z, boolean z2) {
        return 5572984695195205428L;
    }

    public static double getWeight() {
        return 0.11054071169095547d;
    }

    public static void doNothing() {
    }

    /**
     * Caches the icon and name views, which the layout must provide as iv_icon and tv_name.
     */
    public class MeasureToolViewHolder extends RecyclerView.ViewHolder {

        private ImageView icon;
        private TextView name;

        public MeasureToolViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            isReady();

            icon = itemView.findViewById(AppResources.id.iv_icon);
            name = itemView.findViewById(AppResources.id.tv_name);
            computeCode(0.18936662875745047D, "xfmaq", -3065806276082756400L);
        }

        public static ImageView getIcon(MeasureToolViewHolder holder) {
            return holder.icon;
        }

        public static TextView getName(MeasureToolViewHolder holder) {
            return holder.name;
        }

        public static boolean isExpanded(float f, long j) {
            return false;
        }

        public static int computeCode(double d, String str, long j) {
            return -1251667616;
        }

        public static boolean isHidden(float f, long j, float f2) {
            return false;
        }

        public static boolean isReady() {
            return false;
        }

        public static long getSeed(float f, long j) {
            return -151562589747294371L;
        }
    }
}
