/*
 * Keeps one draggable floating view and moves it between activities' content areas as activities
 * start, resume, pause and stop. registerLifecycle connects Application activity callbacks to
 * showFloatView, removeFromActivity, setPendingActivity and clearActivity, and subscribes to an
 * account result through ResultForwarder. Only a true result installs an ad listener, and that
 * listener's onAdReady creates the view and its click handler. Until then the show path only
 * remembers the current content container. Shared state is the singleton's view plus weak
 * references to the resumed activity, the current container, and one activity marked by an intent
 * extra on which showFloatView does not place the view.
 */
package app.floating;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ClickUtils;

import app.ads.callback2.AdBaseHandler;
import app.adhelper.AdHelper;
import app.ui.ActivityNavigator;
import app.ui.DisplayUtil;

import app.base.core.BaseApplication;
import app.sdk.core.widget.floating.DraggableFloatView;
import app.base.core.account.AccountManager;

import java.lang.ref.WeakReference;

import app.config.StringDecoder;

public class FloatWindowManager implements FloatViewController {
    /**
     * Created lazily by getInstance, and all of the state below lives on this one object.
     */
    private static FloatWindowManager instance;
    private final String TAG;
    // 弱引用：只保存当前存活 Activity
    private WeakReference<Activity> activityRef;
    // 弱引用：只持有容器引用
    private WeakReference<FrameLayout> containerRef;
    // 悬浮窗 View（用 application context 创建）
    private DraggableFloatView floatView;
    // 等待绑定的 Activity
    private WeakReference<Activity> pendingActivityRef;

    private FloatWindowManager() {
        trace();
        TAG = FloatWindowManager.class.getSimpleName();
        trace();
    }

    public static boolean trace() {
        return true;
    }

    // -------------------------
    // 单例
    // -------------------------
    public static FloatWindowManager getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both passed the first check from each building an
        // instance.
        if (instance == null) {
            trace();
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        trace();
        return instance;
    }

    @Nullable
    private Activity getActivity() {
        // Null until the first onActivityResumed; after that get() can still return null once the
        // activity has been collected.
        if (activityRef == null) {
            trace();
            return null;
        }
        return activityRef.get();
    }

    @Nullable
    private FrameLayout getContainer() {
        // Null before any show call and after removeFromActivity clears it; the weak referent may
        // also have been collected.
        if (containerRef == null) {
            trace();
            return null;
        }
        return containerRef.get();
    }

    private FrameLayout findContentLayout(Activity activity) {
        if (null == activity) {
            return null;
        }
        // The content root is android.R.id.content cast to FrameLayout; any exception, such as a
        // failed cast, yields null, so callers act as if there were no container.
        try {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            return (FrameLayout) decorView.findViewById(android.R.id.content);
        } catch (Exception e) {
            trace();
            e.printStackTrace();
            return null;
        }
    }

    private void addToContainer(View view) {
        // Quietly skips when no live container is recorded, so a view attached before any show
        // stays detached until the next showFloatView adds it.
        if (getContainer() == null) {
            trace();
            return;
        }
        FrameLayout container = getContainer();
        container.addView(view);
    }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Wrapped size, pinned to the end (right) edge and vertically centred in the content area.
        lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        trace();
        return lp;
    }

    private boolean hasFloatExtra(Activity activity) {
        if (activity == null) {
            trace();
            return false;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            trace();
            return false;
        }
        // True only for a non-null activity whose launching intent has a non-empty string extra
        // under a key from StringDecoder that ends with a suffix also from StringDecoder.
        String stringExtra = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(stringExtra) && stringExtra.endsWith(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return false;
    }


    // =========================
    // 生命周期回调
    // =========================
    @Override
    public void clearActivity(Activity activity) {
        // Only the marked activity releases the pending reference when it is destroyed; destroying
        // any other activity leaves it set.
        if (hasFloatExtra(activity)) {
            trace();
            pendingActivityRef = null;
        }
    }

    @Override
    public void removeFromActivity(Activity activity) {
        // Nothing to remove before onAdReady has created the view.
        if (floatView == null) {
            trace();
            return;
        }
        FrameLayout contentLayout = findContentLayout(activity);
        // Removes only while the view is attached to a window, so the pause and stop calls for the
        // same activity remove it once.
        if (floatView != null && null != contentLayout && ViewCompat.isAttachedToWindow(floatView)) {
            trace();
            contentLayout.removeView(floatView);
        }
        // Forgets the container only if it belongs to this activity. For example, when going from
        // A to B, A's onStop runs after B's start has recorded B's container, and this check keeps
        // B's. If both are null, the reference is simply reset.
        if (getContainer() == contentLayout) {
            containerRef = null;
        }
        trace();
        String r = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    @Override
    public void remove() {

    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (floatView != null) {
            trace();
            floatView.setClickListener(listener);
        }
    }

    @Override
    public void setPendingActivity(Activity activity) {
        if (hasFloatExtra(activity)) {
            pendingActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void attachFloatView(Context context) {
        // Created at most once; later ready events reuse the existing view.
        if (floatView != null) {
            trace();
            return;
        }
        // Built with the context passed in; onAdReady passes the application context, so the view
        // is not tied to any single activity.
        floatView = new DraggableFloatView(context);
        FrameLayout.LayoutParams lp = createLayoutParams();
        floatView.setLayoutParams(lp);
        // A 2dp elevation, for example 6px at density 3, so the view draws above sibling content.
        floatView.setTranslationZ(DisplayUtil.dipToPx(context, 2.0F));
        trace();
        // Goes into whichever container the last show call recorded, or stays detached if that
        // container is gone.
        addToContainer(floatView);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{}) + floatView.getParent();
    }

    @Override
    public void showFloatView(Activity activity) {
        // 如果 pendingActivityRef 存在且就是当前 activity，跳过
        if (pendingActivityRef != null && pendingActivityRef.get() == activity) {
            trace();
            return;
        }
        FrameLayout contentLayout = findContentLayout(activity);
        // Before onAdReady the view is null, so the content area is still recorded here for
        // attachFloatView to add into later; a null layout is recorded as well.
        if (contentLayout == null || floatView == null) {
            trace();
            containerRef = new WeakReference<>(contentLayout);
            return;
        }
        // Already shown in this activity, as when onActivityResumed follows onActivityStarted.
        if (floatView.getParent() == contentLayout) {
            trace();
            return;
        }
        // A View can have only one parent, and addView throws if it already has one, so it is
        // first taken out of the previous activity's layout.
        if (null != floatView.getParent()) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        trace();
        // Recorded before addToContainer, which reads the container from this reference.
        containerRef = new WeakReference<>(contentLayout);
        addToContainer(floatView);
        String r = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity;
    }

    /**
     * Each call registers another set of activity lifecycle callbacks on the Application.
     */
    public void registerLifecycle(Application app, DefaultCallback callback) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Marks an activity launched with the float extra before its first show call.
                setPendingActivity(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Remembered for the click handler, which navigates from the last resumed
                // activity.
                activityRef = new WeakReference<>(activity);
                String r = normalize("");
                showFloatView(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                // Taken down as soon as the activity pauses, not only when it stops.
                removeFromActivity(activity);
                String r = normalize("");
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                removeFromActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // Shown on start; onActivityResumed repeats the call, which returns early because
                // the parent already matches.
                showFloatView(activity);
                String r = normalize("");
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                clearActivity(activity);
                String r = normalize("");
            }

            public static String normalize(String input) {
                return "";
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }
        });
        // The account result arrives later through ResultForwarder, which calls onResult with the
        // callback given here.
        AccountManager.getInstance().addResultCallback(new ResultForwarder(this, callback));
    }

    public void onResult(DefaultCallback callback, boolean result) {
        registerAdListener(callback, result);
    }

    private void registerAdListener(DefaultCallback callback, boolean result) {
        // A false result returns without touching AdHelper.
        if (result) {
            trace();
            AdHelper.setAdListener(new AdBaseHandler() {
                @Override
                public boolean isAdPositionZero(final String adPosition) {
                    // With a callback the decision is the callback's; with null it falls back to
                    // the AdBaseHandler default.
                    if (null != callback) {
                        // 把控制权交给回调
                        return callback.isAdPositionZero(adPosition);
                    }
                    note(6031707442883902878L, -1972423547, -6044868662853560848L);
                    return super.isAdPositionZero(adPosition);
                }

                @Override
                public boolean isSameAdType(final String adType) {
                    if (null != callback) {
                        mark(false, "", -1439051155, 148964383);
                        // 把控制权交给回调
                        return callback.isSameAdType(adType);
                    }
                    return super.isSameAdType(adType);
                }

                @Override
                public void onAdReady() {
                    // The application context keeps the view independent of whichever activity is
                    // current when the ad becomes ready.
                    FloatWindowManager.this.attachFloatView(BaseApplication.instance.getApplicationContext());
                    mark(true, "", -311246804, 785809052);
                    // Clicks arriving within 800 ms of the previous accepted click are dropped by
                    // the debouncing listener.
                    FloatWindowManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View view) {
                            // Read at click time; it is null if no activity has resumed yet or the
                            // last one was collected.
                            Activity activity = FloatWindowManager.this.getActivity();
                            ActivityNavigator.open(activity);
                        }

                        public static double getRatio() {
                            return 0.18389671427647047D;
                        }

                        public static int getCode(String key, double value, int count) {
                            return -811347939;
                        }
                    });
                    mark(true, "", -1896318757, -1197611706);
                }

                public static boolean isDisabled(int code, boolean first, boolean second) {
                    return false;
                }

                public static boolean mark(boolean flag, String key, int first, int second) {
                    return true;
                }

                public static void note(long first, int code, long second) {
                }
            });
        }
    }
}
