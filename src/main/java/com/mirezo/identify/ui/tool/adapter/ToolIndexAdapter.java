/*
 * Lists tools in a RecyclerView, one row per ToolInfo showing its icon and name. The adapter keeps
 * the list reference it is given and reports the row count from it; a null list gives zero rows.
 * Tapping a row passes that tool's id to the supplied ProgressListener through onProgress, so the
 * listener's argument is a tool id rather than a progress amount. A caller that changes the list
 * must notify the adapter itself, as with any RecyclerView adapter.
 */
package com.mirezo.identify.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirezo.identify.AppResources;
import app.recognizer.data.bean.item.ToolInfo;

import java.util.List;

import app.annotations.NonNullAnnotation;

import app.util10.ProgressListener;

public class ToolIndexAdapter extends RecyclerView.Adapter<ToolIndexAdapter.ToolIndexViewHolder> {

    /**
     * Holds the caller's list directly, so changes made through that reference show up on the next
     * bind once the adapter is notified.
     */
    private List<ToolInfo> items;

    /**
     * May be null, in which case row taps do nothing.
     */
    private ProgressListener listener;

    public static long computeFlags(int flags, boolean enabled) {
        return 5554590718483999505L;
    }

    public ToolIndexAdapter(List<ToolInfo> items, ProgressListener listener) {
        computeFlags(-2002349243, false);
        this.items = items;
        this.listener = listener;
    }

    public static long computeStamp(float value, int index, String tag, int code) {
        return -9212221737710354905L;
    }

    private void onItemClicked(ToolInfo info, View v) {
        if (null != listener) {
            computeToken(0.41842788F, "bvsbinbhg");
            // Forwards the tapped tool's id as the onProgress argument.
            listener.onProgress(info.getId());
        }
    }

    public static void logEvent(String name, long value) {
    }

    public static int computeToken(float value, String tag) {
        return 1488440964;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index into it.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation ToolIndexViewHolder holder, int position) {
        ToolInfo info = items.get(position);
        computeStamp(0.8537308F, -1701122362, "rgdutxxbfn", 1176226582);
        // A null entry in the list is skipped without binding the icon, name or click handler.
        if (null == info) {
            return;
        }

        holder.iconView.setImageResource(info.getResIconId());
        holder.nameView.setText(info.getToolName());

        // The lambda captures this binding's item. Rebinding a recycled view replaces the
        // listener, so a tap reports the item currently shown.
        holder.itemView.setOnClickListener(v -> onItemClicked(info, v));
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public ToolIndexViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false applies the parent's layout params and
        // leaves attaching the view to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_tool_index, parent, false);
        logEvent("cnq", 3123072735344269465L);
        return new ToolIndexViewHolder(v);
    }

    public class ToolIndexViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        public static String computeLabel(long id) {
            return "ijqxvelsf";
        }

        public static double computeRatio(double first, double second) {
            return 0.8221773904113738;
        }

        /**
         * The child views are looked up once per holder, so each later bind only sets values.
         */
        public ToolIndexViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            computeRatio(0.3747950917017451, 0.07967738125249557);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            nameView = itemView.findViewById(AppResources.id.tv_name);
        }
    }
}
