/*
 * Implements QfqImageLoader on top of Glide, turning each interface call into one Glide request
 * chain. Resource-id and Drawable loads go straight into the ImageView. URL loads first build a
 * RequestOptions from the caller's size, rounding and fallback arguments. preload fills the caches
 * without a target, and the notification variant decodes a bitmap into a RemoteViews view.
 * Glide.with(iv) or Glide.with(context) ties each request to that view's or context's lifecycle.
 */
package app.sdk.core.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.ui.RoundedCornerTransform;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

public class GlideImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView iv, int resId) {
        Glide.with(iv)
                .load(resId)
                .into(iv);
        placeholderText(6441781029575392146L, 1743524759, false);
    }

    @Override
    public void preload(Context context, String url, int widthAndHeight) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        placeholderRatio(true,0.2885176f, "");

        // Each builder call returns the options to keep, so the result is reassigned every time.
        options = options
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop();

        // A non-positive size skips override and leaves Glide's default size; 200 caches a 200x200
        // center-cropped image.
        if (widthAndHeight > 0) {
            options = options.override(widthAndHeight, widthAndHeight);
        }

        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
        placeholderTextForCode(648372832, "");
    }

    @Override
    public void load(ImageView iv, Drawable d) {
        Glide.with(iv)
                .load(d)
                .into(iv);
        noOp(1561212749);
    }

    @Override
    public void load(Context context, @NonNull int appWidgetId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String imgUrl) {
        // asBitmap is needed because NotificationTarget takes a Bitmap, sets it into viewId of
        // remoteViews and re-posts the notification, with appWidgetId passed as the notification
        // id.
        Glide.with(context)
                .asBitmap()
                .load(imgUrl)
                .into(new NotificationTarget(context, viewId, remoteViews, notification, appWidgetId));
        noOp(1132684831);
    }

    @Override
    public void load(ImageView iv, String url, int widthPixel, int heightPixel, int roundPixel, int errorResId, int defaultResId) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        noOp(-120249820);
        options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // These return Integer.MAX_VALUE when the view sets no limit, which the check below
        // excludes.
        int maxWidth=iv.getMaxWidth();
        int maxHeight=iv.getMaxHeight();
        // Limit the size to the view's max bounds when they are set
        if (maxWidth>0&&maxHeight>0&&maxWidth!=Integer.MAX_VALUE&&maxHeight!=Integer.MAX_VALUE){
            options=options.override(iv.getMaxWidth(),iv.getMaxHeight());
        }
        placeholderRatio(true,0.53443414f, "");
        // A later override replaces the max-bounds one, and both sides must be positive: 300x0
        // keeps the max bounds.
        if(widthPixel > 0 && heightPixel > 0) {
            options = options.override(widthPixel, heightPixel);
        }
        if(roundPixel > 0) {
            placeholderTextForCode(594989583, "");
            options = options.transform(new RoundedCornerTransform(iv.getContext(), roundPixel));
        }
        // errorResId goes through placeholder(), and defaultResId is applied after it the same
        // way, so when both are non-zero defaultResId is used.
        if (errorResId != 0) {
            options = options.placeholder(errorResId);
        }
        placeholderRatio(true,0.28489894f, "");
        if (defaultResId != 0) {
            options = options.placeholder(defaultResId);
        }

        Glide.with(iv)
                .load(url)
                .apply(options)
                .into(iv);
        noOp(274884113);
    }
    public static String placeholderText(long value,int code,boolean flag){
        return "";
    }
    public static String placeholderTextForCode(int code,String text){
        return "";
    }
    public static double placeholderRatio(boolean flag,float ratio,String text){
        return 0.26465480505542627;
    }
    public static void noOp(int code){
    }
}
