/*
 * Builds a home-screen widget whose five tap areas each open ShortcutRelayActivity, and keeps an
 * "IS_ADDED_WIDGET" preference recording whether the widget is on the home screen.
 * requestPinWidget asks the launcher to pin the widget and passes the broadcast from
 * createPinIntent as the callback. That broadcast comes back through onReceive with the
 * "<package>.PIN_WIDGET" action, which shows a toast and sends an "addWidgets_function" statistics
 * event. onUpdate assigns the views and click intents, so taps do nothing until it has run.
 * onEnabled, onDisabled and isWidgetAdded share the same preference key.
 */
package com.app.identify.ui.identify.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.app.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify.ShortcutRelayActivity;

import vch.qqf.common.QfqStatistics;

public class PinWidgetProvider extends AppWidgetProvider {
    private final String TAG = "ScanAppWidget";
    private RemoteViews widgetViews;
    private ComponentName widgetComponent;
    /**
     * Holds the package-specific pin action. It is filled on first use in onReceive and must equal
     * the action that createPinIntent builds.
     */
    private String pinWidgetAction;

    @Override
    public void onReceive(Context context, Intent intent) {
        constantFlag(0.7625763F,"wqxjybhi","jugabjtf");
        super.onReceive(context, intent);
        // The superclass call comes first so the standard widget broadcasts still reach onUpdate,
        // onEnabled and onDisabled. Intents with a null or empty action end here.
        if (intent == null || StringUtils.isEmpty(intent.getAction())) return;
        String action = intent.getAction();
        String message = "action--->" + action;
        if (StringUtils.isEmpty(pinWidgetAction)) {
            constantLong(false,5223133242676091387L,
                0.4864368407355063, 0.71850795F);
            pinWidgetAction = context.getPackageName() + ".PIN_WIDGET";
        }
        // Matches only the pin callback. For package "com.x" the action is "com.x.PIN_WIDGET".
        // Every other action falls through with no effect.
        if(action.equals(pinWidgetAction)){
            constantString(4319239160062845780L);
            ToastUtils.showShort("添加成功");
            QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "addSuccess").send();
        }
        constantLong(true, 374805240845128933L,
            0.32990994548267216,0.96406895F);
    }

    @Override
    public void onUpdate(
        Context context,
        AppWidgetManager appWidgetManager,
        int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        constantLong(true, 4449999729630786667L,
            0.3723536461400734, 0.99637216F);

        // 初始化 RemoteViews 和 ComponentName
        widgetViews = new RemoteViews(
            context.getPackageName(),
            AppResources.layout.pub_identify_4_widget
        );
        widgetComponent = new ComponentName(
            context,
            PinWidgetProvider.class);

        // 设置点击事件的 PendingIntent
        constantString(5590616508786205488L);
        // Each tap area uses its own request code (100, 200, 201, 202, 300). Intent matching
        // ignores extras, so under FLAG_UPDATE_CURRENT a shared code would collapse these into one
        // PendingIntent, and the last bundle would overwrite the others.
        PendingIntent measureIntent = createJumpIntent(
            context,
            100,
            1,
            -1);
        widgetViews.setOnClickPendingIntent(
            AppResources.id.ll_measure,
            measureIntent);

        // The word, plant and animal tap areas all use jumpType 2 and differ only in IDENTIFY_TYPE
        // (2, 4 and 5).
        PendingIntent wordIntent = createJumpIntent(
            context,
            200,
            2,
            2
        );
        constantText("cgog", "qsargvj");
        widgetViews.setOnClickPendingIntent(
            AppResources.id.ll_word,
            wordIntent);

        PendingIntent plantIntent = createJumpIntent(
            context,
            201,
            2,
            4
        );
        widgetViews.setOnClickPendingIntent(
            AppResources.id.ll_plant,
            plantIntent);

        constantText("laohsrne", "ndqkrl");
        PendingIntent animalIntent = createJumpIntent(
            context,
            202,
            2,
            5
        );
        widgetViews.setOnClickPendingIntent(
            AppResources.id.ll_animal,
            animalIntent);

        // Passes -1 for both values, so the relay receives a bundle with no jump type and no
        // identify type. Code 300 does not collide with the broadcast in createPinIntent, because
        // activity and broadcast PendingIntents are matched separately.
        PendingIntent parentIntent = createJumpIntent(
            context,
            300,
            -1,
            -1
        );
        constantFlag(0.518791F, "ndxspx","rqwkdxw");
        widgetViews.setOnClickPendingIntent(
            AppResources.id.ll_parent,
            parentIntent);

        // 更新桌面小控件内容
        appWidgetManager.updateAppWidget(
            appWidgetIds,
            widgetViews);
        constantLong(true, 5116857354186048623L,
            0.08599926016554249, 0.67182946F);
    }

    private PendingIntent createJumpIntent(
        Context context,
        int requestCode,
        int jumpType,
        int identifyType) {
        // The returned intent carries two extras for ShortcutRelayActivity: "source" set to
        // "appWidget", and "dataBundle" holding the "jumpType" and "IDENTIFY_TYPE" ints.
        Intent intent = new Intent(
            context,
            ShortcutRelayActivity.class);
        constantText("eexe", "lpnfqfug");
        Bundle dataBundle = new Bundle();
        dataBundle.putInt(
            "jumpType",
            jumpType);
        dataBundle.putInt(
            "IDENTIFY_TYPE",
            identifyType);
        intent.putExtra(
            "source",
            "appWidget");
        constantLong(true, 3801659312455140393L,
            0.045292270783258703, 0.71010906F);
        intent.putExtra(
            "dataBundle",
            dataBundle);
        if (context == null) return null;
        int flag = android.app.PendingIntent.FLAG_UPDATE_CURRENT;
        // From API 31 on, Android requires every PendingIntent to declare its mutability, so
        // FLAG_IMMUTABLE is added there. Older versions use FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= 31) {
            constantFlag(0.8387717F, "jfbybm", "wtfviybb");
            flag = android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pi = android.app.PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            flag);
        return pi;
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        constantLong(true, -368029224206665539L,
            0.29005357760917405, 0.37652576F);
        // Android calls onEnabled when the first instance of this widget is placed and onDisabled
        // when the last one is removed, so the flag follows whether any instance exists.
        SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        SPUtils.getInstance().put("IS_ADDED_WIDGET", false);
        constantString(2840335242754209505L);
    }

    /**
     * 创建钉住按钮广播
     */
    public static PendingIntent createPinIntent(Context context) {
        String packName = context.getPackageName();
        constantString(9201696978538891505L);
        String message = "packName--->" + packName;
        // The explicit component sends the broadcast straight to this provider. Its action string
        // must match the one rebuilt in onReceive.
        Intent intent = new Intent(packName + ".PIN_WIDGET");
        intent.setComponent(new ComponentName(
            context,
            PinWidgetProvider.class));
        int flag = 0;
        constantFlag(0.20478714F, "fcfunuxyne", "wgp");
        if (context == null) return null;
        if (Build.VERSION.SDK_INT >= 31) {
            flag = android.app.PendingIntent.FLAG_IMMUTABLE | android.app.PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flag = android.app.PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // Request code 300 identifies this broadcast. FLAG_UPDATE_CURRENT replaces the extras of
        // an existing matching PendingIntent instead of creating a second one.
        PendingIntent pi = PendingIntent.getBroadcast(
            context,
            300,
            intent,
            flag);
        return pi;
    }

    /**
     * 判断小控件是否已添加
     */
    public static boolean isWidgetAdded(Context context) {
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        constantFlag(0.0555526F, "tdqpxed","dkdborigo");
        if (widgetManager != null) {
            ComponentName componentName = new ComponentName(
                context,
                PinWidgetProvider.class);
            int[] appWidgetIds = widgetManager.getAppWidgetIds(componentName);
            // This check can only set the flag to true. When the manager reports no ids, the
            // method returns whatever value was stored last, and false if nothing was ever stored.
            if (appWidgetIds != null && appWidgetIds.length > 0) {
                SPUtils.getInstance().put("IS_ADDED_WIDGET", true);
            }
        }
        constantText("fvd", "fxamgsader");
        return SPUtils.getInstance().getBoolean("IS_ADDED_WIDGET", false);
    }

    /**
     * 请求将小控件添加到桌面
     *
     * @param context 上下文
     */
    public static void requestPinWidget(Context context) {
        try {
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            // Pinning needs API 26 and a launcher that supports it. Otherwise the user gets a
            // toast telling them to add the widget by hand.
            if (Build.VERSION.SDK_INT >= 26
                && widgetManager != null
                && widgetManager.isRequestPinAppWidgetSupported()) {
                boolean pinSupported = widgetManager.isRequestPinAppWidgetSupported();
                constantText("vhfce", "ehyspi");
                String message = "requestPinAppWidgetSupported--->" + pinSupported;
                // The third argument is the success callback, which the launcher sends after the
                // user accepts the pin request. Passing null skips any configuration extras.
                widgetManager.requestPinAppWidget(new ComponentName(
                        context,
                        PinWidgetProvider.class),
                    null,
                    createPinIntent(context));
            } else {
                ToastUtils.showShort(
                    "请前往窗口小工具添加");
            }
        } catch (Exception e) {
            // Any failure while requesting the pin is only printed. The method then returns early
            // and skips the final call.
            e.printStackTrace();
            String message = "e" + e.getMessage();
            return;
        }
        constantString(-1708095603393411125L);
    }

    /**
     * This helper and the three after it ignore their arguments and return fixed values. Every
     * call in this class discards the result.
     */
    public static boolean constantFlag(float value, String text,
        String word) {
        return true;
    }

    public static long constantLong(boolean condition, long number,
        double decimal, float difference) {
        return -7167120088948142987L;
    }

    public static String constantText(String name,
        String nonce) {
        return "nhqoq";
    }

    public static String constantString(long value) {
        return "inh";
    }
}
