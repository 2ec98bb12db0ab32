/*
 * Builds, shows and cancels notifications through a NotificationManager cached in a static field,
 * and opens system settings screens for the app. createChannelBuilder, which createBuilder also
 * reaches, makes sure a channel and its group exist on API 26 and later. It then returns a builder
 * preset with auto-cancel, alert-once, the icon and a timestamp. If starting an Activity throws,
 * the settings openers fall back from channel settings to app settings to a general settings
 * screen.
 */
package app.ui;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.crypto.StringDecryptor;

public class NotificationHelper {
  /**
   * Filled from the application context of the first non-null context and never reset, so later
   * calls ignore their context. While only null contexts have been passed it stays null, and show
   * and cancel then do nothing.
   */
  private static NotificationManager notificationManager;
  
  private static NotificationManager getNotificationManager(Context context) {
    if (notificationManager == null && context != null) {
      notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    return notificationManager;
  }
  
  public static NotificationCompat.Builder createBuilder(Context context, String channelId, String channelName, int icon) {
    // With no group given, createChannelBuilder uses a group whose id and name are those of the
    // channel.
    return createChannelBuilder(context, channelId, channelName, null, null, icon);
  }
  
  public static void showNotification(Context context, int id, Notification notification) {
    if (notification == null) {
      return;
    }
    NotificationManager manager = getNotificationManager(context);
    if (manager != null) {
      manager.notify(id, notification);
    }
  }
  
  public static void cancelNotification(Context context, int id) {
    NotificationManager manager = getNotificationManager(context);
    if (manager != null) {
      manager.cancel(id);
    }
  }
  
  public static boolean areNotificationsEnabled2(Context context) {
    // A null context reports disabled instead of reaching NotificationManagerCompat.
    if (context == null) {
      return false;
    }
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }
  
  public static boolean canDrawOverlays(Context context) {
    return Settings.canDrawOverlays(context);
  }
  
  public static void openNotificationSettings(Activity activity) {
    Intent intent = new Intent();
    intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    // Unlike the other openers this one has no try block, so a failure to start the Activity
    // reaches the caller.
    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
    activity.startActivity(intent);
  }
  
  private static void openSettings(Activity activity) {
    try {
      Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  public static void openAppSettings(Activity activity) {
    try {
      Intent intent = new Intent();
      intent.addFlags(268435456);
      intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      // This is the last step of the fallback chain; openSettings itself only logs when it fails.
      openSettings(activity);
    }
  }
  
  public static void openChannelSettings(Activity activity) {
    try {
      Intent intent = new Intent();
      intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      // The package name and uid are each put under two extra keys.
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity.getPackageName());
      intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), activity.getApplicationInfo().uid);
      activity.startActivity(intent);
    } catch (Exception e) {
      e.printStackTrace();
      // If the channel screen cannot be started, this falls back to the app details screen, which
      // may in turn fall back to openSettings.
      openAppSettings(activity);
    }
  }
  
  public static NotificationCompat.Builder createChannelBuilder(Context context, String channelId, String channelName, String groupId, String groupName, int icon) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationManager manager = getNotificationManager(context);
      // A channel is created only when none exists with this id, so an existing channel keeps its
      // settings and the attributes below apply only on first creation.
      if (manager != null && manager.getNotificationChannel(channelId) == null) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setVibrationPattern(new long[]{0});
        channel.setSound(null, null);
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        // A null or empty group id and name default to the channel's own, giving one group per
        // channel for createBuilder callers.
        if (TextUtils.isEmpty(groupId)) {
          groupId = channelId;
        }
        if (TextUtils.isEmpty(groupName)) {
          groupName = channelName;
        }
        // The group is looked up first and created only if missing, so it exists before the
        // channel that references it is registered.
        NotificationChannelGroup group = findChannelGroup(manager, groupId);
        if (group == null) {
          group = new NotificationChannelGroup(groupId, groupName);
          manager.createNotificationChannelGroup(group);
        }
        channel.setGroup(group.getId());
        manager.createNotificationChannel(channel);
      }
    }
    // Before API 26 no channel is created, and the id is only passed to the builder.
    NotificationCompat.Builder   builder = new NotificationCompat.Builder(context, channelId)
      .setAutoCancel(true)
      .setOnlyAlertOnce(true)
      .setSmallIcon(icon);
    
    // The timestamp is taken when the builder is made, not when the notification is posted.
    builder.setWhen(System.currentTimeMillis());
    return builder;
  }
  
  @RequiresApi(api = Build.VERSION_CODES.O)
  private static NotificationChannelGroup findChannelGroup(NotificationManager manager, String groupId) {
    if (manager == null) {
      return null;
    }
    // Scans the registered groups in turn. TextUtils.equals also matches two null ids, and null is
    // returned when nothing matches.
    for (NotificationChannelGroup group : manager.getNotificationChannelGroups()) {
      if (TextUtils.equals(group.getId(), groupId)) {
        return group;
      }
    }
    return null;
  }
}
