/*
 * Shows a list of image records as cover thumbnails and opens a detail screen when one is tapped.
 * Each bind treats the record's label as an image file path and decodes it into the cover. A tap
 * stores the record in the shared ObjectCache and then starts HistoryDetailActivity, so the record
 * travels through the cache rather than through Intent extras.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.tools.main.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.HistoryDetailActivity;
import app.identify.sdk.ui.widget.RoundedImageView;

import java.util.List;

import app.store.ImageRecord;

import app.annotations.NonNullAnnotation;

import app.core2.ObjectCache;

import vch.qqf.common.utils.QfqFunctionUtil;

public class HistoryCoverAdapter extends RecyclerView.Adapter<HistoryCoverAdapter.HistoryCoverItemViewHolder> {

    private List<ImageRecord> records;
    private Context context;

    public HistoryCoverAdapter(Context context, List<ImageRecord> records) {
        this.context = context;
        this.records = records;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the framework never calls the bind methods and
        // records.get is not reached.
        return records == null ? 0 : records.size();
    }
    @Override
    @NonNull
    @NonNullAnnotation
    public HistoryCoverItemViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_history_img, parent, false);
        return new HistoryCoverItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation HistoryCoverItemViewHolder holder, int position) {
        // 显示封面, 点开后跳转详情
        ImageRecord record = records.get(position);
        // A null record gets neither a cover update nor a click handler.
        if (record != null) {
            try {
                // The label is used as a file path. An empty label clears the cover so that a
                // recycled view does not keep an earlier record's image.
                if (StringUtils.isEmpty(record.getLabel())) {
                    holder.getCover().setImageDrawable(null);
                } else {
                    Bitmap bitmap = BitmapFactory.decodeFile(record.getLabel());
                    // decodeFile returns null when the file is missing or cannot be decoded, and
                    // the cover is then left as it was.
                    if (bitmap != null) {
                        holder.getCover().setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 点击事件，跳转详情
            QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                openDetail(record);
            });
        }
    }

    // 跳转
    private void openDetail(ImageRecord record) {
        // 缓存要展示的数据
        ObjectCache.getInstance().put("HISTORY_DETAIL_DATA", record);
        // The record is put in the cache before startActivity, so it is already there when the
        // activity is launched. The Intent itself carries no data.
        Intent intent = new Intent(context, HistoryDetailActivity.class);
        context.startActivity(intent);
    }

    public class HistoryCoverItemViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView cover;

        public HistoryCoverItemViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            cover = itemView.findViewById(AppResources.id.iv_cover);
        }
        public RoundedImageView getCover() {
            return cover;
        }
    }
}
