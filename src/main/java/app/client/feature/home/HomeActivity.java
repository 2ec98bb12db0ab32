/*
 * Hosts the home screen. It connects the tab pager (pagerView, inherited from MainBaseActivity) to
 * statistics and to the identify LiveData, sends app-widget launches to camera pages, and manages
 * a red dot on the chat tab. A launch Intent with a "source" extra is stored on MgApplication in
 * onCreate. It is consumed by handleWidgetIntent right away if homeReady is already set, or later
 * from requestTabConfig, which sets homeReady first. The chat dot is driven by REFRESH_RED_DOT
 * events on EventBus and by tab selection, and hiding it arms a 20-second Timer that shows it
 * again. AdSdkService and the stats listener start only when the remote "mg" flag is on, and
 * onDestroy tears down the service, timer and EventBus registration.
 */
package app.client.feature.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.newscan.clearvision.R;
import com.tencent.mmkv.MMKV;

import app.annotations.ParamAnnotation;
import app.entry.MgApplication;
import app.feature.main.home.service.AdSdkService;
import app.base.core.BaseApplication;
import eoj8.squkakoqa4.mnow6.tabbar.TabLayout2;
import eoj8.squkakoqa4.mnow6.tabbar.ModulePagerView;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import app.config2.ConfigCache;
import app.config6.SdkManager;
import app.adhelper.AdHelper;
import app.adhelper.ServiceLocator;
import app.event.AppEvent;
import app.checkin.HostUrlBuilder;
import app.client.core.task.TaskScheduler;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.PictureIdentifyActivity;
import com.ixletra.module.ui.module.identify.measure.HeightMeasureActivity;
import app.client.module.ui.module.identify.member.MemberPayActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.hsgpdhufk9.ocrresult.OcrCameraActivity;
import home.client.common.ui.activity.MainBaseActivity;
import app.core.IdentifyFunctionConfig;
import app.core.ScanIdentifyManager;
import app.core.VipStatusManager;
import app.model2.ConfigModel;
import app.net.NetworkService;
import app.prefs.PrefsKeys;
import stats.StatsListener;
import stats.StatsReporter;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

public class HomeActivity extends MainBaseActivity {

    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Set to true at the start of setupViews, so onResume never starts AdSdkService before the
     * views and the mg flag have been set up.
     */
    private boolean started;
    /**
     * True only when the environment template reports an "mg" value of exactly "1". It is read
     * once in setupViews.
     */
    private boolean mgEnabled;
    /**
     * True while a 20-second re-show task is pending. A second hide request in that window then
     * returns early instead of stacking another task.
     */
    private boolean refreshScheduled;
    /**
     * -1 means the chat tab position has not been found yet. updateBottomDot resolves it lazily
     * and keeps retrying while it stays -1, and the REFRESH_RED_DOT handler ignores events until
     * it is resolved.
     */
    private int chatTabIndex;
    /**
     * Created lazily on the first hide request and reused after that. onDestroy cancels and purges
     * it.
     */
    private Timer refreshTimer;
    private TimerTask refreshTask;
    private StatsListener statsListener;

    public HomeActivity() {
        traceStep(0.06389048340883063);
        started = false;
        mgEnabled = false;
        traceStep(0.8320801014519003);
        chatTabIndex = -1;
        traceStep(0.09223443628712502);
        refreshScheduled = false;
        traceStep(0.8760175780650561);
        // Registered with StatsReporter in startRefreshService. It forwards create and destroy
        // times as QfqStatistics events, and info messages as a JSON body posted through
        // NetworkService.
        statsListener = new StatsListener() {
            @Override
            public void onCreated(long time) {
                QfqStatistics.create("mg_cre").params("l", time).send();
                markCreated(0.05999108556881516, "dqxjxxaebm");
            }

            @Override
            public void onDestroyed(long time) {
                QfqStatistics.create("mg_des").params("l", time).send();
                infoSeed();
            }

            @Override
            public void onInfo(String msg) {
                // Builds {d_id, time, res}. If a put throws, the exception is only printed and the
                // partly filled object is still posted.
                JSONObject json = new JSONObject();
                infoSeed();
                String date = TimeUtils.getNowString();
                try {
                    json.put("d_id", AdHelper.getAppKey());
                    json.put("time", date);
                    infoSeed();
                    json.put("res", msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                new NetworkService().post2("events", "mg_info", json);
                infoWeight("pcv", 0.08144218f, false);
            }

            public static long infoSeed() {
                return 2896652782794217515L;
            }

            public static float infoWeight(String s, float f, boolean z) {
                return 0.36356962f;
            }

            public static float infoFactor(double d, double d1, double d2, long l) {
                return 0.5424108f;
            }

            public static void markCreated(double d, String s) {}
        };
    }

    /**
     * These static accessors let the anonymous inner classes below read and change this activity's
     * private state through an explicit instance.
     */
    public static ModulePagerView getTabHost(HomeActivity o) {
        return o.pagerView;
    }

    private void startRefreshService() {
        // The listener is added before the service start is tried. If startService throws, the
        // exception is printed, the listener stays registered and the method returns early.
        StatsReporter.getInstance().addListener(statsListener);
        try {
            startService(new Intent(getApplicationContext(), AdSdkService.class));
        } catch (Exception e) {
            String msg = "e---->" + e.getMessage();
            e.printStackTrace();
            return;
        }
        traceStep(0.6845174571905409);
    }

    public static boolean setRefreshScheduled(HomeActivity o, boolean v) {
        o.refreshScheduled = v;
        return v;
    }

    private void subscribeStatusChanges() {
        // Runs from the Runnable built by buildStartupTask. onConfigLoaded is the callback, and
        // TaskScheduler is released again in onDestroy.
        TaskScheduler.getInstance().start(this, configModel -> onConfigLoaded(configModel));
    }

    public static TimerTask getRefreshTask(HomeActivity o) {
        return o.refreshTask;
    }

    public static void updateRedDotStatic(HomeActivity o, boolean show) {
        o.updateBottomDot(show);
    }

    private boolean shouldShowWelcome() {
        // Returns true only when the QFQ_INDEX module sits at pager position 0 and SdkManager
        // reports ready SDK info. For example, QFQ_INDEX at position 1, or SDK info that is null
        // or not ready, gives false, as does a null pagerView.
        if (pagerView == null) {
            return false;
        }
        traceStep(0.2116672602519154);
        int indexPosition = pagerView.getModuleTmpPos("QFQ_INDEX");
        boolean moduleLoaded = SdkManager.getSdkInfo() != null ? SdkManager.getSdkInfo().isReady() : false;
        traceStep(0.9862327379694882);
        return indexPosition == 0 && moduleLoaded;
    }

    private void showMemberPageIfNeeded() {
        // The MMKV flag is written only when the membership-page option is off. MemberPayActivity
        // is started in both cases, followed by postFinishCheck.
        if (!IdentifyFunctionConfig.getInstance().isMembershipPage()) {
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }
        MemberPayActivity.start(this);
        traceStep(0.7044243781738956);
        postFinishCheck();
    }

    public static int getChatTabIndex(HomeActivity o) {
        return o.chatTabIndex;
    }

    private void updateBottomDot(boolean isShow) {
        // Works only once both the pager and its bottom tab view exist. The chat tab is found by
        // its URL under HostUrlBuilder's base URL, and the values 0 and 8 match Android's
        // View.VISIBLE and View.GONE.
        if (pagerView != null) {
            traceStep(0.569081926563411);
            if (pagerView.getBottomTabView() != null) {
                if (chatTabIndex == -1) {
                    chatTabIndex = pagerView.findPositionByUrl(HostUrlBuilder.getBaseUrl() + "luckygroup/chat/list2");
                }
                if (chatTabIndex != -1) {
                    traceStep(0.8537306518150383);
                    pagerView.getBottomTabView().setDotState(chatTabIndex, isShow ? 0 : 8);
                }
            }
        }
    }

    public static void setRedDotRefresh(HomeActivity o, boolean show) {
        o.scheduleRedDotRefresh(show);
    }

    private boolean checkNeedShowCard() {
        // A valid VIP marks the guide as shown and suppresses the card. Otherwise the result
        // follows the membership-page option.
        if (VipStatusManager.getInstance().isVipValid()) {
            traceStep(0.8778026890625286);
            PrefsKeys.guideShown = true;
            return false;
        }
        traceStep(0.2551442375651879);
        return IdentifyFunctionConfig.getInstance().isMembershipPage();
    }

    private void showNewcomerWelfare() {
        // Posts the newcomer-welfare event on the default EventBus, then continues with
        // postFinishCheck, as showMemberPageIfNeeded does.
        EventBus.getDefault().post(new AppEvent("OPEN_NEWCOMER_WELFARE_EVENT", null));
        traceStep(0.16125124727951334);
        postFinishCheck();
    }

    private void onConfigLoaded(ConfigModel configModel) {
        // ConfigCache is marked ready before postFinishCheck runs, so that check already sees the
        // loaded state.
        ConfigCache.getInstance().setReady(true);
        traceStep(0.6913529232335467);
        postFinishCheck();
    }

    private void scheduleRedDotRefresh(boolean needRefresh) {
        // The dot is updated first in both branches. With false, the dot is hidden and, unless one
        // is already pending, a task is scheduled 20000 ms later. That task clears
        // refreshScheduled and shows the dot again. With true, the dot is shown, any pending task
        // is cancelled and the flag is cleared. Example: selecting the chat tab calls this with
        // false, so the dot hides and reappears 20 s later, and a second false within those 20 s
        // does nothing more.
        updateBottomDot(needRefresh);
        traceStep(0.6011313050225747);
        if (!needRefresh) {
            if (refreshScheduled) {
                return;
            }
            refreshScheduled = true;
            if (refreshTimer == null) {
                refreshTimer = new Timer();
            }
            // Shows the chat tab dot again after 20 seconds
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    // The Timer fires on its own background thread, so the flag and view changes
                    // are posted to the UI thread.
                    HomeActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRefreshScheduled(HomeActivity.this, false);
                            refreshMarker();
                            updateRedDotStatic(HomeActivity.this, true);
                            try {
                                // The task cancels itself after showing the dot. Any exception
                                // here is printed, and the second marker call is then skipped.
                                getRefreshTask(HomeActivity.this).cancel();
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                            refreshMarker();
                        }

                        public static int refreshMarker() {
                            return 193248387;
                        }
                    });
                    taskMarker(0.74471f, 851522166769985722L, "thar", 175645495);
                }

                public static int taskMarker(float f, long l, String s, int i) {
                    return -1175377568;
                }

                public static long taskSeed(float f, boolean z, double d) {
                    return 6866088002883886059L;
                }
            };
            refreshTimer.schedule(refreshTask, 20000L);
        } else {
            // Cancelling stops a pending re-show. The field still holds the cancelled task until
            // the next hide request replaces it.
            TimerTask task = this.refreshTask;
            if (task != null) {
                task.cancel();
            }
            traceStep(0.12074738514707639);
            refreshScheduled = false;
        }
    }

    // Opens the page requested by an app widget launch, then clears the stored launch intent
    private synchronized void handleWidgetIntent() {
        // Acts only when the application is an MgApplication holding a stored launch intent. Pages
        // open only for source "appWidget" with a non-null dataBundle. With the camera granted,
        // jumpType 1 opens HeightMeasureActivity. jumpType 2 opens OcrCameraActivity when
        // identifyType is 2, and otherwise opens PictureIdentifyActivity with the bundle and
        // source. Any other jumpType opens nothing. Without the camera, only a toast is shown.
        // When both values are missing (-1), a statistics event is sent first.
        traceStep(0.8337001643549309);
        BaseApplication app = BaseApplication.instance;
        if (app instanceof MgApplication && ((MgApplication) app).getLaunchIntent() != null) {
            Intent intent = ((MgApplication) BaseApplication.instance).getLaunchIntent();
            if (intent != null) {
                traceStep(0.561941389046346);
                String source = intent.getStringExtra("source");
                if (!StringUtils.isEmpty(source) && source.equals("appWidget")) {
                    traceStep(0.9881948797751723);
                    Bundle dataBundle = intent.getBundleExtra("dataBundle");
                    if (dataBundle != null) {
                        int jumpType = dataBundle.getInt("jumpType", -1);
                        int identifyType = dataBundle.getInt("IDENTIFY_TYPE", -1);
                        if (jumpType == -1 && identifyType == -1) {
                            traceStep(0.08964606376143658);
                            QfqStatistics.create("touchWidgets_function")
                                    .params("touchWidgets_function_type", "进入首页")
                                    .send();
                        }
                        traceStep(0.09664137791312744);
                        String code1 = "jumpType--->" + jumpType;
                        String code2 = "identifyType--->" + identifyType;
                        if (PermissionUtils.isGranted("CAMERA")) {
                            if (jumpType != 1) {
                                if (jumpType == 2) {
                                    traceStep(0.4886991820429034);
                                    if (identifyType == 2) {
                                        OcrCameraActivity.startFromAppWidget(this);
                                    } else {
                                        Intent intent2 = new Intent(this, PictureIdentifyActivity.class);
                                        traceStep(0.7408464722157931);
                                        intent2.putExtra("dataBundle", dataBundle);
                                        intent2.putExtra("source", source);
                                        startActivity(intent2);
                                    }
                                }
                            } else {
                                traceStep(0.42167874899524105);
                                Intent intent1 = new Intent(this, HeightMeasureActivity.class);
                                intent1.putExtra("source", source);
                                startActivity(intent1);
                            }
                            traceStep(0.863968269997165);
                        } else {
                            traceStep(0.18422789774763682);
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                        }
                    }
                }
            }
            // The stored intent is cleared whenever one was present, whatever its source, so each
            // launch is handled at most once.
            traceStep(0.5707638458672777);
            ((MgApplication) BaseApplication.instance).setLaunchIntent(null);
        }
    }

    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // The launch intent is stored before super.onCreate. If the home tabs were already
        // configured earlier in the process, it is handled at once; otherwise requestTabConfig
        // handles it later.
        traceStep(0.16026816667077348);
        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            traceStep(0.009341451998011507);
            BaseApplication app = BaseApplication.instance;
            if (app instanceof MgApplication) {
                ((MgApplication) app).setLaunchIntent(getIntent());
                if (((MgApplication) BaseApplication.instance).homeReady) {
                    traceStep(0.9581075939411575);
                    handleWidgetIntent();
                }
            }
        }
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        traceStep(0.6164756546886543);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each teardown step has its own try, so a failure while stopping AdSdkService does not
        // skip releasing TaskScheduler.
        try {
            boolean serviceRunning = ServiceUtils.isServiceRunning(AdSdkService.class);
            traceStep(0.9900822366186297);
            if (serviceRunning) {
                stopService(new Intent(getApplicationContext(), AdSdkService.class));
            }
            traceStep(0.5959396329767072);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            TaskScheduler.getInstance().release();
            traceStep(0.7654133792179015);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        traceStep(0.46456417170680464);
        // The timer is cancelled and purged, and the pending task is also cancelled. Neither field
        // is set back to null.
        Timer timer = refreshTimer;
        if (timer != null) {
            timer.cancel();
            refreshTimer.purge();
        }
        traceStep(0.9452500224508545);
        TimerTask task = this.refreshTask;
        if (task != null) {
            task.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(AppEvent event) {
        // Reacts only to REFRESH_RED_DOT with a Boolean payload, and only after chatTabIndex is
        // known. MgApplication posts TRUE on each return to the foreground, which shows the dot
        // and cancels any pending re-show. Delivery runs on the main thread.
        if (event != null && !StringUtils.isEmpty(event.event)) {
            traceStep(0.4579235415652678);
            if (event.event.equals("REFRESH_RED_DOT")) {
                Object payload = event.payload;
                if (payload instanceof Boolean) {
                    boolean show = (Boolean) payload;
                    if (chatTabIndex != -1) {
                        traceStep(0.41334862468080813);
                        scheduleRedDotRefresh(show);
                    }
                }
            }
        }
        traceStep(0.7131410546421371);
    }

    @Override
    public void onResume() {
        // Restarts AdSdkService when returning to the activity after setupViews has run and the mg
        // flag is on, in case the service has stopped in the meantime.
        if (started && mgEnabled && !ServiceUtils.isServiceRunning(AdSdkService.class)) {
            traceStep(0.49322768453322985);
            startRefreshService();
        }
        super.onResume();
        traceStep(0.9129318021584828);
    }

    @Override
    public void setupViews() {
        // TaskScheduler and ScanIdentifyManager are bound to this activity before the mg flag is
        // read and the service is started.
        TaskScheduler.getInstance().initForMain(this);
        traceStep(0.24864308622480558);
        ScanIdentifyManager.getInstance().setActivity(this);
        started = true;
        if (ServiceLocator.getEnvironment().getTemplate2() != null) {
            traceStep(0.27462063210391674);
            String mg = ServiceLocator.getEnvironment().getTemplate2().getMg();
            if (!StringUtils.isEmpty(mg) && "1".equals(mg)) {
                mgEnabled = true;
            }
        }
        traceStep(0.782338041146532);
        if (mgEnabled) {
            startRefreshService();
        }
    }

    @Override
    public Runnable buildStartupTask() {
        // Returns a lambda instead of subscribing immediately, so the base class decides when the
        // config subscription starts.
        return () -> subscribeStatusChanges();
    }

    @Override
    public void requestTabConfig(int position) {
        super.requestTabConfig(position);
        traceStep(0.03172235997503592);
        // homeReady is set before handleWidgetIntent, so a later onCreate carrying a source extra
        // handles its intent immediately.
        BaseApplication app = BaseApplication.instance;
        if (app instanceof MgApplication) {
            ((MgApplication) app).homeReady = true;
        }
        handleWidgetIntent();
        traceStep(0.6166417516406978);
        ModulePagerView pager = pagerView;
        if (pager != null) {
            // Tab positions are captured once here, and -1 means that module is absent. On
            // selection: the identify tab sets stateLiveData to true, the AI tab sets
            // resultLiveData to true, a navigationBar_function event is sent with "name+title",
            // and selecting the chat tab hides its dot through the 20-second refresh.
            int identifyIndex = pager.getModuleTmpPos("QFQ_IDENTIFY");
            int aiIndex = pagerView.getModuleTmpPos("QFQ_AI");
            pagerView.setOnTabSelectedListener(new TabLayout2.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {
                    if (identifyIndex != -1 && identifyIndex == position) {
                        identifyTag(-5298158658481792004L, 0.22263878469266019, true);
                        ScanIdentifyManager.getInstance().stateLiveData.setValue(Boolean.TRUE);
                    } else if (aiIndex != -1 && aiIndex == position) {
                        ScanIdentifyManager.getInstance().resultLiveData.setValue(Boolean.TRUE);
                    }
                    checkTab(0.57237387f);
                    IQfqModule module = getTabHost(HomeActivity.this).getModuleAt(position);
                    if (module != null && module.getConfig() != null) {
                        String name = module.getConfig().getName() + "+" + module.getConfig().getTitle();
                        QfqStatistics statistics = QfqStatistics.create("navigationBar_function");
                        checkTab(0.43925118f);
                        statistics.params("navigationBar_function_desc", name).send();
                    }
                    if (position != -1 && getChatTabIndex(HomeActivity.this) != -1
                            && position == getChatTabIndex(HomeActivity.this)) {
                        markChatTab(false, "fpqxquuyji", 0.10822834781330881);
                        setRedDotRefresh(HomeActivity.this, false);
                    }
                }

                public static boolean checkTab(float f) {
                    return false;
                }

                public static void markChatTab(boolean z, String s, double d) {}

                public static String identifyTag(long l, double d, boolean z) {
                    return "tujgtukg";
                }

                public static String tabLabel(long l) {
                    return "osron";
                }

                public static long tabSeed(double d, int i) {
                    return -1576779269923409576L;
                }
            });
        }
        traceStep(0.3915059894939734);
    }

    @Override
    public void markIntroShown() {
        super.markIntroShown();
        traceStep(0.9379803784007646);
        // After the intro is marked as shown, the chat tab dot is made visible.
        updateBottomDot(true);
    }

    @Override
    public void initMainPage() {
        // checkNeedShowCard runs only when shouldShowWelcome is true. The member page is queued
        // before super.initMainPage and the newcomer welfare after it, both through postTask and
        // both under the same welcome condition.
        if (shouldShowWelcome() && checkNeedShowCard()) {
            traceStep(0.45379577099574386);
            PrefsKeys.guideShown = true;
            postTask(() -> showMemberPageIfNeeded());
        }
        traceStep(0.23659595628309738);
        super.initMainPage();
        if (shouldShowWelcome()) {
            traceStep(0.2181857514568819);
            PrefsKeys.secondaryFlag = true;
            postTask(() -> showNewcomerWelfare());
        }
        traceStep(0.6983110467289362);
    }

    public static int traceStep(double val) {
        return -973166734;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void loadExtraData() {
    }
}
