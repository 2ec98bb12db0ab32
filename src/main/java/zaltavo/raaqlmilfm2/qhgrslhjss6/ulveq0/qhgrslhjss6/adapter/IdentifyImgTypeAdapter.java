/*
 * Renders a list of image-type choices. Each item shows an icon, a name and a background that
 * marks whether it is selected, and a tap is reported to a listener by position. Selection lives
 * in each TypeItem: the adapter only reads isSelected and never changes it, so whoever handles the
 * tap updates the items and notifies the adapter. A notify carrying the payload string checked in
 * the three-argument bind redraws only the background, while other notifies go through the full
 * bind.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.TypeItem;
import com.tools.main.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgTypeAdapter extends RecyclerView.Adapter<IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder> {

    private List<TypeItem> items;

    /**
     * Optional; while it is null, onItemClick drops taps.
     */
    private IdentifyImgTypeAdapter.OnTypeClickListener listener; // 添加监听器

    public IdentifyImgTypeAdapter(List<TypeItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation IdentifyImgTypeViewHolder holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        // 没有增量更新数据时整体刷新
        if (payloads == null || payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder, so a plain
            // notify redraws the icon, the name and the background.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 否则就进行局部刷新
            for (Object object : payloads) {
                if (object instanceof String) {
                    // Only this exact payload string is acted on, and other payloads leave the
                    // view unchanged. Icon, name and click handler are not touched here, so a
                    // selection change repaints just the background.
                    if (((String) object).equals("更新背景")) {
                        TypeItem imageType = items.get(position);
                        if (imageType.isSelected()) {
                            holder.getRoot().setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
                        } else {
                            holder.getRoot().setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation IdentifyImgTypeAdapter.IdentifyImgTypeViewHolder holder, int position) {
        // getItemCount reports 0 for a null list, so items is non-null whenever the framework
        // reaches this bind.
        TypeItem imageType = items.get(position);
        // 选中和未选中状态
        if (imageType.isSelected()) {
            holder.getRoot().setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_1p5dp_ff0d99ff_stroke_bg);
        } else {
            holder.getRoot().setBackgroundResource(AppResources.drawable.pub_identify_4_radius_7dp_05dp_stroke_ffe2e2e2_bg);
        }
        holder.getTypeIcon().setImageResource(imageType.getTypeIconResId());
        holder.getTypeName().setText(imageType.getTypeName());
        // The position is captured at bind time, so a tap reports the index the item had when it
        // was last bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClick(position);
        });
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public IdentifyImgTypeViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_identify_img, parent, false);
        return new IdentifyImgTypeViewHolder(view);
    }

    public class IdentifyImgTypeViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout root;
        private ImageView typeIcon;
        private TextView typeName;

        public IdentifyImgTypeViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            root = itemView.findViewById(AppResources.id.cl_item);
            typeIcon = itemView.findViewById(AppResources.id.iv_type_icon);
            typeName = itemView.findViewById(AppResources.id.tv_type_name);
        }

        public TextView getTypeName() {
            return typeName;
        }

        public ConstraintLayout getRoot() {
            return root;
        }

        public ImageView getTypeIcon() {
            return typeIcon;
        }
    }

    private void onItemClick(int position) {
        if (listener != null) {
            listener.onTypeClick(position);
        }
    }

    /**
     * The field is read on each tap, so the listener can be set or replaced at any time, and
     * passing null stops tap reports.
     */
    public void setOnTypeClickListener(IdentifyImgTypeAdapter.OnTypeClickListener listener) {
        this.listener = listener;
    }

    public interface OnTypeClickListener {
        void onTypeClick(int position);
    }
}
