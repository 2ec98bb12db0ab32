/*
 * Operations that activity lifecycle callbacks use on a floating view: create it, show it in or
 * remove it from an activity, record or clear one activity to skip, and set its click handler.
 */
package app.floating;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 悬浮窗协议
 */
public interface FloatViewController {

    /**
     * 清除等待绑定的 Activity
     */
    void clearActivity(Activity activity);

    /**
     * 从 Activity 中移除悬浮窗
     */
    void removeFromActivity(Activity activity);

    void remove();

    /**
     * 绑定悬浮窗点击事件
     */
    void setClickListener(View.OnClickListener listener);

    /**
     * 记录等待绑定的 Activity
     */
    void setPendingActivity(Activity activity);

    /**
     * 创建并添加 FloatingView
     */
    void attachFloatView(Context context);

    /**
     * 显示悬浮窗
     */
    void showFloatView(Activity activity);
}
