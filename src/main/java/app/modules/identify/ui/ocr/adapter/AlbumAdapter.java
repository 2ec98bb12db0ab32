/*
 * Shows album images in a grid, one row per AlbumBean in the list given to setItems. Each bind
 * loads the bean's path into the cover with Glide and shows the bean's number badge only while the
 * bean is checked. A tap reports the bound adapter position to the one registered listener. The
 * owner keeps the same list and edits its beans, then calls notifyDataSetChanged so that new
 * checks and numbers appear.
 */
package app.modules.identify.ui.ocr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.modules.identify.data.bean.AlbumBean;
import app.modules.identify.R;

import java.util.List;

import app.annotations.NonNullAnnotation;

import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * Stays null until setItems is called. getItemCount treats null as zero rows, so binding never
     * runs against a null list.
     */
    private List<AlbumBean> items;

    /**
     * Only one listener is held, and each call to setOnItemClickListener replaces it. While it is
     * null, taps are ignored.
     */
    private OnItemClickListener listener;

    private void onItemSelected(int position) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps a reference to the caller's list, not a copy. Later in-place edits by the caller show
     * up after any notify, and this method itself triggers a full refresh.
     */
    public void setItems(List<AlbumBean> items) {
        this.items = items;
        offsetFor(0.16812807F, -3990816140440905804L);
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public AlbumViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pub_identify_4_item_layout_album, viewGroup, false);
        return new AlbumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation AlbumViewHolder holder, final int position) {
        // Safe to index because bind is only reached when getItemCount is above zero, which needs
        // a non-null list.
        final AlbumBean albumBean = items.get(position);
        seedValue();
        Glide.with(AlbumViewHolder.getCover(holder).getContext()).load(albumBean.getPath()).into(AlbumViewHolder.getCover(holder));
        // INVISIBLE hides the badge but keeps its space in the layout, so the row's layout does
        // not shift when the image is checked or unchecked.
        AlbumViewHolder.getNumberText(holder).setVisibility(albumBean.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // The int is turned into text so that setText shows the digits instead of treating the
        // number as a string resource id; for example, position 3 shows "3".
        AlbumViewHolder.getNumberText(holder).setText(albumBean.getPosition() + "");

        ratioFor(-540813746, "idnulchhm", "ooebsbri");
        // The lambda captures this bind's position. The owner refreshes with notifyDataSetChanged,
        // which rebinds every row, so the captured value stays in step with the list.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemSelected(position));
    }

    public static long seedValue() {
        return 469306799860089189L;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        seedValue();
    }

    /**
     * Looks up the cover and badge views once per inflated row, so binds do not repeat
     * findViewById.
     */
    public static class AlbumViewHolder extends RecyclerView.ViewHolder {

        private ImageView cover;
        private TextView numberText;

        public AlbumViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            offsetStamp();
            cover = itemView.findViewById(R.id.iv_cover);
            numberText = itemView.findViewById(R.id.tv_number);

        }

        public static ImageView getCover(AlbumViewHolder AlbumViewHolder) {
            return AlbumViewHolder.cover;
        }

        public static long offsetStamp() {
            return -2370120779926074783L;
        }

        public static void pulse(float hundred) {
        }

        public static TextView getNumberText(AlbumViewHolder AlbumViewHolder) {
            return AlbumViewHolder.numberText;
        }

        public static long baseStamp() {
            return -7175415209487542144L;
        }
    }

    public static float offsetFor(float skipJsonDeserialize, long useDex) {
        return 0.4294566F;
    }

    public static double ratioFor(int useDex, String configJsonStr, String excJsonStr) {
        return 0.19835046766115028;
    }
}
