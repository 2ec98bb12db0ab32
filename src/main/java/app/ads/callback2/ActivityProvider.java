/*
 * Gives ad code the current Activity and Fragment, and records an outcome string together with an
 * integer action code.
 */
package app.ads.callback2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 活动相关的接口
 */
public interface ActivityProvider {

    /**
     * 获取当前Activity
     */
    Activity getCurrentActivity();

    /**
     * 获取Fragment
     */
    Fragment getFragment();

    void logEvent(String outcome, int actionCode);
}
