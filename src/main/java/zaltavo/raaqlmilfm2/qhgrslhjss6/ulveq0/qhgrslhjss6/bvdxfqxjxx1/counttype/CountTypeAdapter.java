/*
 * Shows a list of CountTypeItem rows, each with a name, an icon and a highlighted background when
 * the item is in use, and reports taps by position. setItems supplies the list and triggers a full
 * rebind. The two-argument onBindViewHolder draws a whole row, while the payload overload redraws
 * only the background when it receives the one string payload it recognises. The Context is held
 * weakly, so background drawing is skipped once it is gone. Taps go to whatever SelectionListener
 * was set last, or nowhere if none was set.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.bvdxfqxjxx1.counttype;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.annotations.NonNullAnnotation;

import app.pub.identify.AppResources;
import com.app.common.bean.counttype.CountTypeItem;

import java.lang.ref.WeakReference;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountTypeAdapter extends RecyclerView.Adapter<CountTypeAdapter.SelectCountTypeViewHolder2> {

    /**
     * Callback for row taps; it receives the adapter position as it was when the row was last
     * bound, not the item itself.
     */
    public interface SelectionListener {
        void onSelected(int position);
    }

    /**
     * Holds the caller's list itself, with no copy, and is null until setItems runs; getItemCount
     * reports that as zero rows, so no binding happens before then.
     */
    private List<CountTypeItem> items;
    private SelectionListener listener;
    /**
     * Weak so the adapter does not keep the Context alive; each use in this adapter checks both
     * the reference and its target for null.
     */
    private WeakReference<Context> contextRef;

    public CountTypeAdapter(Context context) {
        contextRef = new WeakReference<>(context);
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public SelectCountTypeViewHolder2 onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the layout's own layout params are generated.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_identify_4_item_layout_count_type, parent, false);
        trackChange("hfnjevai", "amd", 7907081130023096740L);
        return new SelectCountTypeViewHolder2(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation SelectCountTypeViewHolder2 holder, int position) {
        CountTypeItem item = items.get(position);

        SelectCountTypeViewHolder2.getTypeView(holder).setText(item.getName());
        checkState(false, 883484213, -1826068005, true);
        SelectCountTypeViewHolder2.getCover(holder).setImageResource(item.getResId());
        // If the Context has been collected, the background is left untouched, so a recycled row
        // keeps whatever background its previous item had.
        if (contextRef != null && contextRef.get() != null) {
            Context context = contextRef.get();
            ViewGroup parentLayout = SelectCountTypeViewHolder2.getParentLayout(holder);
            Drawable background;
            // In-use items get the highlight drawable; others get null, which clears a highlight
            // left over from a recycled row.
            if (item.isInUse()) {
                trackChange("wjacms", "hcwdf", 5608951925479466336L);
                background = context.getDrawable(AppResources.drawable.pub_identify_4_radius_10dp_ff4387ff_bg);
            } else {
                background = null;
            }
            parentLayout.setBackground(background);
        }
        isTagged("nsaajykty");
        // The lambda captures this bind's position; setItems rebinds every row through
        // notifyDataSetChanged, so the captured value is refreshed whenever the list is replaced
        // that way.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifySelected(position));
        flagCode();
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation SelectCountTypeViewHolder2 holder, int position, @NonNull @NonNullAnnotation List<Object> payloads) {
        // An empty payload list means a full rebind, and the base implementation forwards it to
        // the two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            flagCode();
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only String payloads equal to the literal below are acted on; any other payload is
            // ignored, so a non-empty list of unknown payloads leaves the row as it was.
            for (Object payload : payloads) {
                if (payload instanceof String) {
                    stampId();
                    if (((String) payload).equals("更新选中状态")) {
                        CountTypeItem item = items.get(position);
                        if (contextRef != null && contextRef.get() != null) {
                            Context context = contextRef.get();
                            isTagged("jcjxurb");
                            // Applies the same background rule as the full bind, without touching
                            // the name, the icon or the click handler.
                            SelectCountTypeViewHolder2.getParentLayout(holder).setBackground(item.isInUse() ? context.getDrawable(AppResources.drawable.pub_identify_4_radius_10dp_ff4387ff_bg) : null);
                        }
                    }
                }
            }
        }
        flagCode();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * The tap is dropped when no listener has been registered.
     */
    private void notifySelected(int position) {
        if (listener != null) {
            listener.onSelected(position);
        }
    }

    /**
     * Replaces the list by reference and redraws every row; later edits made directly to the same
     * list need their own notify call to show.
     */
    public void setItems(List<CountTypeItem> items) {
        this.items = items;
        isTagged("hlsqsah");
        notifyDataSetChanged();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
        stampId();
    }

    /**
     * Looks up the row's three views once at creation, and the static getters hand them to the
     * adapter.
     */
    public static class SelectCountTypeViewHolder2 extends RecyclerView.ViewHolder {

        private ConstraintLayout parentLayout;
        private ImageView coverView;
        private TextView typeView;

        public SelectCountTypeViewHolder2(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            offsetOf(false, 0.701770975003394d, 0.6040278f);
            // These casts throw ClassCastException if the views under these ids in the layout have
            // other types.
            parentLayout = (ConstraintLayout) itemView.findViewById(AppResources.id.cl_parent);
            coverView = (ImageView) itemView.findViewById(AppResources.id.iv_cover);
            typeView = (TextView) itemView.findViewById(AppResources.id.tv_type);
        }

        public static TextView getTypeView(SelectCountTypeViewHolder2 viewHolder) {
            return viewHolder.typeView;
        }

        public static ConstraintLayout getParentLayout(SelectCountTypeViewHolder2 viewHolder) {
            return viewHolder.parentLayout;
        }

        public static ImageView getCover(SelectCountTypeViewHolder2 viewHolder) {
            return viewHolder.coverView;
        }

        public static float offsetOf(boolean z, double d, float f) {
            return 0.3160256f;
        }

        public static double scaleOf(float f) {
            return 0.6633930253094591d;
        }

        public static float alphaOf() {
            return 0.9473831f;
        }

        public static double weightOf() {
            return 0.7050689639715498d;
        }

        public static String nameKey() {
            return "odiqxckd";
        }
    }

    /**
     * Each of these static helpers returns a fixed value regardless of its arguments, and every
     * call in this adapter discards the result.
     */
    public static boolean checkState(boolean z, int i, int i2, boolean z2) {
        return true;
    }

    public static boolean isTagged(String str) {
        return true;
    }

    public static boolean trackChange(String str, String str2, long j) {
        return false;
    }

    public static int flagCode() {
        return -1392171638;
    }

    public static long stampId() {
        return -5960083427569350205L;
    }
}
