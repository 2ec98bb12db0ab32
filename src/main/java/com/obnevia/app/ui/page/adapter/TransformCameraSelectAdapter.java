/*
 * Shows face transform options as cover images with an optional description, marking the selected
 * one with a foreground drawable laid over the item. Items arrive through setItems and the click
 * callback through setOnItemClickListener, both after construction. The full bind sets the cover,
 * text, description visibility, selected look and click handler, while the payload bind reacts to
 * a single String payload by swapping only the foreground. A click on an unselected item reports
 * its position through IntCallback.onValue. The select flags are left to the caller, who must
 * update them and notify the adapter.
 */
package com.obnevia.app.ui.page.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.net.callback.IntCallback;

import com.obnevia.app.R;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.FaceSelectItem;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TransformCameraSelectAdapter extends RecyclerView.Adapter<TransformCameraSelectAdapter.TransformCameraSelectViewHolder>{

    private List<FaceSelectItem> items;
    /**
     * Held weakly so the adapter does not keep the Context alive; once it is collected, the
     * selected foreground is not set.
     */
    private WeakReference<Context> contextRef;
    private IntCallback listener;

    public TransformCameraSelectAdapter(Context context){
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public TransformCameraSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_transform_face, parent, false);
        return new TransformCameraSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransformCameraSelectViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind, which RecyclerView's default implementation
        // routes to the two-argument onBindViewHolder below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    String msg = (String) payload;
                    switch (msg) {
                        case "更新状态":
                            // The item is read only when the recognized payload arrives; cover,
                            // description and click handler are not touched on this path.
                            FaceSelectItem item = items.get(position);
                            if (item.isSelect()) {
                                // If the Context is gone, a selected row gets no new foreground
                                // and keeps whatever it had.
                                if (contextRef != null && contextRef.get() != null){
                                    holder.getRootLayout()
                                            .setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
                                }
                            } else {
                                // Clearing needs no Context, so unselected rows are reset even
                                // after the Context is collected.
                                holder.getRootLayout()
                                        .setForeground(null);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull TransformCameraSelectViewHolder holder, int position) {
        FaceSelectItem item = items.get(position);
        holder.getCoverImage().setImageResource(item.getCoverResId());
        holder.getDescText().setText(item.getDesc());
        // An empty or null description hides the text with INVISIBLE, which keeps its space in the
        // layout.
        if (StringUtils.isEmpty(item.getDesc())) {
            // Visibility goes through the ConstraintSet and only takes effect at applyTo below.
            holder.getConstraintSet().setVisibility(holder.getDescText().getId(), View.INVISIBLE);
        }else {
            holder.getConstraintSet().setVisibility(holder.getDescText().getId(), View.VISIBLE);
        }

        if (item.isSelect()) {
            if (contextRef != null && contextRef.get() != null){
                holder.getRootLayout()
                        .setForeground(contextRef.get().getDrawable(R.drawable.pub_identify_4_radius_5dp_storke_2dp_ff4387ff_bg));
            }
        } else {
            holder.getRootLayout()
                    .setForeground(null);
        }

        // Applies the description visibility; the foreground was set directly on the view and does
        // not depend on this call.
        holder.getConstraintSet().applyTo(holder.getRootLayout());
        // The lambda keeps this bind's item and position, and that position is what the callback
        // later receives.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item, position));

    }


    /**
     * Re-clicking the selected item is ignored, and nothing happens while no listener is set.
     */
    private void onItemClicked( FaceSelectItem item, int position) {
        if (item.isSelect()) return;
        if (listener != null) {
            listener.onValue(position);
        }

    }

    public void setOnItemClickListener(IntCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Zero rows until setItems supplies a list.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<FaceSelectItem> items) {
        this.items = items;
        // Rebinds every visible row; a single row's selection can instead be refreshed with
        // notifyItemChanged and the String payload handled above.
        notifyDataSetChanged();
    }
    public class TransformCameraSelectViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout rootLayout;
        private ImageView coverImage;
        private TextView descText;
        private ConstraintSet constraintSet;

        public TransformCameraSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cl_item);
            coverImage = itemView.findViewById(R.id.iv_cover);
            descText = itemView.findViewById(R.id.tv_desc);
            // Copy of the inflated constraints; binds change only the description visibility in it
            // before applying it back.
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);

        }

        public ConstraintLayout getRootLayout() {
            return rootLayout;
        }

        public ImageView getCoverImage() {
            return coverImage;
        }

        public TextView getDescText() {
            return descText;
        }

        public ConstraintSet getConstraintSet() {
            return constraintSet;
        }
    }
}
