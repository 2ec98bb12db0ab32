/*
 * Builds a user-center screen: a list of settings-style entries whose taps route to other pages, a
 * task panel filled from a server response, and a banner plus interstitial ad throttled by timers.
 * The framework onCreateView inflates the subclass layout, loads the ad timing from saved state or
 * arguments, binds the list, then runs showAd and loadTasks in that order. The two ad flags are
 * shared between showAd and delayed Handler callbacks, and onDestroy drops those callbacks.
 * Subclasses supply the layout, view setup, an optional fixed list, and hooks for unhandled paths
 * and extra binding.
 */
package com.telrevo.app.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.AppResources;
import app.sdk.data.model.TaskInfo;
import app.core.main.ui.holder.InfoViewHolder;
import app.base.core.page.PermissionActivity;
import app.base.core.page.SettingsActivity;
import app.adsdk.core.provider.HttpRequest;
import app.sdk.ad.launcher.AdLauncher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.ActivityNavigator;

import app.ads.api.InteractionAd;

import com.google.gson.reflect.TypeToken;

import app.adhelper.AdHelper;

import app.ads4.AdProvider;

import app.config.StringDecoder;

import app.checkin.ConfigEntry;
import app.checkin.HostUrlBuilder;
import app.checkin.UserViewModel;
import app.ui.FeatureFlags;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class UserCenterTaskFragment extends QfqBaseFragment {
    /**
     * These keys name the same values both in the fragment arguments and in the saved instance
     * state.
     */
    public static final String intervalKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String retryDelayKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adSlotIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String adSceneKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private View rootView;
    /**
     * Held in milliseconds; arguments give seconds, which onCreateView floors at 60 and multiplies
     * by 1000.
     */
    private int intervalMs;
    /**
     * Milliseconds when enabled; a value of -1 from a missing argument leaves the interstitial
     * retry off.
     */
    private int retryDelayMs;
    private String adSlotId;
    private String adScene;
    /**
     * adShowable gates the banner and adCanShow gates the interstitial; each is re-armed only by
     * its own delayed callback.
     */
    private boolean adShowable = true;

    /**
     * Track rapid consecutive taps on one list entry for the hidden multi-tap gesture.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;
    private boolean adCanShow = true;

    private RecyclerView.Adapter<InfoViewHolder> adapter;
    private List<ConfigEntry> taskList = new ArrayList<>();

    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();

    /**
     * Only reached through the delayed callback posted by scheduleAdRetry.
     */
    private void allowAdShow() {
        adCanShow = true;
    }


    private void resetAdFlag() {
        adShowable = true;
    }

    // the banner may be shown again once intervalMs has passed
    private void hideAdTemporarily() {
        adShowable = false;
        handler.postDelayed(() -> resetAdFlag(), intervalMs);
    }

    // a negative delay turns the interstitial retry off
    private void scheduleAdRetry() {
        if (retryDelayMs < 0)
            return;
        adCanShow = false;
        handler.postDelayed(() -> allowAdShow(), retryDelayMs);
    }

    /**
     * Returns null before inflation or when the id is absent; several callers cast the result
     * without a null check.
     */
    public View findViewById(int id) {
        View view = rootView == null ? null : rootView.findViewById(id);
        return view;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView must be set first because every later step finds its views through
        // findViewById.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Loads the ad fields before showAd reads them; swapping these calls would load ads with
        // unset slot and scene values.
        onCreateView(savedInstanceState);
        initRecyclerView();
        initViews();
        showAd();
        loadTasks();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Pending resetAdFlag and allowAdShow callbacks are dropped, so neither runs after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void showAd() {
        try {
            // Stops quietly when the fragment is detached or the layout has no ad container.
            if (!isAdded() || rootView == null || findViewById(AppResources.id.advertIv) == null) return;
            // Ads load only when FeatureFlags.isDebugBuild returns true.
            if (!FeatureFlags.isDebugBuild()) return;
            // With intervalMs of 60000, a banner loads, adShowable turns false, and any showAd
            // call within the next minute skips the banner.
            if (adShowable) {
                FrameLayout adView = (FrameLayout) findViewById(AppResources.id.advertIv);
                adView.setVisibility(View.VISIBLE);
                AdLauncher.loadBannerAd(getActivity(), adView, adSlotId, null);
                hideAdTemporarily();
            }
            // adCanShow is cleared before the request so a second visibility change cannot start
            // another interstitial while one is pending; only onDismiss or onError re-arm it
            // through scheduleAdRetry.
            if (isVisible && adCanShow) {
                adCanShow = false;
                AdLauncher.loadInteractionAd(getActivity(), 2, adScene, true, new InteractionAd.InteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onDismiss() {
                        scheduleAdRetry();
                    }

                    @Override
                    public void onError(int code, String message) {
                        scheduleAdRetry();
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while loading ads is printed and swallowed, so the screen still builds.
            e.printStackTrace();
        }
    }

    /**
     * A subclass may override this, but the layout must contain moreIv and moreTv because
     * onBindViewHolder looks both up.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return AppResources.layout.layout_usercenter_setting_item;
    }

    private void initRecyclerView() {

        // Captured by each item click listener and used to look up the shared click listener at
        // tap time.
        UserViewModel v = UserViewModel.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(AppResources.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ConfigEntry config = taskList.get(position);
                holder.bindInfo(config.name, config.level, config.value);
                // Exactly one of the arrow icon and the tag text carries content: the icon when
                // tag is empty, the tag text otherwise.
                holder.itemView.findViewById(AppResources.id.moreIv).setVisibility(TextUtils.isEmpty(config.tag) ? View.VISIBLE : View.GONE);
                holder.setTextById(AppResources.id.moreTv, TextUtils.isEmpty(config.tag) ? "" : config.tag);
                holder.itemView.setOnClickListener((view) -> {
                    UserViewModel.ItemClickListener itemClickListener = v.getItemClickListener();
                    // A shared listener that returns true consumes the tap, and none of the path
                    // routing below runs.
                    if (itemClickListener != null && itemClickListener.onItemClick(position, config))
                        return;

                    // path must be non-null, since each branch calls equals on it.
                    String path = config.path;
                    // Two different path values both open the profile page.
                    if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ActivityNavigator.openProfile(getActivity());
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ActivityNavigator.openMessages(getActivity());
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ActivityNavigator.openInvite(getActivity());
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ActivityNavigator.openService(getActivity());
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ActivityNavigator.openHistory(getActivity());
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // seven taps less than 800 ms apart open the lottery page
                        long diff = System.currentTimeMillis() - lastClickTime;
                        // Trace: a tap after an 800 ms gap sets clickCount to 1 and shows the
                        // banner; six more taps, each within 800 ms of the previous, raise it to
                        // 7, open the lottery page and reset it to 0. lastClickTime updates on
                        // every tap, so the gap is measured between consecutive taps.
                        if (diff > 800) {
                            clickCount = 1;
                            AdProvider.getAdShower().setBannerVisible(getActivity(), true);
                        } else {
                            clickCount++;
                            if (clickCount == 7) {
                                clickCount = 0;
                                ActivityNavigator.openLottery(getActivity());
                            }
                        }
                        lastClickTime = System.currentTimeMillis();
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        startActivity(new Intent(getContext(), SettingsActivity.class));
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ActivityNavigator.openHelp(getActivity());
                    } else if (path.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ActivityNavigator.openRecharge(getActivity());
                    } else {
                        // Any path without a built-in route goes to the openTask hook, which does
                        // nothing by default.
                        openTask(config.path);
                    }
                });
                // Runs last in each bind, so a subclass can override anything set above, including
                // the click listener.
                bindExtra(holder, config);
            }

            @Override
            public int getItemCount() {
                return taskList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        // A non-empty list from the subclass wins; otherwise the list follows UserViewModel items,
        // observed for as long as the view lifecycle lasts.
        ArrayList<ConfigEntry> infos = getTaskList();
        if (infos != null && !infos.isEmpty()) {
            taskList = infos;
            adapter.notifyDataSetChanged();
        } else v.getItems().observe(getViewLifecycleOwner(), configs -> updateTaskList(configs));
    }

    /**
     * Null emissions are ignored, so the previous list stays on screen.
     */
    private void updateTaskList(List configs) {
        if (configs == null)
            return;
        taskList = configs;
        adapter.notifyDataSetChanged();
    }

    private void loadTasks() {
        // Like the ads, the task panel loads only when FeatureFlags.isDebugBuild returns true.
        if (!FeatureFlags.isDebugBuild()) return;
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequest.withUrl(HostUrlBuilder.getDefaultUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // The response can arrive after the fragment is detached, so it is dropped
                        // then.
                        if (response == null || !isAdded())
                            return;
                        JSONObject result = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (result == null || !result.has(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            return;
                        ArrayList<TaskInfo> tasks = QfqStringUtil.fromJson(result.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<TaskInfo>>() {
                        }.getType());
                        // An empty or unparsable list leaves the panel as it was, since clearing
                        // happens only after this check.
                        if (tasks == null || tasks.isEmpty()) {
                            return;
                        }
                        LinearLayout taskPanel = (LinearLayout) findViewById(AppResources.id.taskPnl);
                        // Cleared before refilling so repeated loads do not stack old task views.
                        taskPanel.removeAllViews();
                        for (TaskInfo task : tasks) {
                            // At most two tasks are shown, and skipped tasks do not count: if the
                            // first is an action 4 task whose app is already installed, the second
                            // and third are shown.
                            if (taskPanel.getChildCount() >= 2) {
                                break;
                            }
                            int action = task.action;
                            // Action 4 tasks are hidden when their package is already installed.
                            if (action == 4 && task.actionSetting != null) {
                                if (AdHelper.isAppInstalled(getActivity(), task.actionSetting.packageName, StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    continue;
                            }

                            LayoutInflater inf = LayoutInflater.from(getActivity());
                            // Inflated with no parent, so the root layout parameters from the XML
                            // are not applied.
                            View taskView = inf.inflate(AppResources.layout.layout_usercenter_task_item, null);
                            ((TextView) taskView.findViewById(AppResources.id.titleTv)).setText(task.title);
                            ((TextView) taskView.findViewById(AppResources.id.descTv)).setText(task.desc);
                            ((TextView) taskView.findViewById(AppResources.id.moreTv)).setText(action == 4 ? StringDecoder.decode(new byte[]{100, -100, 11, -52, 61, -103, 105, -122, 6, -63, 15, -78}, new byte[]{}) : StringDecoder.decode(new byte[]{71, -120, 43, -58, 45, -112, 70, -68, 5, -60, 60, -88}, new byte[]{}));
                            QfqImageUtil.load((ImageView) taskView.findViewById(AppResources.id.imageIv), task.icon);
                            // Taps do nothing without an actionSetting; actions other than 4, 6
                            // and 7 skip the switch but are still reported.
                            taskView.setOnClickListener((view) -> {
                                if (task.actionSetting == null) {
                                    return;
                                }
                                switch (action) {
                                    case 4:
                                        AdHelper.showPopup(getActivity(), task.actionSetting.url, task.actionSetting.name, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        break;
                                    case 6:
                                        ActivityNavigator.openWebPage(getActivity(), task.actionSetting.url, task.title);
                                        break;
                                    case 7:
                                        AdHelper.openWithCode(1, task.actionSetting.url, null, getActivity());
                                        break;
                                }
                                // Reported after the action runs, with the task id appended to a
                                // fixed prefix.
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + task.id, "");
                            });
                            taskPanel.addView(taskView);
                        }
                    }
                });
    }

    /**
     * Hook for list paths that have no built-in route; the default does nothing.
     */
    public void openTask(String tag) {
    }


    public abstract int getContentLayoutId();

    public abstract void initViews();

    /**
     * Each time the fragment becomes visible showAd runs again, and the timer flags decide whether
     * a banner or interstitial loads.
     */
    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible)
            showAd();
    }

    public abstract ArrayList<ConfigEntry> getTaskList();

    /**
     * Hook called at the end of every bind for subclass-specific decoration; the default does
     * nothing.
     */
    public void bindExtra(InfoViewHolder holder, ConfigEntry config) {
    }

    /**
     * Sends a fire-and-forget report; the callback has no overrides, so the response is ignored.
     */
    private void reportEvent(String taskId, String action) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.withUrl(HostUrlBuilder.getDefaultUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // Saves the derived millisecond values, which onCreateView restores without multiplying
        // them again.
        savedInstanceState.putInt(intervalKey, intervalMs);
        savedInstanceState.putInt(retryDelayKey, retryDelayMs);
        savedInstanceState.putString(adSlotIdKey, adSlotId);
        savedInstanceState.putString(adSceneKey, adScene);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Called by the framework onCreateView before any view is bound; sets all four ad fields on
     * each of its paths.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restored values are already in milliseconds and are copied back unchanged.
            intervalMs = savedInstanceState.getInt(intervalKey);
            retryDelayMs = savedInstanceState.getInt(retryDelayKey);
            adSlotId = savedInstanceState.getString(adSlotIdKey);
            adScene = savedInstanceState.getString(adSceneKey);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                // Examples: 30 becomes 60000, 120 becomes 120000, and a missing value reads as 0
                // and becomes 60000.
                intervalMs = Math.max(args.getInt(intervalKey), 60) * 1000;
                // Only exactly -1 disables the retry; another negative value such as -5 passes the
                // max and becomes 60000, as does 10.
                retryDelayMs = args.getInt(retryDelayKey, -1);
                adSlotId = args.getString(adSlotIdKey);
                adScene = args.getString(adSceneKey);
                if (retryDelayMs != -1) {
                    retryDelayMs = Math.max(retryDelayMs, 60) * 1000;
                } else {
                    // With the retry off, the interstitial starts blocked and scheduleAdRetry
                    // never re-arms it.
                    adCanShow = false;
                }
            } else {
                // Without arguments both delays are one minute and the interstitial retry stays
                // enabled.
                intervalMs = 60 * 1000;
                retryDelayMs = 60 * 1000;
                adSlotId = StringDecoder.decode(new byte[]{}, new byte[]{});
                adScene = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }
}
