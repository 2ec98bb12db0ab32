/*
 * Fills a RecyclerView with LottieItemBean entries, one row per entry, each showing a title plus a
 * static cover or a Lottie animation, and reports taps as the tapped entry's type id. setItems
 * stores the list and forces a full rebind. onCreateViewHolder inflates the row layout, the holder
 * finds its views once, and onBindViewHolder fills them and wires the click. The listener is read
 * only when a tap happens, so it may be set before or after the items.
 */
package app.core.feature.ui.feature.adapter.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;

import app.module.data.bean.home.LottieItemBean;
import app.core.feature.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

import app.modules.identify.ui.ocr.adapter.AlbumAdapter.OnItemClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IndexCountAdapter extends RecyclerView.Adapter<IndexCountAdapter.IndexCountViewHolder> {

    private List<LottieItemBean> items;
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        // A null list, as before the first setItems call, counts as zero rows, so the adapter can
        // be attached while still empty.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public IndexCountViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,
                                                   int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_count, parent, false);
        return new IndexCountViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation IndexCountViewHolder holder, int position) {
        LottieItemBean itemBean = items.get(position);
        holder.titleView.setText(itemBean.getTitle());
        // StringUtils.isEmpty is true for null or "", so a bean with neither an animation name nor
        // an image folder shows coverResId instead. With name "a.json" and no folder, only
        // setAnimation runs.
        if (StringUtils.isEmpty(itemBean.getLottieFileName()) &&
                StringUtils.isEmpty(itemBean.getLottieImgFilePath())) {
            holder.lottieView.setImageResource(itemBean.getCoverResId());
        } else {
            if (!StringUtils.isEmpty(itemBean.getLottieFileName())) {
                holder.lottieView.setAnimation(itemBean.getLottieFileName());
            }
            if (!StringUtils.isEmpty(itemBean.getLottieImgFilePath())) {
                holder.lottieView.setImageAssetsFolder(itemBean.getLottieImgFilePath());
            }
        }
        // The lambda captures this row's bean, so a tap reports the typeId of the item bound here.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(itemBean));
    }

    private void onItemClicked(LottieItemBean itemBean) {
        if (listener != null) {
            listener.onItemClick(itemBean.getTypeId());
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<LottieItemBean> items) {
        // The list is kept as the same reference, not copied, so later edits to it only appear
        // after another setItems or notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public class IndexCountViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LottieAnimationView lottieView;

        public IndexCountViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            lottieView = itemView.findViewById(AppResources.id.lottie_view);
        }
    }
}
