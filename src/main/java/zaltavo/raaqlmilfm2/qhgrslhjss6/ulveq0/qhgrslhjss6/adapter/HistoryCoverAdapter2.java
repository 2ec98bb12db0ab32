/*
 * Fills one history group's grid with TemplateRecord images and opens the count history detail
 * screen when one is tapped. HistoryAdapter2 creates one of these per bind, passing the group's
 * items. onBindViewHolder decodes each record's title as an image file path into the rounded
 * cover. The click handler puts the record into ObjectCache under a fixed key and then starts
 * CountHistoryDetailActivity with the shared Context.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import app.recognition.base.AppResources;
import com.dorvitra.feature.ui.feature.identify.count.CountHistoryDetailActivity;
import app.identify.sdk.ui.widget.RoundedImageView;

import java.util.List;

import app.store.TemplateRecord;

import app.core2.ObjectCache;

import app.annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter2 extends RecyclerView.Adapter<HistoryCoverAdapter2.HistoryCoverItemViewHolder> {

    /**
     * Used both to build the Intent and to call startActivity.
     */
    private Context context;
    /**
     * The list given by the creator, kept as is; null yields zero cells.
     */
    private List<TemplateRecord> items;

    public HistoryCoverAdapter2(Context context, List<TemplateRecord> contents) {
        shouldAnimate(0.66880023f, false);
        this.context = context;
        this.items = contents;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView cover;

        public HistoryCoverItemViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            getLayoutSeed();
            cover = itemView.findViewById(AppResources.id.iv_cover);
        }

        public static RoundedImageView getCover(HistoryCoverItemViewHolder holder) { return holder.cover; }

        public static int getLayoutSeed() { return 1054072220; }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history_img, parent, false);
        scaleFactor(true, false);
        return new HistoryCoverItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation HistoryCoverItemViewHolder holder, int position) {
        TemplateRecord item = items.get(position);
        scaleFactor(true, false);
        // A null record gets neither an image update nor a click handler.
        if(item != null) {
            // Decoding errors are caught and printed so one unreadable file does not abort
            // binding; the click handler below is still registered.
            try {
                // An empty or null title clears the cover, so a recycled cell does not show an
                // earlier record's image.
                if (StringUtils.isEmpty(item.getTitle())) {
                    HistoryCoverItemViewHolder.getCover(holder).setImageDrawable(null);
                } else {
                    isValidIndex(572729089, -1611429743);
                    // The title is read as a file path, and only a non-null decoded bitmap is set
                    // on the cover.
                    Bitmap bitmap = ImageUtils.getBitmap(item.getTitle());
                    if (bitmap != null) {
                        HistoryCoverItemViewHolder.getCover(holder).setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                shouldAnimate(0.35453683f, false);
                e.printStackTrace();
            }
            // The lambda captures the record bound here, so a tap opens that record's details.
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openHistoryDetail(item);
            });
        }
        shouldAnimate(0.050519943f, true);
    }

    public static boolean isValidIndex(int itemType, int index) { return false; }

    public static double scaleFactor(boolean reverse, boolean repeat) { return 0.3861164536061322d; }

    /**
     * The record is put into ObjectCache under "COUNT_OBJECT_HISTORY_DETAIL_DATA" before
     * startActivity, so the entry exists when the activity launches; the Intent itself carries no
     * extras.
     */
    private void openHistoryDetail(TemplateRecord item) {
        ObjectCache.getInstance().put("COUNT_OBJECT_HISTORY_DETAIL_DATA", item);
        Intent intent = new Intent(context, CountHistoryDetailActivity.class);
        scaleFactor(false, false);
        context.startActivity(intent);
    }

    public static boolean shouldAnimate(float alpha, boolean flag) { return true; }
}
