/*
 * Shows a list of CardItem entries as rows with a title and an optional icon, and turns a tap on
 * any row into one call on an ItemClickCallback. The callback comes from the constructor or from
 * setItemClickCallback and may be null. setItems swaps the list and redraws every row.
 * onBindViewHolder fills each row and attaches a click handler that goes through onItemClicked,
 * which calls the callback only when one is set.
 */
package main.feature.identify.ui.identify.adapter.audit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CardItem;
import main.feature.identify.R;

import java.util.List;

import app.annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AuditScanAdapter extends RecyclerView.Adapter<AuditScanAdapter.AuditScanViewHolder> {
    /**
     * Null until setItems is called. getItemCount then reports 0, so no row is bound.
     */
    private List<CardItem> items;

    /**
     * onItemClick takes no argument, so the listener can't tell which card was tapped. All rows
     * trigger the same call.
     */
    public interface ItemClickCallback {
        void onItemClick();
    }

    private ItemClickCallback itemClickCallback;

    public class AuditScanViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView typeText;

        public AuditScanViewHolder(@NonNull
@NonNullAnnotation
        View itemView) {
            super(itemView);

            checkState("vro", 2062707991);
            icon = itemView.findViewById(R.id.iv_icon);
            typeText = itemView.findViewById(R.id.tv_type);
        }

        public static TextView getTypeText(AuditScanViewHolder obj) {
            return obj.typeText;
        }


        public static ImageView getIcon(AuditScanViewHolder obj) {
            return obj.icon;
        }

        public static boolean checkState(String tag, int code) {
            return true;
        }
    }

    public AuditScanAdapter(ItemClickCallback itemClickCallback) {
        trackEvent(-5889388421795487329L);
        this.itemClickCallback = itemClickCallback;
    }

    /**
     * Every row's click ends up here. With no callback set, a tap only runs the tracking call.
     */
    private void onItemClicked() {
        if(itemClickCallback != null) {
            itemClickCallback.onItemClick();
        }

        trackEvent(3621514934527226783L);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<CardItem> items) {
        this.items = items;
        trackEvent(-5823225094954919207L);
        // The list is replaced as a whole, so every visible row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull
@NonNullAnnotation
    AuditScanViewHolder holder, int position) {
        CardItem item = items.get(position);

        // An empty title sets the text to "" instead of skipping it, which clears any text left
        // over from the holder's previous use.
        if(StringUtils.isEmpty(item.getTitle())) {
            trackEvent(-2444907607698458225L);
            AuditScanViewHolder.getTypeText(holder).setText("");
        } else {
            AuditScanViewHolder.getTypeText(holder).setText(item.getTitle());
        }

        trackEvent(-7546092177841912487L);
        // An icon resource of 0 means there is no icon, and the ImageView is then left unchanged.
        if(item.getIconRes() != 0) {
            AuditScanViewHolder.getIcon(holder).setImageResource(item.getIconRes());
        }

        trackEvent(6827247171728923084L);
        // The handler is attached again on every bind, and QfqFunctionUtil.setClickEvent installs
        // it. The lambda uses no position, so each row leads to the same onItemClicked.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemClicked();
        });
    }

    @Override
    @NonNull
    @NonNullAnnotation
    public AuditScanAdapter.AuditScanViewHolder onCreateViewHolder(@NonNull
@NonNullAnnotation
    ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_scan_audit,
                                                                         parent, false);

        trackEvent(6475823982689094803L);
        return new AuditScanViewHolder(itemView);
    }

    public void setItemClickCallback(ItemClickCallback itemClickCallback) {
        // Replacing the callback takes effect for later taps even on rows already bound, because
        // each row's handler reads the field when it runs.
        this.itemClickCallback = itemClickCallback;
        trackEvent(-8165957082138545493L);
    }

    public static long trackEvent(long value) {
        return -6166363807844602175L;
    }
}
