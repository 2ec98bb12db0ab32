/*
 * Static helpers for starting activities and reading the front task; they keep no state.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

/**
 * Starts activities from any context and tells which activity is on top.
 */
public final class ActivityLauncher {

    public static void startActivity(Context context, Intent intent) {
        // A start from a Context that is not an Activity, such as the application or a service,
        // needs FLAG_ACTIVITY_NEW_TASK or the platform rejects it. The flag is added to the
        // caller's own intent.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, int requestCode) {
        startActivityForResult(activity, cls, null, requestCode);
    }

    /**
     * Extras are copied in only when a bundle is given; the result comes back to the activity's
     * onActivityResult under requestCode.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle extras,
                                              int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static ComponentName getTopComponent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the front one; a missing service or an empty list gives null
        // rather than an exception.
        List<ActivityManager.RunningTaskInfo> tasks = manager == null ? null : manager.getRunningTasks(1);
        return tasks == null || tasks.isEmpty() ? null : tasks.get(0).topActivity;
    }
}
