/*
 * Lists LanguageItem entries by name, colors the selected one differently, and passes a tap on an
 * unselected entry to the listener given through setListener. The selection state lives in the
 * items themselves, and the adapter only reads isSelect. To move the highlight, the caller must
 * update the items and call setItems again, which redraws every row.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LanguageItem;
import com.obmeren.identify.AppResources;

import java.lang.ref.WeakReference;
import java.util.List;

import app.annotations.NonNullAnnotation;

public class LanguageTypeAdapter extends RecyclerView.Adapter<LanguageTypeAdapter.LanguageTypeViewHolder> {

    private List<LanguageItem> items;
    private OnLanguageSelectListener listener;

    /**
     * Held weakly so the adapter does not keep the context alive; it is read for colors on every
     * bind.
     */
    private WeakReference<Context> contextRef;

    public interface OnLanguageSelectListener {
        void onLanguageSelected(LanguageItem item);
    }

    public LanguageTypeAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
    @NonNull
    @NonNullAnnotation
    @Override
    public LanguageTypeViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_language_type, parent, false);
        return new LanguageTypeViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation LanguageTypeViewHolder holder, int position) {
        LanguageItem item = items.get(position);

        holder.nameView.setText(item.getCNName());
        // Both colors are set explicitly because a recycled row may still show the selected color
        // from another position.
        if (item.isSelect()){
            // 选中项
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff258eff));
        }else {
            holder.nameView.setTextColor(contextRef.get().getResources().getColor(AppResources.color.pub_identify_ff000000));
        }
        holder.itemView.setOnClickListener(v -> onItemClicked(item, v));
    }

    private void onItemClicked(LanguageItem item, View view) {
        // A tap on the entry already selected is dropped, so the listener hears only real changes.
        if (item.isSelect()) return;
        if (listener != null) {
            listener.onLanguageSelected(item);
        }
    }
    public void setItems(List<LanguageItem> items) {
        // A null or empty list is ignored and the previous entries stay on screen.
        if(items != null && items.size () > 0){
            this.items = items;
            notifyDataSetChanged();
        }
    }
    public void setListener(OnLanguageSelectListener listener) {
        this.listener = listener;
    }

    public class LanguageTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public LanguageTypeViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            nameView = itemView.findViewById(AppResources.id.tv_content);
        }
    }
}
