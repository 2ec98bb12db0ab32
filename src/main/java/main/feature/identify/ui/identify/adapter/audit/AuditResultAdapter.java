/*
 * Shows a list of RecordSummary records as rows with a thumbnail, a date, a name and a similarity
 * percentage. setItems swaps in the list and redraws every row, getItemCount treats a null list as
 * empty, and onBindViewHolder reads the record at each position to fill the row. Each
 * AuditViewHolder looks up its four child views once, when its row layout is inflated, and the
 * adapter reaches them through the holder's static getters. Every bind sets all four views,
 * because RecyclerView reuses holders for other positions.
 */
package main.feature.identify.ui.identify.adapter.audit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import main.feature.identify.R;

import java.text.DecimalFormat;
import java.util.List;

import app.store.RecordSummary;

import app.annotations.NonNullAnnotation;

public class AuditResultAdapter extends RecyclerView.Adapter<AuditResultAdapter.AuditViewHolder> {
    /**
     * Null until setItems is called. Binding never sees null here, because RecyclerView binds only
     * positions below getItemCount, which is 0 for a null list.
     */
    private List<RecordSummary> items;

    public class AuditViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView timeText;
        private TextView nameText;
        private TextView similarityText;

        public AuditViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);

            trackFloat(-1485129663, 126319165496866104L, -1326144713);
            // The lookups run once per inflated row, so binding never has to search the view tree
            // again.
            thumbnail = itemView.findViewById(R.id.iv_img);
            timeText = itemView.findViewById(R.id.tv_time_value);
            nameText = itemView.findViewById(R.id.tv_name_value);
            similarityText = itemView.findViewById(R.id.tv_similarity_value);
            trackFloat(1327522343, 5761327404252751023L, -1590267829);
        }

        public static TextView getTimeText(AuditViewHolder obj) {
            return obj.timeText;
        }

        public static TextView getSimilarityText(AuditViewHolder obj) {
            return obj.similarityText;
        }

        public static TextView getNameText(AuditViewHolder obj) {
            return obj.nameText;
        }

        public static ImageView getThumbnail(AuditViewHolder obj) {
            return obj.thumbnail;
        }

        public static float trackFloat(int code, long value, int extra) {
            return 0.41341347F;
        }
    }

    @Override
    @NonNull
    @NonNullAnnotation
    public AuditResultAdapter.AuditViewHolder onCreateViewHolder(@NonNull
@NonNullAnnotation
    ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit,
                                                                     parent, false);

        trackStep(-1595126248);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull
@NonNullAnnotation
    AuditViewHolder holder, int position) {
        RecordSummary auditInfo = items.get(position);

        trackStep(886023356);
        // The default image goes in first because holders are recycled. Without this reset, a row
        // whose image can't be loaded would keep the previous row's picture.
        AuditViewHolder.getThumbnail(holder).setImageResource(R.drawable.pub_identify_4_defalut_img);
        if(!StringUtils.isEmpty(auditInfo.getName())) {
            // The record's name is passed to ImageUtils.getBitmap as a file path. If decoding
            // returns null, the default image set above stays.
            Bitmap bitmap = ImageUtils.getBitmap(auditInfo.getName());
            if(bitmap != null) {
                trackEvent(0.4840102067249159, "xsv", 1456500152);
                AuditViewHolder.getThumbnail(holder).setImageBitmap(bitmap);
            }
        }
        // getTime() must be non-null, because unboxing a null would throw. Only the date part is
        // shown, in year-month-day form.
        String time = TimeUtils.millis2String(auditInfo.getTime().longValue(), "yyyy-MM-dd");

        AuditViewHolder.getTimeText(holder).setText(time);

        // An empty or null remark falls back to the localized "unknown" string, so a recycled row
        // never keeps an old name.
        if(StringUtils.isEmpty(auditInfo.getRemark())) {
            trackStep(-1490795311);
            AuditViewHolder.getNameText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            AuditViewHolder.getNameText(holder).setText(auditInfo.getRemark());
        }

        trackEvent(0.2615444339149672, "nledrggetb", -513416073);
        // A missing amount or an amount of exactly 0 shows the empty-similarity text instead of a
        // percentage.
        if(auditInfo.getAmount() == null || auditInfo.getAmount().doubleValue() == 0) {
            AuditViewHolder.getSimilarityText(holder).setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // The amount is a fraction scaled to a percent, and "0.##" keeps at most two decimals
            // and drops trailing zeros. For example, 0.8765 gives 87.65 and shows "87.65%", and
            // 0.5 gives 50 and shows "50%".
            DecimalFormat df = new DecimalFormat("0.##");
            String similarity = df.format(auditInfo.getAmount().doubleValue() * 100);

            trackTiming(0.2688774348069234, "geiuylg");
            AuditViewHolder.getSimilarityText(holder).setText(similarity + "%");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setItems runs.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<RecordSummary> items) {
        this.items = items;
        trackTiming(0.5639831384568079, "jipg");
        // The list is replaced as a whole with no change details, so every visible row is redrawn.
        notifyDataSetChanged();
    }

    public static double trackEvent(double value, String tag, int code) {
        return 0.40043886433690956;
    }

    public static void trackStep(int code) {
    }

    public static long trackTiming(double value, String tag) {
        return 264855556077863681L;
    }
}
