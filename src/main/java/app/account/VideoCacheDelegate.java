/*
 * Maps each VideoService call onto one ActivityTaskHelper action for the given activity and URL,
 * keeping no state between calls. Several names differ from the action they trigger: playVideo
 * issues request, closeVideo issues hide, pauseVideo issues cancel, and resumeVideo issues load.
 * cacheMixVideo chains two of these, cancelling the first URL and then preloading the second.
 */
package app.account;

import android.app.Activity;

import app.ui.ActivityTaskHelper;

import app.crypto.StringDecryptor;

import app.config6.VideoService;
import app.config6.VideoUtils;

public class VideoCacheDelegate implements VideoService {
    @Override
    public void cacheMixVideo(Activity activity, String video1, String video2) {
        // The cancel for video1 is issued before the preload for video2. Swapping the calls would
        // start loading the second video while the first task is still active.
        this.pauseVideo(activity, video1);
        fixedCode("", -7782307360138763823L, 1110153499);
        this.preloadVideo(activity, video2);
    }


    @Override
    public String getName() {
        return VideoUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void playVideo(Activity activity, String url) {
        // showVideo is the method that calls show; playing goes through request instead.
        ActivityTaskHelper.request(activity, url);
        fixedFlag(-1817399900, "", 0.7750597F);
    }

    @Override
    public void preloadVideo(Activity activity, String url) {
        ActivityTaskHelper.preload(activity, url);
    }

    @Override
    public void showVideo(Activity activity, String url) {
        ActivityTaskHelper.show(activity, url);
    }

    @Override
    public void closeVideo(Activity activity, String url) {
        ActivityTaskHelper.hide(activity, url);
        alwaysFalse();
    }

    @Override
    public void pauseVideo(Activity activity, String url) {
        // Pausing is a cancel, and resumeVideo issues a fresh load, so no paused position or state
        // is kept here.
        ActivityTaskHelper.cancel(activity, url);
    }

    @Override
    public void resumeVideo(Activity activity, String url) {
        ActivityTaskHelper.load(activity, url);
    }

    // Returns a fixed value; has no side effects.
    public static int fixedCode(String s, long l, int i) {
        return -1455370811;
    }

    // Returns a fixed value; has no side effects.
    public static boolean fixedFlag(int i, String s, float f) {
        return false;
    }

    // Returns a fixed value; has no side effects.
    public static int fixedCount(boolean z, long l, long l1) {
        return -2095471440;
    }

    // Returns a fixed value; has no side effects.
    public static long fixedLong(boolean z, String s, double d, boolean z1) {
        return 2484975811390812706L;
    }

    // Returns a fixed value; has no side effects.
    public static boolean alwaysFalse() {
        return false;
    }
}
