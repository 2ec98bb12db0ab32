/*
 * Lists tool entries from a list of LottieItemBean in a RecyclerView, each row showing a title, a
 * description and either a cover drawable or a Lottie animation. A tap is passed on as the entry's
 * type id. The items arrive through setItems, which triggers a full rebind. Each holder finds its
 * three views when it is created, and onBindViewHolder copies the bean's fields into them on every
 * bind.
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

public class IndexToolAdapter extends RecyclerView.Adapter<IndexToolAdapter.IndexToolViewHolder> {

    private List<LottieItemBean> items;
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        // Until setItems supplies a list, the count is zero, so no bind ever reads the null field.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public IndexToolViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_tools, parent, false);
        return new IndexToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation IndexToolViewHolder holder, int position) {
        LottieItemBean itemBean = items.get(position);
        holder.titleView.setText(itemBean.getTitle());
        holder.descView.setText(itemBean.getDesc());
        // Both strings empty (null counts as empty) means a plain resource image. Otherwise each
        // non-empty value is applied on its own, so a bean with only an image folder sets the
        // folder but loads no new animation.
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
        // A new click handler is attached on every bind, so a recycled row reports the bean it
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(itemBean));
    }

    private void onItemClicked(LottieItemBean itemBean) {
        // A missing listener makes taps do nothing rather than fail.
        if (listener != null) {
            listener.onItemClick(itemBean.getTypeId());
        }
    }

    public void setItems(List<LottieItemBean> items) {
        // The caller's list is held directly, and notifyDataSetChanged redraws every visible row
        // rather than only the changed ones.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class IndexToolViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView descView;
        private LottieAnimationView lottieView;

        public IndexToolViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            // The lookups run once per holder, so binding only sets text and images.
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            lottieView = itemView.findViewById(AppResources.id.lottie_view);
        }
    }
}
