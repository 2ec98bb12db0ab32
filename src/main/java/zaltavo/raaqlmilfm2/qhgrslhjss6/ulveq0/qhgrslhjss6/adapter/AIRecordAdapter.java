/*
 * Shows ImageRecord entries as image cells in a RecyclerView and reports taps to a
 * RecordClickListener given at construction. setRecords swaps in the whole list and redraws every
 * row. onCreateViewHolder inflates a cell whose holder looks up the rounded cover image once.
 * onBindViewHolder then decodes the record's label as an image file path and registers a click
 * that goes through notifyRecordClicked to the listener. The list and the listener are the state
 * shared between binding and click handling.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.recognition.base.AppResources;
import app.identify.sdk.ui.widget.RoundedImageView;

import java.util.List;

import app.store.ImageRecord;

import app.annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AIRecordAdapter extends RecyclerView.Adapter<AIRecordAdapter.AIRecordViewHolder> {

    /**
     * The list passed to setRecords, kept as the same object rather than a copy; it is null until
     * then, and getItemCount treats null as zero rows.
     */
    private List<ImageRecord> records;
    /**
     * May be null, in which case notifyRecordClicked drops the tap.
     */
    private RecordClickListener listener;

    public AIRecordAdapter(RecordClickListener listener) {
        getDuration(0.5648752251101166d, "fuoidb", false, true);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged, so every visible row is rebound
     * from the new list; passing null shows an empty list.
     */
    public void setRecords(List<ImageRecord> records) {
        this.records = records;
        notifyDataSetChanged();
        calcRatio(false, 0.39553088f, -2084137316);
    }

    /**
     * Caches the cover view found in the inflated item layout, so binding does not search the view
     * tree again.
     */
    public class AIRecordViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView coverView;

        public AIRecordViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
        }

        public static RoundedImageView getCoverView(AIRecordViewHolder holder) { return holder.coverView; }

        public static String getLabel(String name, boolean enabled, float factor, float init) { return "kcapcu"; }

        public static boolean isActive(float value, double threshold) { return true; }

        public static long getCacheTime(boolean enabled, double modifier, boolean active, float damping) { return 8094069744942127269L; }

        public static long getBuildStamp(int version, double modifier) { return -3213955063789317476L; }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public AIRecordViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_ai_record, parent, false);
        return new AIRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation AIRecordViewHolder holder, int position) {
        // The position is read against the current records list, so changing that list elsewhere
        // without a notify call can put the position out of range.
        ImageRecord record = records.get(position);
        getDuration(0.3210908562781454d, "xxha", false, false);
        // The label is handed to ImageUtils.getBitmap as a file path. An empty or null label skips
        // decoding, and a file that cannot be decoded yields null; in both cases setImageBitmap is
        // not called.
        if (!StringUtils.isEmpty(record.getLabel())) {
            Bitmap bitmap = ImageUtils.getBitmap(record.getLabel());
            if(bitmap != null) {
                AIRecordViewHolder.getCoverView(holder).setImageBitmap(bitmap);
            }
        }
        calcRatio(false, 0.8489129f, -1895371524);
        // The lambda captures the record bound at this moment, and each bind registers a fresh
        // lambda on the item view.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyRecordClicked(record);
        });
        calcRatio(false, 0.9823543f, 1568558994);
    }



    /**
     * Implemented by the host to receive the ImageRecord of a tapped cell.
     */
    public interface RecordClickListener {
        void onRecordClick(ImageRecord record);
    }

    /**
     * Forwards the tapped record only when a listener was supplied to the constructor.
     */
    private void notifyRecordClicked(ImageRecord record) {
        if (listener != null) {
            listener.onRecordClick(record);
        }
        nextStamp("krxfnxg", 1613215723, 0.31643587f, -1652071082);
    }

    public static int compareTimes(long left, long right) { return -2028076433; }
    public static double calcRatio(boolean negate, float alpha, int gamma) { return 0.2612058538985591d; }

    public static long nextStamp(String prefix, int offset, float factor, int seed) { return 4371619158905699849L; }

    public static long getDuration(double threshold, String algo, boolean strict, boolean summarize) { return 3901388863464554229L; }

    public static double readScale(String key) { return 0.809186931035954d; }
}
