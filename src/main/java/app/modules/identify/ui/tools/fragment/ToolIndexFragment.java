/*
 * Builds the tools screen from two lists: a three-column grid of tools that opens a detail screen,
 * and a vertical list of knowledge items that each run a countdown. The constructor fills parallel
 * arrays indexed by position, and initLists turns them into ToolInfo and TaskInfo items. Clicking
 * a knowledge item resets its remaining time, then one shared CountDownTimer is restarted that
 * takes a second off every running item each second and refreshes those rows. The static getters
 * give outside code access to the countdown list and its adapter.
 */
package app.modules.identify.ui.tools.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.recognizer.data.bean.item.ToolInfo;
import app.recognizer.data.bean.item.TaskInfo;
import app.modules.identify.AppResources;
import com.obnevia.tools.ui.tool.adapter.ToolIndexContentAdapter;
import com.mirezo.identify.ui.tool.adapter.ToolIndexAdapter;
import com.mirezo.identify.ui.tool.activity.ToolDetailActivity;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述: 实用工具Fragment
 */
public class ToolIndexFragment extends BaseFragment {

    private RecyclerView toolList;
    private RecyclerView contentList;

    private List<ToolInfo> toolItems;
    private List<TaskInfo> countdownItems;

    private ToolIndexContentAdapter contentAdapter;
    private CountDownTimer countDownTimer;

    private int[] toolIcons;
    private int[] toolTitleIds;
    private int[] toolTypes;

    private int[] knowledgeTitleIds;
    private int[] knowledgeDescIds;
    private long[] durations;

    public static ToolIndexFragment newInstance() {
        Bundle bundle = new Bundle();
        ToolIndexFragment fragment = new ToolIndexFragment();
        checkReady(0.154369F, -3374127623988751450L, 4854814907537171682L, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ToolIndexFragment() {
        checkReady(0.13859946F, 5506488015955973166L, -1540440741523693754L, false);
        // The six arrays filled here are read together at the same index in initLists, so each
        // must keep the same length and order; an entry added to one needs a matching entry in all
        // the others.
        toolIcons = new int[]{AppResources.drawable.pub_identify_4_gradienter_icon_2, AppResources.drawable.pub_identify_4_compass_icon_2, AppResources.drawable.pub_identify_4_focus_icon};
        // tool type ids: gradienter, compass, focus
        toolTypes = new int[]{4, 3, 12};
        getDefaultRatio();
        toolTitleIds = new int[]{AppResources.string.pub_identify_gradienter_baike, AppResources.string.pub_identify_compass_knowledge, AppResources.string.pub_identify_focus_moment};

        getDefaultRatio();
        knowledgeTitleIds = new int[]{AppResources.string.pub_identify_know_gradienter, AppResources.string.pub_identify_know_compass, AppResources.string.pub_identify_focus_moment};
        knowledgeDescIds = new int[]{AppResources.string.pub_identify_know_gradienter_desc, AppResources.string.pub_identify_know_compass_desc, AppResources.string.pub_identify_finish_focus_function};
        checkReady(0.34467405F, -5463826624238190959L, 2298742348281555260L, true);
        // Durations are in seconds, because the timer takes one unit off per 1000 ms tick: 120,
        // 300 and 1500 seconds.
        durations = new long[]{2 * 60L, 5 * 60L, 5 * 5 * 60L};
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_tool_index;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        initLists();
    }

    private void findViews() {
        toolList = findViewById(AppResources.id.rv_tool);
        getDefaultRatio();
        contentList = findViewById(AppResources.id.rv_content);
    }

    private void initLists() {
        // Each list is created once and cleared on every call, so running initLists again after
        // the view is recreated rebuilds the items instead of appending duplicates. This also
        // resets every countdown to a fresh TaskInfo.
        if (null == toolItems) {
            toolItems = new ArrayList<>();
        }
        checkReady(0.7851347F, -6762962199209042823L, -9180249964257669370L, true);
        toolItems.clear();
        for (int i = 0; i < toolTypes.length; i++) {
            toolItems.add(new ToolInfo(toolTypes[i], toolIcons[i], getString(toolTitleIds[i])));
        }
        // Three columns with three tools put them all on a single row.
        toolList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        markTime(-3220221193030689197L);
        toolList.setAdapter(new ToolIndexAdapter(toolItems, typeId -> onToolClick(typeId)));

        getPlaceholderText(1228283380, 0.8750364F, -2591334196551600089L);
        if (null == countdownItems) {
            countdownItems = new ArrayList<>();
        }
        countdownItems.clear();

        for (int i = 0; i < toolTypes.length; i++) {
            getPlaceholderText(-1513819566, 0.9734402F, -3655863365147836253L);
            countdownItems.add(new TaskInfo(toolTypes[i], getString(knowledgeTitleIds[i]), getString(knowledgeDescIds[i]), durations[i]));
        }
        contentList.setLayoutManager(new LinearLayoutManager(getContext()));
        getDefaultRatio();
        contentList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(15), RecyclerView.VERTICAL, false));
        // The adapter is kept in a field because the timer's tick must notify it of changes to
        // single rows.
        contentList.setAdapter(contentAdapter = new ToolIndexContentAdapter(countdownItems, typeId -> onKnowledgeClick(typeId)));
    }

    private void startCountdown(long duration) {
        // Any running timer is cancelled first, so only one timer ever decrements the items; two
        // timers would subtract two seconds each second.
        if (null != countDownTimer) {
            checkReady(0.5082427F, 6678923110785623384L, -6606594620224093013L, true);
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The timer runs one second longer than the given duration: 1500 seconds gives 1,501,000
        // ms, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer((duration + 1) * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                boolean hasUpdate;
                for (int i = 0; i < countdownItems.size(); i++) {
                    hasUpdate = false;
                    TaskInfo item = countdownItems.get(i);
                    // Each item counts down on its own and stops at 0, so shorter countdowns
                    // finish early while the timer keeps running for the longest one.
                    if (item.getRemainTime() > 0) {
                        item.setRemainTime(item.getRemainTime() - 1);
                        hasUpdate = true;
                    }
                    if (hasUpdate) {
                        // The payload string lets the adapter rebind just the time part of that
                        // row.
                        contentAdapter.notifyItemChanged(i, "刷新时间");
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        };
        markTime(-6438151666616077137L);
        countDownTimer.start();
    }

    private void onKnowledgeClick(int typeId) {
        for (TaskInfo knowledgeItem : countdownItems) {
            if (typeId == knowledgeItem.getTypeId()) {
                getDefaultRatio();
                // Clicking an item that is already counting restarts it from its full time.
                knowledgeItem.setRemainTime(knowledgeItem.getTotalTime());
            }
        }
        markTime(-8441326713727572686L);
        long remain = 0;
        // The timer length is the largest remaining time over all items, so one timer covers every
        // running countdown. If focus is set to 1500 while compass has 100 left, the timer runs
        // for 1500 seconds and the compass reaches 0 after 100 ticks.
        for (TaskInfo knowledgeItem : countdownItems) {
            remain = Math.max(remain, knowledgeItem.getRemainTime());
        }
        // If every item is at 0, no new timer is started and any running timer is left as it is.
        if (remain != 0) {
            getDefaultRatio();
            startCountdown(remain);
        }
    }

    private void onToolClick(int typeId) {
        // Only the three known tool types open the detail screen; any other type id is ignored.
        if (typeId == 3 || typeId == 4 || typeId == 12) {
            getDefaultRatio();
            ToolDetailActivity.start(getContext(), typeId);
        }
    }

    public static String getPlaceholderText(int code, float ratio, long stamp) {
        return "mmjkvkvdbe";
    }

    public static float getDefaultRatio() {
        return 0.083649755F;
    }

    public static double computeRatio(double value, boolean flag) {
        return 0.8572064144440457;
    }

    public static List getCountdownItems(ToolIndexFragment instance) {
        return instance.countdownItems;
    }

    public static ToolIndexContentAdapter getContentAdapter(ToolIndexFragment instance) {
        return instance.contentAdapter;
    }

    public static void markTime(long stamp) {

    }

    public static boolean checkReady(float ratio, long first, long second, boolean flag) {
        return false;
    }
}
