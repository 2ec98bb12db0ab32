/*
 * Shows pay options in a RecyclerView as one fixed-width card per option. Each card is bound with
 * tag, price and original-price text, and marked selected from the option's own isSelect flag.
 * setProducts replaces the list and redraws everything, and a click reports the card's position to
 * the IntCallback, so any change of selection is left to the listener.
 */
package app.identify.main.ui.main.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.module.data.bean.member.PayOptionBean;
import app.identify.main.R;

import java.util.List;

import app.net.callback.IntCallback;

/**
 * 会员价格适配器: one card per pay option, each itemWidth pixels wide; the selected one is marked.
 */
public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.PriceViewHolder> {

    private final Context context;
    private final int itemWidth;
    private IntCallback listener;
    private List<PayOptionBean> products;

    public PriceAdapter(Context context, int itemWidth) {
        this.context = context;
        this.itemWidth = itemWidth;
    }

    public void setListener(IntCallback listener) {
        this.listener = listener;
    }

    public void setProducts(List<PayOptionBean> products) {
        this.products = products;
        // notifyDataSetChanged rebinds every card, so changes to the selection flags show only
        // after the adapter is notified again.
        notifyDataSetChanged();
    }

    public List<PayOptionBean> getItems() {
        // This returns the adapter's own list. Edits made through it show on screen only after a
        // notify call.
        return products;
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setProducts call, shows no cards.
        return products == null ? 0 : products.size();
    }

    @NonNull
    @Override
    public PriceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it gives the view RecyclerView layout
        // params, which the next line needs to be non-null.
        View view = LayoutInflater.from(context).inflate(R.layout.pub_identify_4_item_layout_member_price, parent, false);
        // This width overrides the width given in the layout, for every card.
        view.getLayoutParams().width = itemWidth;
        return new PriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceViewHolder holder, int position) {
        PayOptionBean product = products.get(position);
        holder.tagView.setText(product.getTag());
        holder.priceView.setText(product.getAmountToString());
        holder.originalPriceView.setText(product.getOriginalAmountToString());
        holder.itemView.setSelected(product.isSelect());
        // The position is read from the holder when the click happens, not captured from the bind
        // argument, so it stays correct after items move.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onValue(holder.getAdapterPosition());
            }
        });
    }

    static class PriceViewHolder extends RecyclerView.ViewHolder {
        TextView tagView;
        TextView priceView;
        TextView originalPriceView;

        PriceViewHolder(@NonNull View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            tagView = itemView.findViewById(R.id.tv_tag);
            priceView = itemView.findViewById(R.id.tv_price);
            originalPriceView = itemView.findViewById(R.id.tv_original_price);
        }
    }
}
