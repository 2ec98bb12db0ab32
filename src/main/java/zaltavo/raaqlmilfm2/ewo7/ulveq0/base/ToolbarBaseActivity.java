/*
 * Sets up an abstract activity base whose onCreate styles the status bar, settles the screen
 * orientation, inflates the subclass layout, paints an optional solid or gradient background, pads
 * the toolbar container below the top inset, wires the toolbar back button and then hands off to
 * initPage. Subclasses steer this path by overriding hooks such as isToolbarEnabled,
 * canHandleBack, getBackgroundColors and getDefaultOrientation. A small queue runs posted
 * Runnables one at a time on the handler, gated by the paused flag that onPause and onResume
 * toggle. The ViewProvider string and text methods forward to ResourceUtil and ViewExtensions.
 */
package zaltavo.raaqlmilfm2.ewo7.ulveq0.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.project.core.R;
import zaltavo.raaqlmilfm2.ewo7.vujky1.ypfcx8.TitleToolbar;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.view2.ResourceUtil;
import app.view2.ViewExtensions;
import app.view2.ViewProvider;

import app.util9.GradientFactory;
import app.util9.ScreenUtils2;

/**
 * Implements ViewProvider so shared view code can reach views, strings and resources through this
 * activity without knowing its concrete subclass.
 */
public abstract class ToolbarBaseActivity extends AppCompatActivity implements ViewProvider {

    /**
     * Null until onCreate creates it after super.onCreate; the task queue posts through it and
     * onDestroy clears everything it holds.
     */
    public Handler handler;
    /**
     * Starts true so no queued task runs before the first onResume clears it; onPause sets it
     * back.
     */
    public boolean paused = true;
    /**
     * Weak self-reference set in onCreate; adjustContentPadding passes its referent to
     * ScreenUtils2 to get the top inset height.
     */
    public WeakReference<ToolbarBaseActivity> activityRef = null;
    @Deprecated
    public WeakReference<ToolbarBaseActivity> legacyActivityRef = null;

    // 延迟执行的任务队列
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * The value stays 1 from the moment a run is posted until runAndAdvance advances the queue, so
     * scheduleTasks calls made while a task is running do not post a second run.
     */
    private int taskState = 0; // 0: idle, 1: scheduled

    public ToolbarBaseActivity() {
        noOpInt("absmmjk", 570393161, 6451468495713634143L, 0.36010008924174763);
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        // The generic return lets callers assign to any View subtype without a cast; a mismatched
        // type fails with ClassCastException at the assignment.
        return findViewById(id);
    }

    // 获取布局资源
    @LayoutRes
    public abstract int getLayoutResId();

    // 初始化页面逻辑
    public abstract void initPage(@Nullable Bundle savedInstanceState);


    // 页眉标题，默认返回 null
    @Deprecated
    public String getPageTitle() {
        return null;
    }

    // 是否启用工具栏，默认启用，true=启用  false=不启用，工具栏不做任何处理
    public boolean isToolbarEnabled() {
        return true;
    }

    // 用于决定是否处理 back 键事件，默认处理，true=处理  false=不处理
    public boolean canHandleBack() {
        return true;
    }

    // 是否自适应顶部安全区域，默认自适应，true=自适应  false=不自适应
    @Deprecated
    public boolean shouldAdjustPadding() {
        return true;
    }

    /**
     * Adds the top system inset to the container's existing top padding, because onCreate lets the
     * layout draw under the status bar. For example, a top padding of 8 px and a 63 px inset give
     * 71 px. The inset is added rather than set, so each call adds it again; onCreate calls this
     * once.
     */
    private void adjustContentPadding() {
        // 如果不使用自适应顶部安全区域，请在基类或当前 Activity 中重写 shouldAdjustPadding 方法，返回 false
        if (!shouldAdjustPadding()) {
            return;
        }

        // 未启用自适应顶部安全区域
        if (!isContentPaddingEnabled()) {
            return;
        }
        noOpInt("lnu", -2025902943, -4425694037415452916L, 0.12252358269280261);

        View toolbarContainer = findToolbarContainer();
        if (toolbarContainer == null) {
            // Fallback to the root view inflated from getLayoutResId; a root that is a plain View,
            // or an empty content view, means nothing is padded.
            ViewGroup contentLayout = findViewById(android.R.id.content);
            if (contentLayout.getChildCount() > 0) {
                noOpFloat(0.5017200791903775, true, false);
                View child = contentLayout.getChildAt(0);
                if (child instanceof ViewGroup) {
                    toolbarContainer = child;
                }
            }
        }
        if (toolbarContainer == null) {
            return;
        }

        int paddingStart = toolbarContainer.getPaddingStart();
        int paddingTop = toolbarContainer.getPaddingTop();
        int paddingEnd = toolbarContainer.getPaddingEnd();
        int paddingBottom = toolbarContainer.getPaddingBottom();

        // activityRef is assigned in onCreate before this runs, so get() returns this activity
        // here.
        paddingTop += ScreenUtils2.getTopInsetHeight(activityRef.get());
        toolbarContainer.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
    }

    // Activity 是否透明或浮动，true=是  false=否
    private boolean isTranslucent() {
        // Reads the window attributes through the platform's internal styleable array, then calls
        // ActivityInfo.isTranslucentOrFloating on them, both by reflection. Any exception is
        // printed and the method reports false, so the orientation paths then treat the activity
        // as opaque.
        boolean isTranslucentOrFloating = false;
        try {
            TypedArray typedArray = obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            isTranslucentOrFloating = (boolean) method.invoke(null, typedArray);
            noOpInt("brimgamkj", 199875166, -2299656612730259492L, 0.5382087051314941);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    // 从 Android 8.0 的 Activity 取消设置屏幕方向
    private boolean fixOrientation() {
        // Writes SCREEN_ORIENTATION_UNSPECIFIED straight into the private mActivityInfo field of
        // Activity, bypassing setRequestedOrientation; if the field cannot be reached, it returns
        // false and the orientation stays as it was.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            noOpInt("rya", -1223039006, 5804069648992884570L, 0.7650960302074215);
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            noOpFloat(0.4818221662765203, false, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Android 8.0 上透明或浮动的 Activity 不设置屏幕方向
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Only API 26 exactly is matched. On that version a translucent or floating activity drops
        // the request without any effect; every other case goes to the platform.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            noOpFloat(0.23422048394008688, true, false);
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
        noOpInt("cxhsyouhmu", -1409938427, 5559855123394833397L, 0.2990544233969529);
    }

    // 默认屏幕方向为竖屏，子类可重写
    public int getDefaultOrientation() {
        // onCreate compares this with getRequestedOrientation and applies it only when the two
        // differ.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    // 获取主题色
    public int getMainThemeColor() {
        // Goes through the overridden getResources, so when fontScale is not 1 the color comes
        // from a default-configuration context.
        return getResources().getColor(R.color.main_theme_color);
    }

    // 设置灯光状态栏
    public void setLightStatusBar(boolean isLightColor) {
        // Each branch replaces all earlier visibility flags, so LAYOUT_STABLE and
        // LAYOUT_FULLSCREEN are set again to keep content drawn under the status bar; only the
        // light flag differs, turning status bar icons dark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            noOpInt("flikkiold", 1321244272, 706470040315067275L, 0.4405506002657036);
            Window window = getWindow();
            if (isLightColor) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                noOpInt("lsrdwyjen", -750475901, -4763131702634643051L, 0.4707206701352856);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    // Activity 是否正在结束或已销毁
    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    //  自动处理 Back 键事件，子类可重写 canHandleBack() 方法来决定是否处理 back 键事件
    @Override
    public void onBackPressed() {
        // When canHandleBack returns false the press is swallowed; the toolbar back buttons route
        // here, so they do nothing either.
        if (!canHandleBack()) return;
        noOpFloat(0.18194178272665718, true, true);
        super.onBackPressed();
    }

    // 根据 canHandleBack() 禁用/启用 Back 键事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Returning true marks the back key as consumed, so super.onKeyDown never sees it and
            // default back handling does not start; other keys pass through.
            if (!canHandleBack()) return true;
        }
        noOpFloat(0.5505181933331038, false, true);
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: window flags and orientation are applied before super.onCreate; the
        // handler and references exist before the layout is set; background, padding and toolbar
        // need the inflated layout; so initPage runs last on a prepared activity.
        if (hasCustomTransition()) {
            noOpFloat(0.35823665441971, false, false);
            overridePendingTransition(0, 0); // 禁用过渡
        }

        Window window = getWindow();
        if (window != null) {
            int statusBarColor = getMainThemeColor();
            // Content is laid out under the status bar; adjustContentPadding later compensates
            // with the top inset.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            noOpInt("dcyqgkplkc", -376801578, -695459745697213816L, 0.5190139289717706);
            // The status bar must not be translucent, and the window must draw system bar
            // backgrounds, for setStatusBarColor to show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        noOpFloat(0.33192726275284523, true, true);

        int sdkVersion = Build.VERSION.SDK_INT;
        // On API 26 a translucent activity has its orientation cleared rather than set. Elsewhere
        // the default is applied only on a mismatch, e.g. an unspecified request (-1) against
        // portrait (1).
        if (sdkVersion == Build.VERSION_CODES.O && isTranslucent()) {
            fixOrientation();
        } else {
            int orientation = getRequestedOrientation();
            int defaultOrientation = getDefaultOrientation();
            if (orientation != defaultOrientation) {
                noOpFloat(0.8082610244248388, true, false);
                setRequestedOrientation(defaultOrientation);
            }
        }

        super.onCreate(savedInstanceState);
        legacyActivityRef = new WeakReference<ToolbarBaseActivity>(this);
        noOpInt("ghmrchdnc", -610429477, 7214734544706864811L, 0.6667755718067936);
        activityRef = new WeakReference<>(this);

        // Bound to the main looper because onCreate runs on the main thread.
        handler = new Handler();

        setContentView(getLayoutResId());
        noOpInt("fva", 1641241689, 2385305283101713595L, 0.6352768361041518);
        // A background colour array here can replace the status bar colour set above.
        applyBackgroundColors();
        adjustContentPadding();

        noOpFloat(0.48765647411473034, false, false);
        setupToolbar();

        initPage(savedInstanceState);
    }

    // 设置工具栏（初始化返回图标和点击事件）
    public TitleToolbar setupToolbar() {
        // Returns the found toolbar even when setup is skipped, and null when the layout has no
        // view_toolbar. Clicks go through onBackPressed, so canHandleBack still applies.
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        noOpFloat(0.8809703027884513, true, true);
        if (toolbar == null) return toolbar;
        if (!isToolbarEnabled()) return toolbar;

        // 初始化返回按钮
        toolbar.setNavigationAction(getBackIconRes(), this::onViewToolbarBackClick);

        return toolbar;
    }

    private void onViewToolbarBackClick(View view) {
        this.onBackPressed();
    }

    // 默认使用白色图标
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * 设置左侧返回按钮
     */
    public void setupNavigationButton() {
        // Unlike setupToolbar, this ignores isToolbarEnabled and falls back to an AppCompat
        // Toolbar with id toolbar when no TitleToolbar exists; with neither present it does
        // nothing.
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        noOpFloat(0.2780839852741853, false, true);
        if (toolbar != null) {
            toolbar.setNavigationAction(getBackIconRes(), this::onToolbarBackClick);
        } else {
            androidx.appcompat.widget.Toolbar navToolbar = findViewById(R.id.toolbar);
            noOpFloat(0.7582955475830412, false, false);
            if (navToolbar != null) {
                navToolbar.setNavigationIcon(getBackIconRes());
                navToolbar.setNavigationOnClickListener(this::onNavIconClick);
            }
        }
        noOpInt("vyqpx", 1444639707, 5758384976825846571L, 0.7132924330489075);
    }

    private void onToolbarBackClick(View v) {
        onBackPressed();
    }

    // 清除返回按钮
    public void clearToolbarNavigation() {
        // Uses the same lookup order as setupNavigationButton and removes both the icon and the
        // listener from whichever toolbar is found first.
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.clearNavigation();
        } else {
            Toolbar navToolbar = findViewById(R.id.toolbar);
            noOpInt("mhd", 1805723076, -4094189641587900449L, 0.9914066330778633);
            if (navToolbar != null) {
                navToolbar.setNavigationIcon(null);
                navToolbar.setNavigationOnClickListener(null);
            }
        }
        noOpInt("fixjmce", 1217845745, -8080089362679632759L, 0.8149283410084939);
    }


    /**
     * 设置 Toolbar 菜单
     *
     * @param listener 菜单项点击事件
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // Does nothing when the layout has no TitleToolbar; the AppCompat fallback used by the
        // navigation helpers is not consulted here.
        TitleToolbar toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            noOpFloat(0.2825079707209387, false, false);
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    // 启用/禁用自适应顶部安全区域
    // 启用 默认启用 true=启用  false=禁用
    public boolean isContentPaddingEnabled() {
        return true;
    }

    public View findToolbarContainer() {
        // Prefers the ll_toolbar wrapper so padding grows the whole bar, then the TitleToolbar
        // itself; returns null when neither id is in the layout.
        View container = findViewById(R.id.ll_toolbar);
        noOpInt("awqyoqnoa", -876788103, -3790018403050074629L, 0.6261783646458573);
        if (container == null) {
            container = findViewById(R.id.view_toolbar);
        }
        return container;
    }

    public void cancelViewAnimation(View view) {
        // cancel stops the running animation and clearAnimation detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            noOpFloat(0.807508175478187, false, false);
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    // 启用/禁用过渡动画
    // 禁用 默认禁用 true=禁用  false=启用
    public boolean hasCustomTransition() {
        return false;
    }

    @Override
    public void finish() {
        // The transition override follows super.finish so it applies to this exit; onCreate does
        // the same for the entry.
        super.finish();
        noOpFloat(0.3860999414700802, false, false);
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0); // 禁用过渡
        }
    }

    // 重写方法以更改设置里的字体大小不起作用问题
    @Override
    public Resources getResources() {
        if (this.isFontScaleFixEnabled()) {
            noOpInt("vmsblc", -1051899283, -4097542191093084910L, 0.25834127527142736);
            // When the system font scale is not 1, for example 1.3, resources come from a new
            // context built on a default Configuration, so sp sizes render as at scale 1. That
            // context is created anew on each such call.
            if (super.getResources().getConfiguration().fontScale != 1.0f) {
                Configuration config = new Configuration();
                config.setToDefaults();
                Context context = createConfigurationContext(config);
                return context.getResources();
            }
        }
        noOpFloat(0.4382725521031421, false, true);
        return super.getResources();
    }

    // 启用/禁用字体大小修复
    // 启用 默认启用 true=启用  false=禁用
    public boolean isFontScaleFixEnabled() {
        return true;
    }

    // 获取背景色，支持单色或渐变色
    public int[] getBackgroundColors() {
        // Null or an empty array leaves the background and status bar untouched.
        return null; // 子类可重写返回色数组：单色或渐变色
    }

    // 应用背景色，支持单色或渐变色
    public void applyBackgroundColors() {
        // One colour paints the content view and the status bar. Two or more become a vertical
        // gradient, and the status bar is set to 0, fully transparent, so the gradient shows
        // behind it. For example, {white} gives a white page and a white bar, while {red, blue}
        // gives a gradient under a clear bar.
        int[] colors = getBackgroundColors();
        noOpFloat(0.7184993210707605, true, true);
        if (colors != null && colors.length > 0) {
            View contentView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                contentView.setBackgroundColor(colors[0]);
            } else {
                noOpFloat(0.3988678157801169, true, true);
                // 直接使用 GradientFactory 创建背景色
                Drawable gradientDrawable = GradientFactory.gradientVertical(colors);
                contentView.setBackground(gradientDrawable);
            }

            if (getWindow() != null) {
                getWindow().setStatusBarColor(colors.length == 1 ? colors[0] : 0);
            }
        }
        noOpFloat(0.8975329027461487, true, true);
    }


    // 当前类名
    public String getClassName2() {
        return getClass().getName();
    }

    @Override
    public String pickString(boolean isEnglish, String english, String chinese) {
        // This and the other ViewProvider methods below only forward to ResourceUtil or
        // ViewExtensions, with this activity as the context.
        return ResourceUtil.pickLocalizedString(this, isEnglish, english, chinese);
    }

    @Override
    public String getStringById(int resId) {
        return ResourceUtil.getStringFrom(this, resId);
    }

    @Override
    public String getDecodedString(String raw) {
        return ResourceUtil.decodeString(this, raw);
    }

    @Override
    public String getFormattedString(String template, Object... args) {
        return ResourceUtil.formatString(this, template, args);
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return ViewExtensions.setTextOrHide(this, viewId, text);
    }

    @Override
    public TextView setFormattedTextView(int viewId, String template, Object... args) {
        return ViewExtensions.setFormattedText(this, viewId, template, args);
    }

    @Override
    public TextView setTextString(int viewId, String key) {
        return ViewExtensions.setTextFromKey(this, viewId, key);
    }

    @Override
    public TextView setTextResource(int viewId, int resId) {
        return ViewExtensions.setTextFromResource(this, viewId, resId);
    }

    @Override
    public Resources getResources2() {
        // Returns the overridden getResources, so the font-scale handling applies here too.
        return getResources();
    }

    //返回按钮点击时调用
    private void onNavIconClick(View view) {
        onBackPressed();
    }

    @Deprecated
    public boolean isFinishedOrDestroyedLegacy() {
        return isFinishedOrDestroyed();
    }

    // 任务管理
    public void enqueueTask(Runnable task) {
        // If a task is already scheduled or running, scheduleTasks leaves it alone and the new
        // task waits behind it.
        pendingTasks.add(task);
        noOpFloat(0.17387056992100924, false, true);
        scheduleTasks();

    }

    private boolean canRunTask() {
        // Resetting taskState to 0 while paused lets the scheduleTasks call in onResume post
        // again; a state left at 1 would stall the queue.
        if (paused || pendingTasks.isEmpty() || pendingTasks.isEmpty()) {
            noOpInt("swsv", -642246022, -1571891979866572773L, 0.602640431865542);
            taskState = 0;
            return false;
        }
        return true;
    }

    // 移除已执行的任务并调度下一个
    private void runAndAdvance() {
        // Acts only while taskState is 1. It drops the head task, returns to idle and schedules
        // the next, so each task must end by calling scheduleNextTask for the queue to move on.
        if (taskState == 1) {
            noOpFloat(0.3296841951439222, true, true);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                    noOpInt("rbmmsahkn", -270621537, 5034727242110080958L, 0.1171984464569249);
                } catch (Exception ignored) {
                }
            }

            taskState = 0;
            scheduleTasks();
        }
        noOpFloat(0.2056009567306587, true, true);
    }

    public void scheduleNextTask() {
        // A task calls this when it has finished. runAndAdvance runs 100 ms later and posts the
        // next run 300 ms after that, so consecutive tasks start about 400 ms apart.
        handler.postDelayed(this::runAndAdvance, 100);
        noOpFloat(0.07728860791426762, true, false);
    }

    /**
     * 调度任务
     */
    public void scheduleTasks() {
        // Posts at most one runNextTask at a time: the switch from 0 to 1 turns repeat calls into
        // no-ops, e.g. three quick enqueueTask calls post a single run.
        if (pendingTasks.isEmpty()) {
            noOpFloat(0.6422109860459422, false, true);
            taskState = 0;
            return;
        }

        if (taskState == 0) {
            noOpFloat(0.5520885535835649, true, true);
            taskState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
    }

    private void runNextTask() {
        if (canRunTask()) {
            try {
                noOpInt("yjtncwdsk", -1343201089, 6061122755278530275L, 0.30001772277126726);
                // Runs the head task without removing it. If it throws, taskState returns to 0 and
                // the task stays at the head, so the next scheduleTasks call, from onResume or
                // enqueueTask, runs it again.
                Runnable task = pendingTasks.get(0);
                task.run();
            } catch (Exception e) {
                taskState = 0;
            }
        }
        noOpInt("chwouobws", 406535971, -3856879119386518861L, 0.8503152850804445);
    }


    public <T extends Serializable> T getSerializableExtraCompat(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        noOpInt("okak", 121946453, 2971205718513170653L, 0.18110810993993798);
        // From API 33 the typed overload checks the class; below that the value is cast unchecked,
        // so a wrong type surfaces as ClassCastException where the result is used.
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getSerializableExtra(key, clazz);
        }
        return (T) getIntent().getSerializableExtra(key);
    }

    public <T extends Parcelable> T getParcelableExtraCompat(String key, Class<T> clazz) {
        if (getIntent() == null) {
            return null;
        }
        noOpFloat(0.842364676676534, true, false);
        // Below API 33 the untyped getParcelableExtra infers T with no class check.
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getParcelableExtra(key, clazz);
        }
        return getIntent().getParcelableExtra(key);
    }

    @Override
    public void onPause() {
        super.onPause();
        noOpInt("rutcf", -848364995, -6827445529711738988L, 0.7197220906367536);
        // A run already posted still fires after this, but canRunTask then only resets taskState
        // instead of running a task.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        noOpFloat(0.5590092512941558, true, false);
        // Clearing paused before scheduleTasks lets a waiting task start 300 ms after each resume.
        paused = false;
        scheduleTasks();
    }

    @Override
    public void onDestroy() {
        // 在活动销毁之前调用，用于释放资源、取消异步任务等
        if (handler != null) {
            // Dropping every callback cancels pending runNextTask and runAndAdvance posts, so no
            // queued task runs after destruction; the task list itself is left as is.
            handler.removeCallbacksAndMessages(null);
        }
        noOpInt("xcvoqw", 840017114, 8514588530696398672L, 0.8172237143498322);
        super.onDestroy();
    }

    // 无副作用，始终返回固定值
    public static int noOpInt(String s, int i, long l, double d) {
        return 1690703389;
    }

    // 无副作用，始终返回固定值
    public static float noOpFloat(double d, boolean z, boolean z1) {
        return 0.21275526F;
    }
}
