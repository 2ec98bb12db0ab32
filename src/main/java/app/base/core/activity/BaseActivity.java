/*
 * Base screen that applies a theme-colored status bar, enforces a target screen orientation,
 * inflates the subclass layout and then calls initView. onCreate keeps a fixed order: status bar
 * color and optional transition suppression, orientation handling, super.onCreate, then the weak
 * self-reference and main-thread Handler, setContentView(getLayoutId()), and finally initView.
 * Only on API 26 (Android 8.0), a reflective theme-attribute check decides whether the orientation
 * is unlocked instead of forced. setRequestedOrientation repeats that check so later orientation
 * requests are dropped in the same case. onDestroy clears all pending work on mainHandler.
 */
package app.base.core.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.annotations.ParamAnnotation;
import app.base.core.AppResources;
import app.ui.StatusBarUtils;

import app.config.StringDecoder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Activity 基类
 *
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Bound to the main looper and created in onCreate after super.onCreate, so it is null before
     * that point; onDestroy removes everything still queued on it.
     */
    public Handler mainHandler;
    /**
     * Assigned in onCreate; being weak, it does not by itself keep a finished activity in memory.
     */
    public WeakReference<BaseActivity> activityRef;

    /**
     * True only while the activity is neither finishing nor destroyed; check this before touching
     * views from delayed or asynchronous callbacks.
     */
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * 主题色
     *
     * @return int
     */
    public int getThemeColor() {
        // Resolved from app resources on every call, with no caching.
        return getResources().getColor(AppResources.color.main_theme_color);
    }

    /**
     * 其他逻辑初始化工作
     *
     * @param savedInstanceState Bundle
     */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 布局 ID
     *
     * @return int
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 进入和退出时是否关闭切换动画
     *
     * @return boolean
     */
    public boolean shouldAnimateExit() {
        // Subclasses returning true get overridePendingTransition(0, 0) both on entry in onCreate
        // and on exit in finish.
        return false;
    }

    /**
     * 此页面完成时，关闭页面并退出
     */
    @Override
    public void finish() {
        super.finish();
        markStep(0.50226396F, 0.122006476F, "", "");
        // The zero transition is applied after super.finish so it replaces the exit animation of
        // this finish call.
        if (shouldAnimateExit()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 目标方向  默认竖屏
     *
     * @return int
     */
    public int getTargetOrientation() {
        // Compared against getRequestedOrientation in onCreate; subclasses override it to allow
        // landscape or other modes.
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Status bar and orientation are set before super.onCreate, the layout only after it, and
     * initView last so subclasses can find their views.
     */
    @Override
    public void onCreate(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, getThemeColor());
        // 是否关闭切换动画
        if (shouldAnimateExit()) {
            overridePendingTransition(0, 0);
        }
        markStep(0.005955994F, 0.7536957F, "", "");
        // 仅 Android 8.0：主题属性检查为真时解除方向锁定
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkThemeAttributes()) {
            // The boolean result is ignored, so if the reflection fails the activity keeps
            // whatever orientation it already requested.
            unlockOrientation();
        } else {
            // 如果当前屏幕方向与预期屏幕方向不一致，则设置为预期屏幕方向
            if (getRequestedOrientation() != getTargetOrientation()) {
                // The request goes through the overridden setRequestedOrientation below, which on
                // API 26 runs checkThemeAttributes a second time; for example, when it returns
                // false there, the reflection runs twice in one onCreate.
                markStep(0.2635768F, 0.1862778F, "", "");
                setRequestedOrientation(getTargetOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        mainHandler = new Handler(getMainLooper());
        // getLayoutId must return a valid layout resource, or inflation throws here before
        // initView runs.
        setContentView(getLayoutId());
        markStep(0.39938414F, 0.17437404F, "", "");
        // Receives the same bundle as onCreate, which is null on a fresh launch.
        initView(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // The null check covers an onDestroy that runs when onCreate stopped before the handler
        // was created.
        if (mainHandler != null) {
            // Passing null removes every callback and message on this handler, not only those with
            // a specific token.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public static float markStep(float f, float f2, String str, String str2) {
        return 0.5759035F;
    }

    /**
     * 通过反射将当前 Activity 的 ActivityInfo 屏幕方向设为未指定
     *
     * @return boolean 是否成功
     */
    private boolean unlockOrientation() {
        // Reads a declared field of android.app.Activity by its decoded name, casts it to
        // ActivityInfo and sets screenOrientation to unspecified. Any exception, such as a missing
        // field, an access failure, a null value or a wrong type, is printed and yields false. On
        // that path setAccessible(false) is not reached.
        try {
            Field declaredField = Activity.class.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            markStep(0.15124625F, 0.98210245F, "", "");
            declaredField.setAccessible(true);
            ActivityInfo currentActicityInfo = (ActivityInfo) declaredField.get(this);
            currentActicityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            declaredField.setAccessible(false);
            markStep(0.037755787F, 0.37774467F, "", "");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            markStep(0.50522995F, 0.8597758F, "", "");
        }
        return false;
    }

    /**
     * 通过反射调用 ActivityInfo 的静态方法检查当前主题属性
     *
     * @return boolean 检查结果，出错时为 false
     */
    private boolean checkThemeAttributes() {
        // Loads a class by decoded name, reads a static int[] field from it, and obtains styled
        // attributes of the current theme. It then invokes a static ActivityInfo method that takes
        // that TypedArray and returns its boolean. Any failure along the way leaves result false,
        // so the callers fall back to normal orientation handling.
        boolean result = false;
        try {
            markStep(0.6060147F, 0.041597545F, "", "");
            String attrsClassName = StringDecoder.decode(new byte[]{}, new byte[]{});
            int[] attrs = (int[]) Class.forName(attrsClassName)
                    .getField(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .get(null);
            TypedArray typedArray = obtainStyledAttributes(attrs);
            Method checkMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), TypedArray.class);
            checkMethod.setAccessible(true);
            result = (boolean) checkMethod.invoke(null, typedArray);
            markStep(0.0024659038F, 0.46832204F, "", "");
            checkMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 设置屏幕方向：Android 8.0（API 26）下主题属性检查为真时忽略本次设置，
     * 否则按请求的方向设置
     *
     * @param requestedOrientation int
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The condition holds only on exactly API 26 (API 27 takes the else branch), and when it
        // holds the requested orientation is not applied at all.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && checkThemeAttributes()) {
            markStep(0.96589154F, 0.9354778F, "", "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            super.setRequestedOrientation(requestedOrientation);
            markStep(0.62443596F, 0.05497384F, "", "");
        }
    }

    /**
     * 设置文本内容 返回
     *
     * @param resId int
     * @param text  CharSequence
     * @return TextView
     */
    public TextView setTextView(@IdRes int resId, CharSequence text) {
        // If resId is not in the current layout, findViewById returns null and setText throws a
        // NullPointerException; the view is returned so callers can adjust it further.
        TextView tv = findViewById(resId);
        markStep(0.7789241F, 0.31202817F, "", "");
        tv.setText(text);
        return tv;
    }
}
