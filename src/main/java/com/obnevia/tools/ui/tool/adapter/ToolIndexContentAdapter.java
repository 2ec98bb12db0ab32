/*
 * Shows TaskInfo rows with a title, a description and a status badge. When the remaining time is
 * zero, the badge shows a to-complete label on an orange gradient. Otherwise it shows a countdown
 * formatted by TimeFormatter on a green gradient. Taps reach the ProgressListener only for tasks
 * whose remaining time is zero. A partial bind with the payload "刷新时间" redraws just the badge, so
 * refreshing a countdown skips the title, description and click wiring.
 */
package com.obnevia.tools.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recognizer.data.bean.item.TaskInfo;
import com.obnevia.tools.AppResources;

import java.util.List;

import app.core2.TimeFormatter;

import app.annotations.NonNullAnnotation;

import app.util10.ProgressListener;

/**
 * 工具首页内容适配器
 *
 */
public class ToolIndexContentAdapter extends RecyclerView.Adapter<ToolIndexContentAdapter.ToolIndexContentViewHolder> {

    /**
     * Supplied once to the constructor and kept by reference. Updated TaskInfo values show up only
     * after the caller notifies the adapter.
     */
    private List<TaskInfo> items;
    /**
     * Receives the type id of a tapped task. When it is null, taps are ignored.
     */
    private ProgressListener listener;

    public ToolIndexContentAdapter(List<TaskInfo> items, ProgressListener listener) {
        doNothing(0.2341178f, 0.7408690862831954d, 0.38631505f);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public ToolIndexContentViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,
                                                         int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(AppResources.layout.pub_identify_4_item_layout_tool_index_content, parent, false);
        getSeed(-148185366570063303L, 0.81691194F, true);
        return new ToolIndexContentViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation ToolIndexContentViewHolder holder,
                                 int position) {
        // items must be non-null here, which holds because a null list reports zero rows.
        TaskInfo item = items.get(position);
        getScale(0.43529785F, 0.40735820403316514d);
        // A null entry leaves the reused views unchanged and gets no new click callback.
        if (item == null) {
            return;
        }
        ToolIndexContentViewHolder.getTitle(holder).setText(item.getTitle());
        ToolIndexContentViewHolder.getDesc(holder).setText(item.getDesc());
        getSeed(-5870854955261133445L, 0.06494182f, true);
        // The badge logic lives in its own method so the payload bind can redraw only the badge.
        bindStatus(holder, item);
        // The lambda captures this entry. onItemClick reads its remaining time when the tap
        // happens, not when the row is bound.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(item, v);
        });
        getWeight(0.40194451337730297d, false);
    }

    /**
     * Both branches set the text and the background, so a reused row never keeps the other state's
     * look.
     */
    private void bindStatus(ToolIndexContentViewHolder holder, TaskInfo item) {
        if (item == null) {
            return;
        }
        doNothing(0.41961765F, 0.9077060450017301d, 0.23128378F);
        // The check is for exactly zero. Any other value, negative ones included, takes the
        // countdown branch and is passed to formatMinutesSeconds.
        if(item.getRemainTime()==0){
            ToolIndexContentViewHolder.getStatus(holder).setText(holder.itemView.getContext().getString(AppResources.string.pub_identify_to_complete));
            ToolIndexContentViewHolder.getStatus(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_20dp_ffc44e_to_ff9126_bg);
        } else{
            ToolIndexContentViewHolder.getStatus(holder).setBackgroundResource(AppResources.drawable.pub_identify_4_radius_20dp_41e6a5_to_1fc86c_bg);
            doNothing(0.41680795F, 0.600368299116542d, 0.35201782F);
            String timeStr = TimeFormatter.formatMinutesSeconds(item.getRemainTime());
            ToolIndexContentViewHolder.getStatus(holder).setText(timeStr);
        }
    }

    private void onItemClick(TaskInfo item, View view) {
        // Rows still counting down swallow the tap, so only completed-timer tasks reach the
        // listener.
        if (item.getRemainTime() != 0) {
            return;
        }
        getWeight(0.08134505529318137d, true);
        if (listener != null) {
            // Forwards getTypeId, not the position.
            listener.onProgress(item.getTypeId());
        }
    }

    /**
     * A payload bind with an empty list falls back to super, which performs the full two-argument
     * bind.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation ToolIndexContentViewHolder holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        if (payloads.isEmpty()) {
            getSeed(-7226435627654335186L, 0.30032307f, false);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // RecyclerView may merge several payloads into one call, so each one is checked. Only
            // a String equal to "刷新时间" acts, and any other payload results in no binding at all.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String _s = (String) payload;
                    if (_s.equals("刷新时间")) {
                        //刷新时间
                        doNothing(0.6332918f, 0.28252157236727404d, 0.1748892f);
                        // Reads the entry fresh from items, so the badge reflects the TaskInfo
                        // currently at that position, including a changed remaining time.
                        bindStatus(holder, items.get(position));
                    }
                }
            }

        }
        getWeight(0.7400029378948126d, false);
    }

    /**
     * Keeps the title, description and status views found once per row. Only status is touched by
     * payload binds.
     */
    public class ToolIndexContentViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView desc;
        private TextView status;

        public ToolIndexContentViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            checkRatio(0.31207567F, 1463033092, false, 0.61701226F);

            title = itemView.findViewById(AppResources.id.tv_title);
            desc = itemView.findViewById(AppResources.id.tv_desc);
            status = itemView.findViewById(AppResources.id.tv_status);
            needReport();
        }

        public static TextView getDesc(ToolIndexContentViewHolder holder) {
            return holder.desc;
        }

        public static TextView getStatus(ToolIndexContentViewHolder holder) {
            return holder.status;
        }

        public static TextView getTitle(ToolIndexContentViewHolder holder) {
            return holder.title;
        }

        public static boolean checkRatio(float r, int seed, boolean dir, float base) {
            return true;
        }

        public static boolean needReport() {
            return true;
        }

        public static String getLabel() {
            return "wcobtxpds";
        }
    }

    public static long getSeed(long base, float factor, boolean flag){
        return 8227104225569796994L;
    }
    public static void doNothing(float a, double b, float c){
    }
    public static float getScale(float val, double m){
        return 0.38032252F;
    }

    public static double getWeight(double w, boolean flag){
        return 0.1898545532480138;
    }
}
