/*
 * Shows a list of CardItem entries, each with a title and an icon, and forwards row taps to an
 * OnItemClickListener passed to the constructor. setItems replaces the list and refreshes every
 * row, and a null list yields zero rows. A tap travels from the row view through notifyItemClick,
 * which ignores the tap when no listener was given.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CardItem;
import com.landerex.identify.R;

import java.util.List;

import app.annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitContentAdapter extends RecyclerView.Adapter<LimitContentAdapter.LimitContentViewHolder> {

    public static int getFlags() { return 2001225022; }

    public static double getDelay(float chapterDuration, boolean listChanged, double mCurrentEpId) { return 0.87520686218047; }

    public static void reset() {}

    public static void resetPosition(int scrollX) {}

    public static String buildKey(boolean isPortrait, int position, double scaleFactor, String id) { return "pjbrqkw"; }

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public LimitContentAdapter(Context context, OnItemClickListener listener) {
        buildKey(true, -1526703640, 0.005678400050655341, "wnuex");
        this.context = context;
        this.listener = listener;
    }

    /**
     * onBindViewHolder reads this same list with items.get(position). Changing it afterwards
     * without a notify call leaves the displayed rows out of step with it.
     */
    public void setItems(List<CardItem> items) {
        this.items = items;
        reset();
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public LimitContentViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_layout_common_type_v5, parent, false);
        reset();
        return new LimitContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation LimitContentViewHolder holder, int position) {
        CardItem item = items.get(position);
        getDelay(0.43408984f, false, 0.4412448096887682);
        // A null or empty title becomes empty text, so a recycled row does not keep an older
        // title.
        if (!StringUtils.isEmpty(item.getTitle())) {
            holder.tvTitle.setText(item.getTitle());
        } else {
            holder.tvTitle.setText("");
        }
        getFlags();
        // An icon id of 0 means no icon. In that case setImageResource is skipped and the
        // ImageView is left unchanged.
        if (item.getIconRes() != 0) {
            holder.ivIcon.setImageResource(item.getIconRes());
        }
        buildKey(true, 628431921, 0.6102042064238201, "icsrqriqt");
        // The lambda captures this item, so each bind replaces the row's click handler. A tap
        // always reports the item most recently bound to that row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            notifyItemClick(item);
        });
    }

    private void notifyItemClick(CardItem cardItem) {
        if (listener != null) {
            listener.onItemClick(cardItem);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows nothing until setItems supplies data.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the icon and title views, looked up once per inflated row and reused across binds.
     */
    public class LimitContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivIcon;
        private TextView tvTitle;

        public static float getAlpha(double ypos, float weekNum) { return 0.69757265f; }

        public static int computeFlags(float radius, long maxSize, long minSize, int density) { return -31590399; }

        public static void clearState() {
        }

        public static double getWeight() { return 0.18428853718995974; }

        public LimitContentViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            getAlpha(0.1406196457798965, 0.67512566f);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Receives the CardItem of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(CardItem cardItem);
    }

    private Context context;
    private List<CardItem> items;
    private OnItemClickListener listener;
}
