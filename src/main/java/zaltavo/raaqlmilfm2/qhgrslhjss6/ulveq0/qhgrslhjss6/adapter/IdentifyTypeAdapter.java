package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CardItem;
import com.obmeren.identify.AppResources;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    private List<CardItem> items;
    private OnTypeSelectListener listener;
    /**
     * Chooses the styling branch in onBindViewHolder: 2, 3, 5 and 6 each have their own branch,
     * and any other value gets only the shared label, icon, text and click binding.
     */
    private int viewMode = 1;

    /**
     * Held weakly so the adapter does not keep the fragment alive; it is read for colors when
     * binding in modes 3 and 5.
     */
    private WeakReference<Fragment> fragmentRef;

    public interface OnTypeSelectListener {
        void onTypeSelected(int type);
    }

    public IdentifyTypeAdapter(Fragment context, int viewMode, OnTypeSelectListener listener) {
        this.fragmentRef = new WeakReference<>(context);
        this.viewMode = viewMode;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Each item carries its own view type, which onCreateViewHolder uses as a layout id, so
        // items with different layouts are recycled in separate pools.
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // 获取RecyclerView的LayoutManager
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // 检查LayoutManager是否是GridLayoutManager的实例
        if (layoutManager instanceof GridLayoutManager) {
            // 如果是，则向下转型为GridLayoutManager
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;

            // Each position takes as many grid columns as its item reports; with a span count of
            // 2, a span-2 item fills a row while two span-1 items share one.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup () {
                @Override
                public int getSpanSize(int position) {

                    return getItems () == null ? 0 : getItems ().get(position).getSpan ();

                }
            });

        }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // viewType is inflated directly, so it must be a layout resource id; passing false leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation IdentifyTypeViewHolder holder, int position) {
        CardItem item = items.get(position);
        if (viewMode == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ffffffff));
            }

            if(holder.parentLayout != null){
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }

        } else if (viewMode == 2) {

            if(holder.parentLayout != null){
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                if(holder.getConstraints () != null){

                    // The "w," prefix derives the icon width from its height: at 199 px tall, a
                    // type 7 icon is 349 px wide, while other types get 236 px wide at 208 px
                    // tall.
                    if(item.getType () == 7){
                        holder.getConstraints ().setDimensionRatio (holder.iconView.getId (),  "w,349:199");
                    }else{
                        holder.getConstraints ().setDimensionRatio (holder.iconView.getId (),  "w,236:208");
                    }
                    holder.getConstraints ().applyTo(holder.parentLayout);
                }
            }

        } else {
            if (viewMode == 5) {
                // 文字颜色区分：仅这三个类型是纯白文字，其它类型统一深色
                if (item.getType() == 11
                        || item.getType() == 8
                        || item.getType() == 7) {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ffffffff));
                    }
                } else {
                    if (holder.titleView != null) {
                        holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(AppResources.color.pub_identify_ff222222));
                    }
                }
                // item.isImgBg() 为 true 时设置 bgView 背景图与标题图；否则用条目的背景资源作背景
                if (item.isImgBg()) {
                    if (holder.getBgView() != null) {
                        holder.getBgView().setImageResource(item.getBgResId());
                    }
                    if (holder.getTitleImage() != null) {
                        holder.getTitleImage().setImageResource(item.getImgTitleResId());
                        // 标题宽度按比例设置，并按宽高比设置，避免拉伸
                        if (holder.getConstraints() != null) {
                            // A percent width of 0.5 makes the title half the card width; the
                            // item's aspect ratio then governs the other side so the image keeps
                            // its proportions.
                            holder.getConstraints().constrainPercentWidth(holder.getTitleImage().getId(), item.getTitleWidthPercent());
                            holder.getConstraints().setDimensionRatio(holder.getTitleImage().getId(), item.getTitleAspectRatio());
                        }
                    }
                } else {
                    // 背景资源有效时才设置背景
                    if (holder.parentLayout != null && item.getBgResId() != 0) {
                        holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                    }
                }
            } else if (viewMode == 6) {
                // 用每款卡片的背景资源作背景
                if (holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }
        // The new label shows only for type 11; every other type sets it to GONE because the
        // holder's constraint set keeps the visibility from the previous bind.
        if(item.getType () == 11){
            if(holder.getNewLabel () != null && holder.getConstraints () != null){
                holder.getConstraints ().setVisibility (holder.getNewLabel ().getId (), View.VISIBLE);
            }

        }else{
            if(holder.getNewLabel () != null && holder.getConstraints () != null){
                holder.getConstraints ().setVisibility (holder.getNewLabel ().getId (), View.GONE);
            }
        }
        // Applies all constraint changes from this bind at once; the set is cloned only when the
        // holder is built, so widths and ratios set for one item stay in it until overwritten.
        if(holder.getConstraints () != null) holder.getConstraints ().applyTo(holder.parentLayout);


        if (holder.iconView != null) holder.iconView.setImageResource(item.getIconRes());
        if (holder.titleView != null) holder.titleView.setText(item.getTitle());
        if (holder.descView != null) holder.descView.setText(item.getDesc());
        // The click captures the item of this bind, so a recycled holder reports the type it
        // currently shows.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
    }
    /**
     * Passes on only the item's type; with no listener the tap does nothing.
     */
    private void onItemClicked(CardItem item) {
        if (listener != null) {
            listener.onTypeSelected(item.getType());
        }
    }
    /**
     * Accepts null, which empties the list, then redraws every row.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<CardItem> getItems () {
        return items;
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        /**
         * A snapshot of the card root's constraints taken when the holder is built; it is null
         * when the layout has no cl_parent, which turns off the label toggle and constraint
         * sizing.
         */
        private ConstraintSet constraints;
        private TextView newLabel;
        // 背景图与标题图片（iv_bg、iv_title）
        private ImageView bgView;
        private ImageView titleImage;

        public IdentifyTypeViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
            iconView = itemView.findViewById(AppResources.id.iv_icon);
            parentLayout = itemView.findViewById(AppResources.id.cl_parent);
            newLabel = itemView.findViewById (AppResources.id.tv_new_label);
            bgView = itemView.findViewById(AppResources.id.iv_bg);
            titleImage = itemView.findViewById(AppResources.id.iv_title);
            if(parentLayout != null){
                constraints = new ConstraintSet();
                constraints.clone(parentLayout);
            }
        }

        public TextView getNewLabel() { return newLabel; }
        public ImageView getBgView() { return bgView; }
        public ImageView getTitleImage() { return titleImage; }

        public ConstraintSet getConstraints(){
            return constraints;
        }

    }

}
