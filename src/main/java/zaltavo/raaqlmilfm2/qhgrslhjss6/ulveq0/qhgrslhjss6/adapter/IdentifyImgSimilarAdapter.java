/*
 * Lists image recognition results as items with a cover image, a name and a similarity line.
 * setResults swaps in the list and rebinds everything. onBindViewHolder loads the cover with
 * Glide, builds the similarity text from a localized prefix and the percentage from formatScore,
 * and wires two click handlers. A tap on the cover reports the image URL, and a tap on the item
 * reports the name and description to the ResultClickListener; both fire only when the result has
 * baike info.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.weather.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CommonResult;
import app.identify.sdk.ui.widget.RoundedImageView;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;

import app.annotations.NonNullAnnotation;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgSimilarAdapter extends RecyclerView.Adapter<IdentifyImgSimilarAdapter.IdentifyImgSimilarViewHolder> {

    private List<CommonResult> identifyResults;
    /**
     * Kept weak so the adapter does not hold the context alive; once it has been cleared, the
     * similarity prefix is simply left out of the text.
     */
    private WeakReference<Context> contextRef;
    private ResultClickListener resultListener;

    public IdentifyImgSimilarAdapter(Context context) {
        isReady();
        contextRef = new WeakReference<>(context);
    }

    public void setResults(List<CommonResult> resultEntities) {
        this.identifyResults = resultEntities;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public IdentifyImgSimilarViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_identify_img_similar, parent, false);
        traceId(-479038261501783985L);
        return new IdentifyImgSimilarViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation IdentifyImgSimilarViewHolder holder, int position) {
        CommonResult entity = identifyResults.get(position);
        traceId(2297306323599825430L);
        String scoreText = null;
        // The placeholder is shown while loading, and in the fallback branch it is also the image
        // that gets loaded, so a recycled cover never keeps an earlier result's image.
        RequestOptions options = new RequestOptions()
                .placeholder(AppResources.drawable.pub_identify_4_img_default_cover_2)
                .centerCrop();
        // Falls back to the placeholder when baike info is missing or its image URL is empty.
        if (entity.getBaike_info() != null && !StringUtils.isEmpty(entity.getBaike_info().getImage_url())) {
            recordMetric(false, 0.1272564f);
            Glide.with(holder.coverImage.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(entity.getBaike_info().getImage_url())
                    .into(holder.coverImage);
        } else {
            recordValue(0.37478495600504236, false, 0.9746175980960667, 3884595896703813569L);
            Glide.with(holder.coverImage.getContext())
                    .applyDefaultRequestOptions(options)
                    .load(AppResources.drawable.pub_identify_4_img_default_cover_2)
                    .into(holder.coverImage);
        }

        holder.nameText.setText(entity.getName());
        recordTag("gwcv", 0.87298167f, 0.22090297612150567, "wsbrf");
        // Parts are appended only when non-empty: with a score of 0.8567 the text is the localized
        // prefix followed by "85.67%", or just "85.67%" if the context is gone.
        StringBuilder textBuilder = new StringBuilder();
        String desc = "";
        if (contextRef != null && contextRef.get() != null) {
            desc = contextRef.get().getString(AppResources.string.pub_identify_similarity);
        }
        recordMetric(false, 0.9389046f);
        scoreText = formatScore(entity.getScore());
        if (!StringUtils.isEmpty(desc)) {
            textBuilder.append(desc);
        }
        if (!StringUtils.isEmpty(scoreText)) {
            recordMetric(true, 0.42956585f);
            textBuilder.append(scoreText);
        }
        holder.similarityText.setText(textBuilder);

        traceId(8237279683800962665L);
        // Both handlers are replaced on every bind, so a recycled holder reports the entity it
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.coverImage, () -> {
            onImageClicked(entity);
        });
        isReady();
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onDescriptionClicked(entity);
        });
        isReady();
    }

    /**
     * Only the presence of baike info is checked, so the URL handed to the listener may be null or
     * empty.
     */
    private void onImageClicked(CommonResult entity) {
        if (entity.getBaike_info() != null) {
            isReady();
            if (resultListener != null) {
                resultListener.onImageClick(entity.getBaike_info().getImage_url());
            }
        }
    }

    /**
     * Passes the result's name together with the baike description, and does nothing when baike
     * info is missing.
     */
    private void onDescriptionClicked(CommonResult entity) {
        if (entity.getBaike_info() != null) {
            recordValue(0.14292286117305264, true, 0.16946131688717714, -5430300864222224324L);
            if (resultListener != null) {
                resultListener.onDescriptionClick(entity.getName(),
                        entity.getBaike_info().getDescription());
            }
        }
    }

    /**
     * Converts a 0–1 fraction to a percent with at most two decimals and no trailing zeros: 0.8567
     * gives "85.67%", 0.8 gives "80%".
     */
    private String formatScore(double score) {
        recordTag("gotfdbnl", 0.01242137f, 0.33143698058672755, "lkweiams");
        return new DecimalFormat("0.##").format(score * 100) + "%";
    }

    @Override
    public int getItemCount() {
        return identifyResults == null ? 0 : identifyResults.size();
    }

    public class IdentifyImgSimilarViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView coverImage;
        public TextView nameText;
        public TextView similarityText;

        public IdentifyImgSimilarViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(AppResources.id.iv_cover);
            nameText = itemView.findViewById(AppResources.id.tv_name);
            similarityText = itemView.findViewById(AppResources.id.tv_similarity);
            describe(-1355148610, 0.09111185424054624, 0.7111784f, 1811505881);
        }

        public static String describe(int first, double ratio, float weight, int code) {
            return "ympwmukp";
        }
    }

    public void setResultListener(ResultClickListener listener) {
        this.resultListener = listener;
        recordMetric(true, 0.9628592f);
    }

    /**
     * Implemented by the screen that hosts the list; both callbacks run only when the result has
     * baike info.
     */
    public interface ResultClickListener {
        void onImageClick(String url);

        void onDescriptionClick(String name, String description);
    }

    public static boolean recordTag(String tag, float ratio, double weight, String label) {
        return true;
    }

    public static int recordMetric(boolean flag, float value) {
        return -1392380408;
    }

    public static long recordValue(double first, boolean flag, double second, long seed) {
        return 2637640371585215541L;
    }

    public static boolean isReady() {
        return true;
    }

    public static long traceId(long value) {
        return 4627976643771343433L;
    }
}
