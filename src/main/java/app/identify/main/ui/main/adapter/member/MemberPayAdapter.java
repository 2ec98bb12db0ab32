/*
 * Lists payment channels as selectable rows. The useAltLayout flag is fixed at construction. It
 * picks one of two row layouts in onCreateViewHolder and the matching icon set in bind. Each row
 * maps its channel key against PayHandler.PayKeys to an icon and a label, where the label is
 * decoded with Base64Utils from a string resource. A status icon reflects isSelect. A click
 * reports the row position through the IntCallback. The three-argument onBindViewHolder can then
 * refresh only the status icon when notified with its specific payload string.
 */
package app.identify.main.ui.main.adapter.member;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.module.data.bean.member.PayChannelBean;
import app.identify.main.R;

import java.util.List;

import app.net.callback.IntCallback;

import app.pay.PayHandler;

import vch.qqf.common.utils.Base64Utils;

import app.annotations.NonNullAnnotation;

/**
 * 支付方式适配器
 */
public class MemberPayAdapter extends RecyclerView.Adapter<MemberPayAdapter.MemberPayViewHolder> {

    /**
     * 点击监听对象
     */
    private IntCallback listener;

    /**
     * 数据集合
     */
    private List<PayChannelBean> payMethods;

    /**
     * 是否使用第二套UI
     */
    private boolean useAltLayout;

    public MemberPayAdapter(boolean useAltLayout) {
        // Layout inflation and drawable choice both read this flag, so they always agree for the
        // adapter's whole life.
        this.useAltLayout = useAltLayout;
    }

    private void onItemClick(int position, View view) {
        // Clicks made before setListener is called are dropped.
        if (listener != null) {
            listener.onValue(position);
        }
    }

    @Override
    public int getItemCount() {
        return payMethods == null ? 0 : payMethods.size();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public MemberPayViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view;
        // All rows share one view type, so only the flag decides the layout.
        if (useAltLayout) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_member_pay_2, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.pub_identify_4_item_layout_member_pay, parent, false);
        }
        return new MemberPayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation MemberPayViewHolder holder, int position) {
        PayChannelBean payMethod = payMethods.get(position);
        // A null entry is skipped entirely, and the holder keeps whatever icon, label and click
        // listener it had from its last bind.
        if (payMethod != null) {
            String payChannel = payMethod.getPayChannel();
            // A null or empty key, or a key matching neither WECHAT nor ALIPAY, leaves the icon
            // and label untouched.
            if (!StringUtils.isEmpty(payChannel)) {
                if (payChannel.equals(PayHandler.PayKeys.WECHAT)) {
                    if (useAltLayout) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon_2);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_wechat_pay_icon);
                    }
                    // The string resource holds Base64 text, which is decoded before display.
                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_wechat_pay)));
                } else if (payChannel.equals(PayHandler.PayKeys.ALIPAY)) {
                    if (useAltLayout) {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_3);
                    } else {
                        holder.payIcon.setImageResource(R.drawable.pub_identify_4_alipay_icon_2);
                    }
                    holder.payText.setText(Base64Utils.decodeStr(holder.itemView.getContext().getString(R.string.pub_identify_alipay)));
                }
            }

            // The selected icon differs per layout, while the unselected icon is shared by both.
            if (payMethod.isSelect()) {
                if (useAltLayout) {
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                } else {
                    holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                }
            } else {
                holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
            }

            // The position is captured at bind time and passed to the callback. onItemClick
            // forwards only the position, not the view.
            holder.itemView.setOnClickListener(view -> {
                onItemClick(position, view);
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation MemberPayViewHolder holder, int position,
            @NonNull @NonNullAnnotation List<Object> payloads) {
        // An empty payload list means a full bind, and super routes it to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the matching payload string triggers work, and only the status icon changes.
            // Other payloads leave the row as it was. For example, notifyItemChanged(i, that
            // string) after changing item i's isSelect swaps its icon without rebinding the label
            // or the listener.
            for (Object object : payloads) {
                if (object instanceof String && "更新选中".equals(object)) {
                    PayChannelBean payMethod = payMethods.get(position);
                    if (payMethod.isSelect()) {
                        if (useAltLayout) {
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_select_status);
                        } else {
                            holder.statusIcon.setImageResource(R.drawable.pub_identify_4_pay_select_status);
                        }
                    } else {
                        holder.statusIcon.setImageResource(R.drawable.pub_identify_4_unselect_status);
                    }
                }
            }
        }
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    public void setPayMethods(List<PayChannelBean> payMethods) {
        // The list is stored by reference. The payload refresh re-reads isSelect from these same
        // beans, so selection changes must be made on them before notifying.
        this.payMethods = payMethods;
        notifyDataSetChanged();
    }

    /**
     * 支付方式视图容器
     */
    public class MemberPayViewHolder extends RecyclerView.ViewHolder {

        /**
         * 支付方式
         */
        private TextView payText;

        /**
         * 支付方式
         */
        private ImageView payIcon;

        /**
         * 支付状态
         */
        private ImageView statusIcon;

        public MemberPayViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            // Both row layouts must provide these three ids, because the same holder is used for
            // either.
            payText = itemView.findViewById(R.id.tv_pay);
            payIcon = itemView.findViewById(R.id.iv_pay_icon);
            statusIcon = itemView.findViewById(R.id.iv_status);
        }
    }
}
