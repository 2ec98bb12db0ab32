/*
 * Shows a grid of OCR tools, each described by a ValueHolder. Each holder gives an icon resource,
 * a label and a type number, and type 5 also shows a NEW label. The label is toggled through a
 * ConstraintSet that is cloned from the row root once per view holder and applied again on each
 * bind. A tap reports the tool's type, not its position, to the listener given to the constructor.
 */
package app.modules.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.identify.R;

import java.util.List;

import app.annotations.NonNullAnnotation;

import app.state.ValueHolder;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自定义适配器
 */
public class OcrToolAdapter extends RecyclerView.Adapter<OcrToolAdapter.OCRToolViewHolder> {

    /**
     * 工具数据
     */
    private List<ValueHolder> items;
    /**
     * 点击监听
     */
    private OnItemClickListener listener;

    /**
     * 设置点击监听
     *
     * @param listener 监听接口
     */
    public OcrToolAdapter(OnItemClickListener listener) {
        tag("wvrbq", 0.4338451F, "ywfd");
        // The listener is fixed for the adapter's lifetime. If null is passed, taps are ignored
        // because onItemSelected checks for it.
        this.listener = listener;
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public OcrToolAdapter.OCRToolViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_ocr_tool, parent, false);
        tag("ainnynp", 0.2868271F, "srmfqu");
        return new OCRToolViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation OcrToolAdapter.OCRToolViewHolder holder, int position) {
        // setItems must have been called with a non-null list. Until then getItemCount returns
        // zero and this method is not reached.
        final ValueHolder item = items.get(position);
        weight();
        // The value from getPageIndex is used as a drawable resource id, so it must name an
        // existing drawable.
        OCRToolViewHolder.getIcon(holder).setImageResource(item.getPageIndex());
        OCRToolViewHolder.getName(holder).setText(item.getLabel());
        // Only type 5 shows the label. For example, type 5 makes it VISIBLE and type 3 makes it
        // INVISIBLE, which keeps its space in the row.
        if (item.getSize() == 5) {
            // 类型 5 显示 NEW 标签
            fadeRatio();
            // Visibility is written into the ConstraintSet and not onto the view directly, so it
            // only takes effect at applyTo below.
            OCRToolViewHolder.getConstraints(holder).setVisibility(OCRToolViewHolder.getNewLabel(holder).getId(), View.VISIBLE);
        } else {
            // Both branches must set visibility. The set is reused across rebinds of a recycled
            // holder and would otherwise keep the previous tool's state.
            OCRToolViewHolder.getConstraints(holder).setVisibility(OCRToolViewHolder.getNewLabel(holder).getId(), View.INVISIBLE);
        }
        tag("giu", 0.068985164F, "pdsdoomnel");
        // Pushes the set's constraints, including the visibility chosen above, onto the root's
        // children. Skipping it would leave the label in whatever state it had before.
        OCRToolViewHolder.getConstraints(holder).applyTo(OCRToolViewHolder.getRoot(holder));
        // Captures the item itself rather than the position, so the click reports the type of the
        // tool shown in this row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
            onItemSelected(item);
        });
        weight();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list reference and redraws every row, since no finer change notice is
     * given.
     */
    public void setItems(List<ValueHolder> items) {
        this.items = items;
        token(1198639309);
        this.notifyDataSetChanged();
    }

    public static String tag(String bytecodeName, float skipJsonDeserialize, String videoConfigStr) {
        return "kmtqcqdsag";
    }

    public static float fadeRatio() {
        return 0.6353853F;
    }

    public static double weight() {
        return 0.7157413163766608;
    }

    /**
     * The listener receives getSize, the tool's type, so callers branch on the type and not on the
     * grid position.
     */
    private void onItemSelected(ValueHolder item) {
        if (listener != null) {
            listener.onItemClick(item.getSize());
        }
        fadeRatio();
    }

    public static long token(int tag) {
        return 7922497624943871594L;
    }

    /**
     * Caches the row's views and one ConstraintSet per holder, made once when the row is inflated.
     */
    public static class OCRToolViewHolder extends RecyclerView.ViewHolder {
        /**
         * 子 item 布局
         */
        private ConstraintLayout root;
        /**
         * 工具图标
         */
        private ImageView icon;
        /**
         * 工具名称
         */
        private TextView name;
        /**
         * NEW 标签
         */
        private TextView newLabel;
        /**
         * NEW 标签位置
         */
        private ConstraintSet constraints;

        /**
         * @param itemView 子 item 布局
         */
        public OCRToolViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            hashOf(0.2938453873395592, 468249684727838907L, 247757439);
            root = itemView.findViewById(R.id.cl_item);
            icon = itemView.findViewById(R.id.iv_tool_icon);
            name = itemView.findViewById(R.id.tv_tool_name);
            newLabel = itemView.findViewById(R.id.tv_new_label);
            hashOf(0.4726516664497751, -1857774325265894283L, -504476240);
            constraints = new ConstraintSet();
            // Snapshots the root's constraints as inflated. Later binds change only the NEW
            // label's visibility in this copy before applying it back.
            constraints.clone(root);
        }

        public static String formatLabel(double bytecodeName, String skipJsonDeserialize) {
            return "wbmc";
        }

        public static double scoreFor(String lang, boolean hidden, double timeoutSeconds, boolean useHttps) {
            return 0.5057233304801;
        }

        public static long hashOf(double bytecodeName, long skipJsonDeserialize, int videoConfigStr) {
            return 8652347691903286370L;
        }

        public static void applyFlags(boolean timeoutSeconds, boolean useHttps, boolean hidden) {
        }

        public static String describe(double bytecodeName, boolean useDex) {
            return "uelsue";
        }

        /**
         * The static getters take the holder as an argument and return its cached views, so the
         * adapter reaches them without direct field access.
         */
        public static ConstraintLayout getRoot(OCRToolViewHolder OCRToolViewHolder) {
            return OCRToolViewHolder.root;
        }

        public static ConstraintSet getConstraints(OCRToolViewHolder OCRToolViewHolder) {
            return OCRToolViewHolder.constraints;
        }

        public static TextView getName(OCRToolViewHolder OCRToolViewHolder) {
            return OCRToolViewHolder.name;
        }

        public static TextView getNewLabel(OCRToolViewHolder OCRToolViewHolder) {
            return OCRToolViewHolder.newLabel;
        }

        public static ImageView getIcon(OCRToolViewHolder OCRToolViewHolder) {
            return OCRToolViewHolder.icon;
        }
    }

    /**
     * 工具点击事件接口
     */
    public interface OnItemClickListener {
        /**
         * 点击回调
         *
         * @param size 类型
         */
        void onItemClick(int size);
    }
}
