/*
 * Video plugin contract: play, preload, show, pause, resume and close videos for an Activity, plus
 * cacheMixVideo with a name, each addressed by a path or URL string.
 */
package app.config6;

import android.app.Activity;

public interface VideoService extends PluginInfo {
    @Override
    String getName();

    public void playVideo(Activity activity, String path);

    void preloadVideo(Activity activity, String url);

    void showVideo(Activity activity, String url);

    void cacheMixVideo(Activity activity, String url,String name);

    void pauseVideo(Activity activity, String url);

    void closeVideo(Activity activity, String url);

    void resumeVideo(Activity activity, String url);
}
