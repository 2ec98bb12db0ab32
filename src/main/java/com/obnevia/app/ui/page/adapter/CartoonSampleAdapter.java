/*
 * Shows a RecyclerView of cartoon sample images, each with a numbered label and a selected look
 * made of a background drawable plus a visible overlay layout. The full bind sets the image,
 * label, selected look and click handler. The payload bind only refreshes the selected look when
 * it receives the one recognized String payload, so a row can be updated without reloading its
 * image. Clicks on an unselected row go to OnSampleClickListener with the row position. The
 * adapter never changes selection itself, so the caller must update the items' select flags and
 * notify the adapter.
 */
package com.obnevia.app.ui.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.obnevia.app.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CartoonSampleItem;
import app.identify.sdk.ui.widget.RoundedImageView;

import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生成卡通样例
 */
public class CartoonSampleAdapter extends RecyclerView.Adapter<CartoonSampleAdapter.SampleViewHolder> {

    /**
     * Read by index on every bind and kept as the reference passed in, so changes to it must be
     * followed by a notify call.
     */
    private List<CartoonSampleItem> items;
    /**
     * Used to resolve the selection drawable and the label string resource.
     */
    private Context context;
    /**
     * May be null, in which case clicks are ignored.
     */
    private OnSampleClickListener listener;

    public CartoonSampleAdapter(Context context,List<CartoonSampleItem> items, OnSampleClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_cartoon_sample, parent, false);
        return new SampleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which RecyclerView's default implementation
        // routes to the two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CartoonSampleItem item = items.get(position);
            for (Object payload : payloads) {
                // Non-String payloads, and Strings other than the single case below, leave the row
                // unchanged.
                if (payload instanceof String) {
                    String msg = (String) payload;
                    switch (msg) {
                        case "更新选中状态":
                            if (item.isSelect()) {
                                holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
                                holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
                            } else {
                                holder.rootLayout.setBackground(null);
                                // INVISIBLE rather than GONE keeps the overlay's space in the
                                // ConstraintLayout, so toggling selection does not shift the row's
                                // layout.
                                holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
                            }
                            // Visibility was changed only in the holder's ConstraintSet, so
                            // without applyTo the change would never reach the layout.
                            holder.constraintSet.applyTo(holder.rootLayout);
                            break;
                        default:
                            break;
                    }
                }
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull SampleViewHolder holder, int position) {
        CartoonSampleItem item = items.get(position);
        holder.imageView.setImageResource(item.getResId());

        if (item.isSelect()) {
            holder.rootLayout.setBackground(context.getResources().getDrawable(R.drawable.pub_identify_4_radius_5dp_stroke_2dp_a17eff_bg));
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.VISIBLE);
        } else {
            holder.rootLayout.setBackground(null);
            holder.constraintSet.setVisibility(holder.selectedLayout.getId(), View.INVISIBLE);
        }

        // The label number is 1-based: position 0 is formatted with 1, position 4 with 5.
        String content = String.format(context.getResources().getString(R.string.pub_identify_simple),(position+1));
        if (!StringUtils.isEmpty(content)) {
            holder.contentText.setText(content);
        }else {
            holder.contentText.setText("");
        }

        holder.constraintSet.applyTo(holder.rootLayout);

        // The lambda captures the item and position from this bind, so the listener receives the
        // position the row had when it was last fully bound.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onSampleClicked(item, position));
    }

    /**
     * Clicking the sample that is already selected does nothing; otherwise only the position is
     * reported, and the item serves just for that check.
     */
    private void onSampleClicked(CartoonSampleItem item, int position) {
        if (item.isSelect()) return;
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never runs before items are provided.
        return items == null ? 0 : items.size();
    }

    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public RoundedImageView imageView;
        public ConstraintSet constraintSet;
        public TextView contentText;
        public LinearLayout selectedLayout;

        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_parent);
            imageView = itemView.findViewById(R.id.iv_content);
            selectedLayout = itemView.findViewById(R.id.ll_selected);
            contentText = itemView.findViewById(R.id.tv_content);

            // Cloned once from the inflated layout; each bind edits this copy and applies it back
            // to rootLayout.
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
        }
    }

    public interface OnSampleClickListener {
        void onItemClick(int position);
    }
}
