/*
 * Shows one short tip screen at a time, built from intent extras that show() fills from a
 * PermissionTipView.Builder. A static weak reference marks the live instance. show() skips
 * launching while it is set, initPage() finishes any second instance, and dismissTip() or
 * onDestroy() clears it. When the builder carries a key, the screen writes true under that key in
 * default MMKV. show() then skips later calls whose key already reads true, so each keyed tip
 * appears once.
 */
package com.project.app.ui.tip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.project.app.AppResources;
import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.main.core.ui.tip.PermissionTipView;

import java.lang.ref.WeakReference;

/**
 * ============================================================
 * ## 通用弹窗 for 一次性提醒等
 */
public class TipActivity extends ToolbarBaseActivity {

    /**
     * Set in initPage and cleared in dismissTip and onDestroy. It is weak, so this static field
     * does not keep a closed activity alive.
     */
    private static WeakReference<Activity> activityRef;

    @Override public void initPage(@Nullable Bundle savedInstanceState) {
        // A second instance that reaches here while one is registered closes itself at once.
        if (activityRef != null) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);

        // Tapping anywhere on the content root closes the tip.
        View content = findViewById(android.R.id.content);
        if (content != null) {
            content.setOnClickListener(v -> onCloseClick(v));
        }

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(AppResources.id.tv_title)).setText(title);
        }
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(AppResources.id.tv_message)).setText(message);
        }

        // The key is marked as seen when the tip is displayed, not when it is closed. show()
        // therefore skips it next time even if the user never taps it.
        String cacheKey = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(cacheKey)) {
            MMKV.defaultMMKV()
                 .encode(cacheKey, true);
        }
    }

    @Override public int getLayoutResId() {
        int layoutId = 0;
        if (getIntent() != null) {
            layoutId = getIntent().getIntExtra("layoutId", 0);
        }
        // A missing or zero layoutId extra falls back to the default permission tip layout.
        if (layoutId == 0) layoutId = AppResources.layout.pub_activity_permission_tip;
        return layoutId;
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Finishes the registered tip if it is still alive, and clears the reference in every case so
     * a later show() can launch again.
     */
    public static void dismissTip() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            activityRef = null;
        }
    }

    public static void show(PermissionTipView.Builder tipBuilder) {
        if (tipBuilder != null) {
            // Launches only when the builder has an activity and no tip is registered. An empty
            // key bypasses the once-only check.
            if (tipBuilder.getActivity() != null && activityRef == null) {
                if (TextUtils.isEmpty(tipBuilder.getKey()) || !MMKV.defaultMMKV()
                                                                   .decodeBool(tipBuilder.getKey())) {
                    Activity context = tipBuilder.getActivity();
                    context.startActivity(new Intent(tipBuilder.getActivity(), TipActivity.class).putExtra(
                            "layoutId", tipBuilder.getLayoutRes())
                                                                                                        .putExtra(
                                                                                                                "title",
                                                                                                                tipBuilder.getTitle())
                                                                                                        .putExtra(
                                                                                                                "message",
                                                                                                                tipBuilder.getMessage())
                                                                                                        .putExtra(
                                                                                                                "cacheKey",
                                                                                                                tipBuilder.getKey())
                                                                                                        .putExtra(
                                                                                                                "clickCancelable",
                                                                                                                tipBuilder.isCancelable()));
                }
            }
        }
    }

    @Override public int getMainThemeColor() {
        return 0;
    }

    @Override public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Clearing the reference here lets show() launch again after the tip closes by itself.
     */
    @Override public void onDestroy() {
        activityRef = null;
        super.onDestroy();
    }
}
