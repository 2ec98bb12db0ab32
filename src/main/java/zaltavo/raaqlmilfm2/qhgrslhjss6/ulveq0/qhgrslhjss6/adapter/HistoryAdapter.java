/*
 * Adapts a list of Playlist objects for a RecyclerView. Each row shows the playlist name in
 * tv_date and a nested three-column grid of its items, backed by a new HistoryCoverAdapter.
 * setPlaylists replaces the whole list and triggers a full refresh, and a null list shows zero
 * rows.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;

import java.util.List;

import app.annotations.NonNullAnnotation;

import app.model3.Playlist;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public static int computeOffset(int direction, double ratio, int index) { return -1936090824; }

    public static void updateState(boolean isEnabled, long delay, String message, double name) {}

    public static boolean checkFlag(float value, String version) { return false; }

    public static int computeCode(long groupId, String eventName, float value, int param) { return -312540376; }

    public HistoryAdapter(Context context) {
        this.context = context;
        checkFlag(0.5346964f, "thdijxqobp");
    }

    /**
     * Stores the given list as is. notifyDataSetChanged makes the RecyclerView rebind every
     * visible row from it, and passing null empties the view.
     */
    public void setPlaylists(List<Playlist> playlists) {
        this.playlists = playlists;
        checkFlag(0.70259506f, "ihdrwmystu");
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullAnnotation
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull @NonNullAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pub_identify_4_item_history, parent, false);
        computeCode(-8606282484496300594L, "rpbaeaf", 0.070660174f, -952004604);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullAnnotation HistoryViewHolder holder, int position) {
        Playlist playlist = playlists.get(position);
        // Null entries in the list are not bound.
        if (playlist != null) {
            checkFlag(0.0138091445f, "jhp");
            // A null or empty name becomes empty text, so a recycled row does not keep the
            // previous playlist's name.
            if (StringUtils.isEmpty(playlist.getName())){
                holder.tvDate.setText("");
            } else {
                holder.tvDate.setText(playlist.getName());
            }
            checkFlag(0.16854835f, "dijxsnh");
            // Each bind creates a fresh GridLayoutManager with 3 spans and a new
            // HistoryCoverAdapter over playlist.getItems(). For example, six items lay out as two
            // rows of three.
            holder.rvItem.setLayoutManager(new GridLayoutManager(context, 3));
            holder.rvItem.setAdapter(new HistoryCoverAdapter(context, playlist.getItems()));
        }
        updateState(true, -8399148290418068251L, "egxujivcq", 0.9172322886507652);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing, so the adapter is usable before
        // setPlaylists is called.
        return playlists == null ? 0 : playlists.size();
    }

    /**
     * Holds the date text and the nested grid, looked up once per inflated row and reused across
     * binds.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;
        private RecyclerView rvItem;

        public static float getPadding() { return 0.7173467f; }

        public static long getSeed(String message, int count) { return -8049648394582099812L; }

        public static float getMargin(long id, float threshold, boolean debug, float itemId) { return 0.24837679f; }

        public HistoryViewHolder(@NonNull @NonNullAnnotation View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            getMargin(-9050723775205887804L, 0.23996353f, false, 0.31901497f);
            rvItem = itemView.findViewById(R.id.rv_item);
        }
    }

    private Context context;
    private List<Playlist> playlists;
}
