package app.modules.identify.ui.tools.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.modules.identify.AppResources;
import app.recognizer.data.bean.item.ToolInfo;
import app.util10.ProgressListener;

/**
 * Grid of the tool index page: each tool's icon and name; a tap reports the tool's id.
 */
public class ToolAdapter extends RecyclerView.Adapter<ToolAdapter.ToolViewHolder> {
    private final List<ToolInfo> items;
    private final ProgressListener listener;

    public ToolAdapter(List<ToolInfo> items, ProgressListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ToolViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_tool_index_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ToolViewHolder holder, int position) {
        ToolInfo item = items.get(position);
        holder.icon.setImageResource(item.getResIconId());
        holder.name.setText(item.getToolName());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onProgress(item.getId());
            }
        });
    }

    public static class ToolViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        public ToolViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(AppResources.id.iv_icon);
            name = itemView.findViewById(AppResources.id.tv_name);
        }
    }
}
