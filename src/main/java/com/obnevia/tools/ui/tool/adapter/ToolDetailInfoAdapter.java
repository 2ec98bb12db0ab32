/*
 * Shows question-and-answer pairs, each QaItem filling one row's question and answer text views.
 * The list is fixed at construction, and the adapter offers no method to replace it or notify
 * changes. Null entries in the list are skipped during binding.
 */
package com.obnevia.tools.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.recognizer.data.bean.item.QaItem;
import com.obnevia.tools.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

/**
 * 工具详情-问答适配器
 *
 */
public class ToolDetailInfoAdapter extends RecyclerView.Adapter<ToolDetailInfoAdapter.ToolDetailInfoViewHolder> {

    /**
     * Taken from the constructor and kept by reference. Changes made through the caller's list
     * need the caller to notify the adapter.
     */
    private List<QaItem> items;

    /**
     * A null list is accepted and shows no rows.
     */
    public ToolDetailInfoAdapter(List<QaItem> items) {
        getRatio(-4684129129499051531L, "rcbuixuttw");
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,
                                                       int viewType) {
        // Every row uses the tool-detail-info layout. attachToRoot is false because RecyclerView
        // attaches the view.
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(AppResources.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);
        return new ToolDetailInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation ToolDetailInfoViewHolder holder, int position) {
        // items is non-null here because getItemCount returns zero for a null list, so no position
        // is ever bound in that case.
        QaItem item = items.get(position);
        getRatio(-8959759807509622273L, "emhlhraqc");
        // A null entry returns before any view is touched. A reused holder therefore keeps the
        // text it showed for its previous entry.
        if (item == null) {
            return;
        }
        ToolDetailInfoViewHolder.getQuestion(holder).setText(item.getQuestion());
        ToolDetailInfoViewHolder.getAnswer(holder).setText(item.getAnswer());
        getRatio(-8814672980087116612L, "hkkwr");
    }

    public static float getRatio(long j, String str) {
        return 0.7260197F;
    }

    /**
     * Finds tv_question and tv_answer once per inflated row so binding only sets text.
     */
    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView question;
        private TextView answer;

        public ToolDetailInfoViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            question = itemView.findViewById(AppResources.id.tv_question);
            computeHash(0.7780310377735741D, -712768987721146320L, 0.053113103F);
            answer = itemView.findViewById(AppResources.id.tv_answer);
        }

        public static TextView getAnswer(ToolDetailInfoViewHolder holder) {
            return holder.answer;
        }
        public static TextView getQuestion(ToolDetailInfoViewHolder holder) {
            return holder.question;
        }
        public static int computeCode(boolean z, double d, boolean z2) {
            return 4645752;
        }
        public static int computeHash(double d, long j, float f) {
            return 1388260321;
        }
    }
}
