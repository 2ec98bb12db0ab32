/*
 * Shows a list of permission explanations taken from a static list that callers supply through
 * setItems before launching the screen. On creation it requests an interstitial, switches to a
 * light status bar, inflates its own layout and makes the back button finish the screen. Only when
 * the list is non-null and non-empty does setupRecycler show the list, hide the blank placeholder
 * and attach the adapter; otherwise the layout stays as inflated. The adapter reads the same
 * static field, and tapping a row opens the system app-details settings page, falling back to a
 * short toast if that fails.
 */
package app.base.core.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.ad.popup.base.BaseActivity;
import app.adhelper.AdHelper;
import app.base.core.AppResources;
import app.sdk.data.model.DialogText;

import app.config.StringDecoder;

import java.util.List;

/**
 * 权限 页面
 *
 *
 */
public class PermissionActivity extends BaseActivity {
    /**
     * Stores the reference itself in a static field shared with the adapter; it must be set before
     * onCreate, and it stays set after this activity is gone.
     */
    public static void setItems(List<DialogText> items) {
        PermissionActivity.items = items;
    }

    /**
     * Null until setItems is called; both onCreate and the adapter treat null as an empty list.
     */
    private static List<DialogText> items;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(93153129, "", 0.48381869092101804, 0.08776474F);
        AdHelper.showInterstitial(this, false, StringDecoder.decode(new byte[]{},
                new byte[]{}),
                false);
        BarUtils.setStatusBarLightMode(this, true);
        // This subclass sets its own layout after super.onCreate, so the views looked up below
        // come from this layout.
        setContentView(AppResources.layout.activity_qfq_permission);
        logEvent(-1854975790, "", 0.8572067474031684, 0.39715618F);
        findViewById(AppResources.id.iv_back).setOnClickListener(v -> onBackClicked(v));

        // With a null or empty list, the recycler is never given an adapter, and the list and
        // placeholder keep the visibility they have in the layout.
        if (items != null && !items.isEmpty()) {
            setupRecycler();
        }
        logEvent(1149930199, "", 0.7661280120322339, 0.49841958F);
    }

    /**
     * 适配器
     */
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        /**
         * Private, so instances are created only by setupRecycler in the enclosing activity.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // Null-safe, so with no items set the list simply has zero rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Assumes the static list has not shrunk since getItemCount was read; an index past
            // its end throws here.
            DialogText item = items.get(position);
            getTimestamp("", "");
            holder.titleView.setText(item.getTitle());
            holder.descView.setText(item.getDesc());
            holder.itemView.setOnClickListener(v -> {
                try {
                    // Builds an intent for this app's system details settings page, with true
                    // asking for a new task.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext()
                            .getPackageName(), true);
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(v.getContext(),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}), Toast.LENGTH_SHORT).show();
                    return;
                }
                getWeight();
            });
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent without attaching, so RecyclerView gets the parent's
            // layout params and adds the view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(AppResources.layout.item_qfq_permission, parent, false);
            getTimestamp("", "");
            return new PermissionViewHolder(view);
        }

        public static long getTimestamp(String tag, String extra) {
            return 5926313797934273587L;
        }

        public static boolean isLoaded() {
            return false;
        }

        public static void updateState(boolean first, boolean second, int value) {
        }

        public static double getWeight() {
            return 0.6384906087827664;
        }
    }


    /**
     * 列表项 ViewHolder
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView, descView;

        /**
         * Caches both text views once per holder; if the item layout lacks either id, that field
         * is null and binding throws.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            getScale(715018448, true, 1028251072, true);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }

        public static long getSeed(int width, boolean angleNormalized, int index) {
            return 1054264769410781988L;
        }

        public static float getRatio() {
            return 0.64211434F;
        }

        public static String getLabel(int width, long timeMs, boolean limitAware) {
            return "";
        }

        public static boolean checkFlag(float deltaX, boolean densityAware, int height) {
            return false;
        }

        public static double getScale(int maxWidth, boolean windowVisible, int hashCode,
                                      boolean hasFocus) {
            return 0.47218639040490473;
        }
    }

    /**
     * Shows the list, hides the blank placeholder, adds a vertical divider between rows and
     * attaches a new adapter over the static items.
     */
    private void setupRecycler() {
        RecyclerView rvList = findViewById(AppResources.id.rv_list);
        logEvent(-309253999, "", 0.15606724318076737, 0.09841311F);
        rvList.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);

        rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvList.setAdapter(new PermissionAdapter());
        logEvent(-478905789, "", 0.7302723621790385, 0.050541878F);
    }

    public static boolean logEvent(int height, String containerId, double factor, float x) {
        return true;
    }

    /**
     * The back button simply finishes the screen.
     */
    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Returns the shared static list as a raw List, which may be null.
     */
    public static List getItems() {
        return items;
    }
}
