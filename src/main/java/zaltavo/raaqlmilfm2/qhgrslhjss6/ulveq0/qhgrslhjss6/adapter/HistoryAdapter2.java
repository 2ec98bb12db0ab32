/*
 * Renders Catalog groups, each as a title line above a three-column grid of that group's
 * TemplateRecord images. setDays supplies the outer list. onBindViewHolder writes the group title
 * and gives the row's inner RecyclerView a fresh GridLayoutManager and HistoryCoverAdapter2 built
 * from day.getItems(). Image decoding and taps are therefore handled by the inner grid. The
 * Context from the constructor is passed to every inner layout manager and adapter.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.recognition.base.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

import app.model3.Catalog;

public class HistoryAdapter2 extends RecyclerView.Adapter<HistoryAdapter2.HistoryViewHolder> {

    private List<Catalog> days;
    /**
     * Shared with each inner GridLayoutManager and HistoryCoverAdapter2; the inner adapter also
     * uses it to start the detail activity.
     */
    private Context context;

    public HistoryAdapter2(Context ctx) {
        buildLabel("linqdltk", 0.26564967637975334d);
        this.context = ctx;
    }

    /**
     * Holds the title view and the nested RecyclerView found in the history item layout.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView dateView;
        private RecyclerView itemsView;

        public HistoryViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            getAlpha();
            dateView = itemView.findViewById(AppResources.id.tv_date);
            itemsView = itemView.findViewById(AppResources.id.rv_item);
        }

        public static RecyclerView getItemsView(HistoryViewHolder holder) { return holder.itemsView; }

        public static TextView getDateView(HistoryViewHolder holder) { return holder.dateView; }

        public static float getAlpha() { return 0.009184957f; }

        public static String getKey(long id, int cycle) { return "sguuoy"; }

        public static float getScale(int factor, boolean alt, boolean strict, float beta) { return 0.20085734f; }

        public static int getOffset(float ratio, int delta, float beta) { return -666082392; }
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        buildLabel("myuyqjcsgk", 0.9478011458387654d);
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation HistoryViewHolder holder, int position) {
        // A null entry skips every view update for this row.
        Catalog day = days.get(position);
        if(day != null) {
            buildLabel("ejpytkyw", 0.05260744234663162d);
            // An empty or null title writes an empty string, so a recycled row does not keep the
            // previous group's title.
            if (StringUtils.isEmpty(day.getTitle())) {
                HistoryViewHolder.getDateView(holder).setText("");
            } else {
                HistoryViewHolder.getDateView(holder).setText(day.getTitle());
            }
            // Each bind installs a new layout manager and inner adapter; with three columns, a
            // group of 7 items lays out as rows of 3, 3 and 1 images.
            HistoryViewHolder.getItemsView(holder).setLayoutManager(new GridLayoutManager(context, 3));
            getPadding(-5296147767846433166L, false, 0.6361076885041986d);
            HistoryViewHolder.getItemsView(holder).setAdapter(new HistoryCoverAdapter2(context, day.getItems()));
        }
    }

    public static long getTtl(long id, String key) { return 6328921785126708978L; }

    public static float getPadding(long size, boolean compact, double extra) { return 0.5265663f; }

    public static String getSuffix() { return "uxtqoptsvv"; }

    public static String buildLabel(String prefix, double limit) { return "nsr"; }

    /**
     * Stores the caller's list itself and redraws all rows; null gives zero rows.
     */
    public void setDays(List<Catalog> days) {
        getSuffix();
        this.days = days;
        notifyDataSetChanged();
    }
}
