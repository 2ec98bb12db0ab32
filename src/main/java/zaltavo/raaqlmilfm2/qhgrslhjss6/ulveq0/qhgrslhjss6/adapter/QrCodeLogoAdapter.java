/*
 * Shows a row of selectable logo icons, drawing a highlighted circular border around the selected
 * one and a plain border around the others. Selection state is read from each SelectableIcon and
 * never written by the adapter. A tap on an unselected icon reports its position to the listener
 * given in the constructor, which must then change the items and notify. A notify with the payload
 * string checked in the three-argument bind swaps only the border, while other updates rebind the
 * image, the border and the click handler.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.SelectableIcon;
import com.tools.main.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

public class QrCodeLogoAdapter extends RecyclerView.Adapter<QrCodeLogoAdapter.QrCodeLogoViewHolder> {
    private List<SelectableIcon> items;
    private Context context;

    /**
     * Supplied through the constructor. It may be null, and then taps do nothing.
     */
    private QrCodeLogoAdapter.OnItemSelectedListener listener; // 添加监听器

    public QrCodeLogoAdapter(List<SelectableIcon> items, Context context, OnItemSelectedListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public QrCodeLogoViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_select_qr_code_logo, parent, false);
        return new QrCodeLogoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation QrCodeLogoViewHolder holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        // 没有增量更新数据时整体刷新
        if (payloads.isEmpty()) {
            // The base class forwards this call to the two-argument bind, which gives a full
            // redraw.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // 否则就进行局部刷新
            for (int i = 0; i < payloads.size(); i++) {
                if (payloads.get(i) instanceof String) {
                    // Only this payload string triggers a border update. The icon image is left as
                    // it is, and null items are skipped.
                    if (payloads.get(i).equals("更新背景")) {
                        SelectableIcon item = items.get(position);
                        if (item != null) {
                            if (item.isSelect()) {
                                holder.getLogo().setBackground(context.getResources()
                                        .getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
                            } else {
                                holder.getLogo().setBackground(context.getResources()
                                        .getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation QrCodeLogoAdapter.QrCodeLogoViewHolder holder, int position) {
        SelectableIcon item = items.get(position);
        // A null entry is left unbound: no image, border or click handler is set for it.
        if (item != null) {
            holder.getLogo().setImageResource(item.getIconResId());
            if (item.isSelect()) {
                holder.getLogo().setBackground(context.getResources()
                        .getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_1point5dp_8165ff_circle));
            } else {
                holder.getLogo().setBackground(context.getResources()
                        .getDrawable(AppResources.drawable.pub_identify_4_fcfbfb_bg_stroke_05dp_ededed_circle));
            }
            // 点击后通知选中
            holder.itemView.setOnClickListener(v -> {

                // The item and the position are the ones captured at this bind. isSelect is read
                // again at tap time, so the check in onItemClick reflects the item's current
                // state.
                onItemClick(item, position, v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class QrCodeLogoViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;

        public ImageView getLogo() {
            return logo;
        }

        public QrCodeLogoViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            logo = itemView.findViewById(AppResources.id.iv_logo);
        }
    }

    private void onItemClick(SelectableIcon selectableIcon, int position, View v) {
        // Tapping the icon that is already selected does nothing, so the listener only hears about
        // a change of selection.
        if (selectableIcon.isSelect()) {
            return;
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }

    /**
     * 接口中就定义一个Item点击的事件
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
