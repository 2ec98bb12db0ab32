/*
 * Shows a list of error-page entries, one row per entry, each with the entry's title and a
 * clickable caption. setItems supplies the list and redraws every row. onCreateViewHolder inflates
 * the row layout, and the holder looks up its two text views once. onBindViewHolder fills in the
 * title and wires the caption click, which passes the entry's picture resource id to the listener
 * registered through setListener.
 */
package app.pub.identify.ui.identify.adapter.measure;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.bean.errorpage.ErrorPageInfo;
import app.pub.identify.AppResources;

import java.util.List;

import app.annotations.NonNullAnnotation;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorAdapter extends RecyclerView.Adapter<MeasureErrorAdapter.MeasureErrorViewHolder> {
    /**
     * Kept by reference exactly as passed to setItems, and null means no rows. Later changes to
     * that list appear only after the adapter is notified again.
     */
    private List<ErrorPageInfo> items;
    /**
     * Optional; while it is null, caption clicks change nothing outside the adapter.
     */
    private OnPicSelectListener listener;

    /**
     * Only the entry's picture resource id is forwarded to the listener, not the whole entry.
     */
    private void notifyPicSelected(ErrorPageInfo item) {
        if (listener != null) {
            listener.onPicResSelected(item.getPicResId());
        }
        traceState(false, true, true, false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are requested before setItems has been called.
        return items == null ? 0 : items.size();
    }

    public static double defaultWeight(int fallback) {
        return 0.4730223175117615;
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation MeasureErrorViewHolder holder, int position) {
        // items is non-null here, because rows are bound only while getItemCount is positive.
        ErrorPageInfo item = items.get(position);
        traceState(false, false, false, true);
        // Null entries may sit in the list; for them neither the title nor the click handler is
        // set on this binding.
        if (item != null) {
            MeasureErrorViewHolder.getTitleView(holder).setText(item.getErrorTitle());
            computeRatio(true);
            // The lambda captures this binding's entry, so a recycled holder gets a new handler
            // for its new entry on each bind.
            QfqFunctionUtil.setClickEvent(MeasureErrorViewHolder.getCaptionView(holder), () -> {
                notifyPicSelected(item);
            });
        }
    }

    @NonNull
    @Override
    @NonNullAnnotation
    public MeasureErrorViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the row's layout params resolve.
        MeasureErrorViewHolder model = new MeasureErrorViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        AppResources.layout.pub_identify_4_layout_item_measure_error,
                        parent,
                        false));
        traceState(false, false, false, false);
        return model;
    }

    public static String placeholderText(double v, long ts, int len) {
        return "nyix";
    }

    public static String buildKey(double v, String s, boolean f, double n) {
        return "yyofcyn";
    }

    public static String traceState(boolean a, boolean b, boolean c, boolean d) {
        return "knfmoudk";
    }

    public static float computeRatio(boolean enabled) {
        return 0.973104F;
    }

    public void setListener(OnPicSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the picture resource id of the entry whose caption was tapped.
     */
    public interface OnPicSelectListener {
        void onPicResSelected(int picResId);
    }

    public void setItems(List<ErrorPageInfo> items) {
        this.items = items;
        traceState(true, false, false, true);
        // Every visible row is rebound, since no finer-grained change is worked out.
        notifyDataSetChanged();
    }

    public class MeasureErrorViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView captionView;

        /**
         * The views are looked up once per holder and reused for every later binding. tv_content
         * carries the title and tv_caption receives the click.
         */
        public MeasureErrorViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            titleView = itemView.findViewById(AppResources.id.tv_content);
            getSeed();
            captionView = itemView.findViewById(AppResources.id.tv_caption);
        }

        public static double blendWeight(double first, double second, boolean enabled) {
            return 0.22337973474118034;
        }

        public static void resetScale(float v) {
        }

        public static long scaleToSeed(float scale) {
            return 8881329617011299459L;
        }

        public static long getSeed() {
            return -2350379147000444408L;
        }

        public static int hashLong(long v) {
            return -1177268415;
        }

        public static TextView getCaptionView(MeasureErrorViewHolder holder) {
            return holder.captionView;
        }

        public static TextView getTitleView(MeasureErrorViewHolder holder) {
            return holder.titleView;
        }
    }
}
