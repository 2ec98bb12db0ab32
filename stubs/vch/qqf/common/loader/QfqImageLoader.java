// Replacement for the Qfq SDK (not served by any registry): the image loader the app plugs into QfqImageUtil.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {

    void load(ImageView iv, int resId);

    void preload(Context context, String url, int widthAndHeight);

    void load(ImageView iv, Drawable d);

    void load(Context context, int appWidgetId, Notification notification, RemoteViews remoteViews, int viewId, String imgUrl);

    void load(ImageView iv, String url, int widthPixel, int heightPixel, int roundPixel, int errorResId, int defaultResId);
}
