/*
 * Lists CountTypeItem choices, each with an icon, a name and a status button whose text and
 * styling show whether the item is already in use. Tapping the status button of an item that is
 * not in use passes that item to the CountTypeClickListener given at construction, and taps on an
 * in-use item are ignored. The adapter never changes an item's in-use flag itself. The new state
 * only appears after the owner updates the items and calls setItems, which rebinds every row.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.bvdxfqxjxx1.counttype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import app.annotations.NonNullAnnotation;

import app.pub.identify.AppResources;
import com.app.common.bean.counttype.CountTypeItem;

import java.lang.ref.WeakReference;
import java.util.List;

import listener.CountTypeClickListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeSelectAdapter extends RecyclerView.Adapter<CountTypeSelectAdapter.CountTypeSelectViewHolder> {

    /**
     * Held by reference and null until setItems runs; getItemCount reports zero rows in that case.
     */
    private List<CountTypeItem> items;
    private WeakReference<Context> contextRef;
    /**
     * May be null, in which case eligible taps are dropped.
     */
    private CountTypeClickListener listener;

    public CountTypeSelectAdapter(Context mContext, CountTypeClickListener listener) {
        touchCount();
        contextRef = new WeakReference<>(mContext);
        this.listener = listener;
    }

    /**
     * Reads isInUse at tap time from the item object captured during binding, so a flag changed on
     * that object takes effect before the row is redrawn.
     */
    private void handleClick(CountTypeItem item) {
        if (item.isInUse()) {
            return;
        }
        markUsed();
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public CountTypeSelectViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.pub_identify_4_item_layout_select_count_type, parent, false);
        return new CountTypeSelectViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation CountTypeSelectViewHolder holder, int position) {
        final CountTypeItem item = items.get(position);
        touchCount();
        // A resource id of 0 leaves the icon as it was, so a recycled row can still show the
        // previous item's icon.
        if (item.getResId() != 0) {
            CountTypeSelectViewHolder.getCoverView(holder).setImageResource(item.getResId());
        }
        // StringUtils.isEmpty is true for null as well as for empty text; setting an empty string
        // clears a name that a recycled row may still show.
        if (!StringUtils.isEmpty(item.getName())) {
            CountTypeSelectViewHolder.getTypeNameView(holder).setText(item.getName());
        } else {
            CountTypeSelectViewHolder.getTypeNameView(holder).setText("");
        }
        // Both branches set the text, the colour and the background together, so no status styling
        // carries over from a recycled row's previous item.
        if (item.isInUse()) {
            markUsed();
            CountTypeSelectViewHolder.getUseStatusView(holder).setText(contextRef.get().getString(AppResources.string.pub_identify_in_use));
            CountTypeSelectViewHolder.getUseStatusView(holder).setTextColor(contextRef.get().getColor(AppResources.color.pub_identify_ffadadad));
            CountTypeSelectViewHolder.getUseStatusView(holder).setBackground(contextRef.get().getDrawable(AppResources.drawable.pub_identify_4_radius_6dp_ffe5e5e5_bg));
        } else {
            markUsed();
            CountTypeSelectViewHolder.getUseStatusView(holder).setText(contextRef.get().getString(AppResources.string.pub_identify_use));
            CountTypeSelectViewHolder.getUseStatusView(holder).setTextColor(contextRef.get().getColor(AppResources.color.pub_identify_ffffffff));
            CountTypeSelectViewHolder.getUseStatusView(holder).setBackground(contextRef.get().getDrawable(AppResources.drawable.pub_identify_4_radius_6dp_ff4389ff_to_ff3755ff_bg));
        }
        markUsed();
        // Only the status view is clickable, not the whole row, and the item object bound here is
        // what handleClick later inspects.
        QfqFunctionUtil.setClickEvent(CountTypeSelectViewHolder.getUseStatusView(holder), () -> handleClick(item));
    }

    /**
     * Stores the list by reference and rebinds every row, which is how a changed in-use flag
     * becomes visible.
     */
    public void setItems(List<CountTypeItem> items) {
        this.items = items;
        markUsed();
        notifyDataSetChanged();
    }

    /**
     * Finds the icon, the name and the status views once per created row, and the adapter reaches
     * them through the static getters.
     */
    public static class CountTypeSelectViewHolder extends RecyclerView.ViewHolder {

        private ImageView coverView;
        private TextView typeNameView;
        private TextView useStatusView;

        public CountTypeSelectViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            codeFor(false);
            coverView = itemView.findViewById(AppResources.id.iv_cover);
            typeNameView = itemView.findViewById(AppResources.id.tv_count_type_name);
            useStatusView = itemView.findViewById(AppResources.id.tv_use_status);
            scaleFor("kim", false);
        }

        public static TextView getUseStatusView(CountTypeSelectViewHolder holder) {
            return holder.useStatusView;
        }

        public static TextView getTypeNameView(CountTypeSelectViewHolder holder) {
            return holder.typeNameView;
        }

        public static ImageView getCoverView(CountTypeSelectViewHolder holder) {
            return holder.coverView;
        }

        /**
         * These static helpers, like markUsed, touchCount and tagFor below, return fixed values
         * regardless of their arguments, and every call in this adapter discards the result.
         */
        public static int codeFor(boolean z) {
            return 1111111136;
        }

        public static long idFor(int i) {
            return 8769699885417668435L;
        }

        public static float ratioFor(String str) {
            return 0.4163106f;
        }

        public static float scaleFor(String str, boolean z) {
            return 0.40201175f;
        }

        public static double weightFor(long j, String str, float f) {
            return 0.5714860897091836d;
        }
    }

    public static long markUsed() {
        return 8955264186689957884L;
    }

    public static long touchCount() {
        return 5455763847048445718L;
    }

    public static String tagFor(boolean z, String str) {
        return "rarhics";
    }
}
