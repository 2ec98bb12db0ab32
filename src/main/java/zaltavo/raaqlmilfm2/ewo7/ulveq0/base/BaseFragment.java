/*
 * Base for screens that inflate a layout, pad a toolbar below the top inset, track visibility and
 * run queued tasks one at a time. onCreateView inflates rootView, adjusts the toolbar padding,
 * creates the handler, calls the subclass hook, and then watches login when requiresLogin() is
 * true. A queued task runs 300 ms after scheduling, and only while the fragment is visible and, if
 * required, logged in. The head task stays queued until postAdvance removes it, and taskState
 * blocks a second run in the meantime.
 */
package zaltavo.raaqlmilfm2.ewo7.ulveq0.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.project.app.AppResources;
import zaltavo.raaqlmilfm2.ewo7.vujky1.ypfcx8.TitleToolbar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import account.LoginManager;
import app.util9.ScreenUtils2;
import app.view2.ResourceUtil;
import app.view2.ViewExtensions;
import app.view2.ViewProvider;

public abstract class BaseFragment extends Fragment implements ViewProvider {
    /**
     * Holds the last visibility reported by resume, pause, hidden changes or user-visible hints.
     * Tasks run only while it is true.
     */
    public boolean visible;
    public View rootView;
    /**
     * Created in onCreateView. Task scheduling and postAdvance post to it, so they need the view
     * to have been created.
     */
    public Handler handler;
    public SwipeRefreshLayout refreshLayout;


    /**
     * 0-空闲
     * 1-等待任务结束
     */
    private int taskState;
    /**
     * The head task is run but not removed. Only advanceTask drops it.
     */
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();


    /**
     * 初始化contenview
     *
     * @return
     */
    public abstract @LayoutRes
    int getContentLayoutId();

    /**
     * 初始化页面
     *
     * @param savedInstanceState
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * 判断Fragment是否可用
     *
     * @return true:已销毁或脱离
     */
    public boolean isDestroyedOrDetached() {
       return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    /**
     * 是否需要核实用户登录状态
     *
     * @return true-需要
     */
    public boolean requiresLogin() {
        return false;
    }

    /**
     * The task is added at once but runs later. Nothing new is scheduled while a task is in
     * flight.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
    }

    public void log(String msg) {
        getClass().getSimpleName();
        String.valueOf(msg);
    }

    public void initRefreshLayout() {
        refreshLayout = findViewById(AppResources.id.swipeLayout);
        if (refreshLayout != null) {
            // 不允许自行触发
            refreshLayout.setEnabled(false);
            // 刷新时的进度条颜色(随刷新过程循环变化)
            refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    /**
     * 首先刷新界面
     * 然后开启刷新动画
     */
    public void startRefreshing() {
        refreshLayout.measure(0, 0);
        refreshLayout.setRefreshing(true);
    }

    public void stopRefreshing() {
        if (refreshLayout != null) {
            // Enabling here is the first point at which the swipe gesture works, since
            // initRefreshLayout left the layout disabled.
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 初始化toolbar
     */
    public TitleToolbar initToolbar(String title, boolean canBack, @DrawableRes int backResId) {
        // Returns null when the layout has no view_toolbar. Back navigation is wired only when
        // canBack is true.
        TitleToolbar titleToolbar = findViewById(AppResources.id.view_toolbar);
        if (titleToolbar != null) {
            TextView tv = titleToolbar.getTitleTv();
            if (tv != null) {
                tv.setText(title);
            }
            if (canBack) {
                titleToolbar.setNavigationAction(backResId, v -> onBackClick(v));
            }
        }
        return titleToolbar;
    }

    /**
     * 查找toolbar容器
     *
     * @return
     */
    public View findToolbarContainer() {
        // Prefers the ll_toolbar wrapper, then the toolbar itself, and falls back to rootView, so
        // padding has a target once the view exists.
        View findView = findViewById(AppResources.id.ll_toolbar);
        if (findView == null) {
            findView = findViewById(AppResources.id.view_toolbar);
        }
        return findView == null ? rootView : findView;
    }

    @ColorInt
    public int getThemeColor(@ColorRes int colorId) {
        // With no host activity, the color is resolved without a theme.
        return getResources().getColor(colorId,
                getActivity() == null ? null : getActivity().getTheme());
    }

    private void onBackClick(View v) {
        getActivity().onBackPressed();
    }

    public void setMenuItemListener(Toolbar.OnMenuItemClickListener listener, int itemId) {
        TitleToolbar titleToolbar = findViewById(AppResources.id.view_toolbar);
        if (titleToolbar != null) {
            titleToolbar.setMenuItemClickListener(listener, itemId);
        }
    }

    /**
     * 判断Toolbar是否启用。请使用原生方法,保证调用时机。
     *
     * @return true-启用,false-不启用
     */
    @Deprecated
    public boolean isToolbarEnabled() {
        return true;
    }

    /**
     * 是否自动适配Toolbar内容间距。默认true
     *
     * @return
     */
    public boolean isContentAdjustable() {
        return true;
    }

    public <T extends Parcelable> T getParcelableArg(String key, Class<T> className) {
        if (getArguments() == null) return null;

        // On API 33 and above the typed getter is used; older versions use the untyped one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getArguments().getParcelable(key, className);
        }
        return getArguments().getParcelable(key);
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> className) {
        if (getArguments() == null) return null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (T) getArguments().getSerializable(key, className);
        }
        return (T) getArguments().getSerializable(key);
    }

    /**
     * 清除指定View的指定的动画
     *
     * @param v
     */
    public void cancelAnimation(View v) {
        // Cancels the running animation and detaches it from the view. Does nothing for a null
        // view or one without an animation.
        if (v != null && v.getAnimation() != null) {
            v.getAnimation()
             .cancel();
            v.clearAnimation();
        }
    }

    public void removeChildView(View v) {
        // Casts rootView to ViewGroup, so this needs a layout whose root is a ViewGroup.
        if (rootView != null && v != null) {
            ((ViewGroup) rootView).removeView(v);
        }
    }

    @Override
    public Resources getResources2() {
        return getResources();
    }

    @Override
    public <T extends View> T findViewById2(int id) {
        return findViewById(id);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);

        // 重新适配toolbar
        setupToolbar();

        // 创建界面回执
        handler = new Handler();
        // Subclass setup runs after the handler exists and the padding is applied, so it may
        // enqueue tasks.
        onCreateView(savedInstanceState);

        // 观察登录状态
        observeLoginState();

        return rootView;
    }

    private void setupToolbar() {
        boolean toolbarEnabled = isToolbarEnabled();
        // Padding is added only when both hooks return true. Both return true by default.
        if (toolbarEnabled && isContentAdjustable()) {
            View toolbar = findToolbarContainer();
            adjustContentPadding(toolbar);
        }
    }

    public void adjustContentPadding(View toolbar) {
        if (toolbar == null) return;

        // Adds the inset to the existing top padding and keeps the other sides. For example, 8 px
        // of padding with a 24 px inset becomes 32 px. Each call adds the inset again.
        int top = toolbar.getPaddingTop() + ScreenUtils2.getTopInsetHeight(getActivity());
        int start = toolbar.getPaddingStart();
        int end = toolbar.getPaddingEnd();
        int bottom = toolbar.getPaddingBottom();
        toolbar.setPadding(start, top, end, bottom);
    }

    @Override
    public void onDestroy() {
        // 取消Handler回调
        if (handler != null) {
            // Drops pending task runs and advances so that none fire after destruction.
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
        this.rootView = null;
    }

    @Override
    public void onDestroyView() {
        // 取消登录状态监听
        LoginManager.getInstance()
                  .removeObservers(getViewLifecycleOwner());
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume, pause, hidden changes and hints all go through updateVisible, which reacts only
        // to a real change.
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    /**
     * Becoming visible restarts the queue so that tasks held back while hidden can run. An
     * override that skips super loses this restart.
     */
    public void onFragmentVisible(boolean isVisibleToUser) {
        this.visible = isVisibleToUser;
        if (visible) {
            scheduleNextTask();
        }
    }

    /**
     * 状态更新、回调
     */
    private void updateVisible(boolean isVisibleToUser) {
        // Repeated states are ignored. For example, resuming after a visible hint does not
        // schedule a second time.
        if (this.visible != isVisibleToUser) {
            this.visible = isVisibleToUser;
            onFragmentVisible(this.visible);
        }
    }

    /**
     * 开始下一个任务
     * 任务执行时机:
     * 1. enqueueTask()
     * 2. requiresLogin成立,login=true,并在viewLifecycle状态下
     * 3. 当前页跳转后
     */
    public void scheduleNextTask() {
        // An empty queue resets the state so the next enqueue can schedule at once.
        if (pendingTasks.isEmpty()) {
            taskState = 0;
            return;
        }
        // State 1 means a run is pending or the head task is still in flight. Further calls then
        // wait for advanceTask.
        if (taskState == 0) {
            taskState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
    }

    private void runNextTask() {
        // If the check fails, taskState returns to 0 and the task stays queued until visibility or
        // login triggers scheduling again.
        if (canRunTask()) {
            try {
                pendingTasks.get(0)
                            .run();
            } catch (Exception e) {
                // A task that throws resets the state but stays at the head, so the next schedule
                // retries it.
                taskState = 0;
            }
        }
    }

    private boolean canRunTask() {
        // For example, when requiresLogin() is true and no user is logged in, the queue waits even
        // while visible. onStateResult restarts it after login.
        if (!visible || pendingTasks.size() <= 0 || (requiresLogin() && !LoginManager.getInstance()
                                                                                  .isLoggedIn())) {
            taskState = 0;
            return false;
        }
        return true;
    }

    /**
     * 跳转页面回执时,设置一个延迟回调,优化体验
     */
    public void postAdvance() {
        // Call this when the current task is done. After 100 ms the head task is removed and the
        // next one is scheduled.
        handler.postDelayed(() -> advanceTask(), 100);
    }

    private void advanceTask() {
        // Acts only while a task is in flight; a call with state 0 does nothing.
        if (taskState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {

                }
            }
            taskState = 0;
            scheduleNextTask();
        }
    }

    /**
     * 监用登录状态
     */
    public void observeLoginState() {
        // Uses the view lifecycle owner, so it must run after the view exists, as it does in
        // onCreateView.
        if (requiresLogin()) {
            LoginManager.getInstance()
                      .observe(getViewLifecycleOwner(),
                              b -> onStateResult(b));
        }
    }

    private void onStateResult(Boolean isLogin) {
        // On the first logged-in value the observer removes itself and restarts the queue. Null or
        // false keeps it waiting.
        if (isLogin != null && isLogin) {
            LoginManager.getInstance()
                      .removeObservers(getViewLifecycleOwner());
            scheduleNextTask();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        // Searches only inside rootView, so it returns null before onCreateView and after
        // onDestroy.
        return rootView != null ? (T) rootView.findViewById(id) : null;
    }

    /**
     * fragment所在activity已finish()
     * 沿用命名习惯
     *
     * @return
     * @deprecated
     */
    @Deprecated
    public boolean isFragmentDestory() {
        return isDestroyedOrDetached();
    }

    public Context getApplicationContext() {
        // Falls back to getContext() when there is no host activity.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public String getClassName() {
        return getClass().getName();
    }

    /**
     * The ViewProvider methods from here on forward to shared helpers, passing this fragment as
     * the source of views and resources.
     */
    @Override
    public String getStringById(int resId) {
        return ResourceUtil.getStringFrom(this, resId);
    }

    @Override
    public String pickString(boolean result, String t, String f) {
        return ResourceUtil.pickLocalizedString(this, result, t, f);
    }

    @Override
    public String getDecodedString(String src) {
        return ResourceUtil.decodeString(this, src);
    }

    @Override
    public String getFormattedString(String format, Object... args) {
        return ResourceUtil.formatString(this, format, args);
    }

    @Override
    public TextView setTextView(int viewId, CharSequence text) {
        return ViewExtensions.setTextOrHide(this, viewId, text);
    }

    @Override
    public TextView setTextString(int viewId, String textResourceStr) {
        return ViewExtensions.setTextFromKey(this, viewId, textResourceStr);
    }

    @Override
    public TextView setTextResource(int viewId, int textResourceId) {
        return ViewExtensions.setTextFromResource(this, viewId, textResourceId);
    }

    @Override
    public TextView setFormattedTextView(int viewId, String textResourceStr,
            Object... args) {
        return ViewExtensions.setFormattedText(this, viewId, textResourceStr, args);
    }
}
