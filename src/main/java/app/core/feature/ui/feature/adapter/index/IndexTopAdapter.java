/*
 * Binds the top-of-index entries, each a LottieItemBean, to RecyclerView rows with a type name and
 * an animated or static image, and forwards row taps as the entry's type id. Data flows in through
 * setItems and on to onBindViewHolder for each visible position. Taps flow back out through the
 * optional listener. The holder finds its two views once per inflated row.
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

public class IndexTopAdapter extends RecyclerView.Adapter<IndexTopAdapter.IndexTopViewHolder> {

    private List<LottieItemBean> items;
    private OnItemClickListener listener;

    @Override
    public int getItemCount() {
        // With no list set yet, zero is returned, so the RecyclerView asks for no rows.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public IndexTopViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,
                                                 int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_index_top, parent, false);
        return new IndexTopViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation IndexTopViewHolder holder, int position) {
        LottieItemBean itemBean = items.get(position);
        holder.titleView.setText(itemBean.getTitle());
        // The cover resource is used only when both the animation name and the image folder are
        // null or "". For example, a folder with no name sets setImageAssetsFolder alone.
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
        // The captured bean ties the click to this row's data. Binding again replaces the handler.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(itemBean));
    }

    private void onItemClicked(LottieItemBean itemBean) {
        // Checked at tap time, so a listener set after binding still receives the click.
        if (listener != null) {
            listener.onItemClick(itemBean.getTypeId());
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<LottieItemBean> items) {
        // Replacing the list rebinds all rows, and passing null empties the view through
        // getItemCount.
        this.items = items;
        notifyDataSetChanged();
    }

    public class IndexTopViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LottieAnimationView lottieView;

        public IndexTopViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            // This layout names its title view tv_type_name, and the binding puts getTitle into
            // it.
            titleView = itemView.findViewById(AppResources.id.tv_type_name);
            lottieView = itemView.findViewById(AppResources.id.lottie_view);
        }
    }
}
