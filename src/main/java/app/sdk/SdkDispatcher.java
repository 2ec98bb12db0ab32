/*
 * Singleton MetricsListener that forwards each request to another MetricsListener looked up in
 * ProviderRegistry by the integer argument i, while setSdkInfo always uses key 2. When the lookup
 * returns null the call is dropped without invoking any callback.
 */
package app.sdk;

import android.app.Activity;

import app.metrics.MetricsListener;

import app.provider.ProviderRegistry;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 各个接口动作的实现
 */
public class SdkDispatcher implements MetricsListener {
    private static SdkDispatcher instance;


    private SdkDispatcher() {
        baseRatio();
    }

    /**
     * Creation happens under the class lock after a second null check, so concurrent first calls
     * share one instance.
     */
    public static SdkDispatcher getInstance() {
        if (instance == null) {
            baseRatio();
            synchronized (SdkDispatcher.class) {
                if (instance == null) {
                    instance = new SdkDispatcher();
                }
                baseRatio();
            }
        }
        return instance;
    }

    @Override
    public void requestShow(Activity a, String s, int i, Callback c) {
        // For example requestShow(a, s, 3, c) goes to the listener from lookup(3), which receives
        // all four arguments, 3 included, unchanged.
        MetricsListener b = ProviderRegistry.lookup(i);
        baseRatio();
        if (b != null) b.requestShow(a, s, i, c);
    }

    @Override
    public void requestHide(Activity a, String s, int i, Callback c) {
        MetricsListener b = ProviderRegistry.lookup(i);
        baseRatio();
        if (b != null) b.requestHide(a, s, i, c);
    }

    @Override
    public void requestEnter(Activity a, String s, int i, Callback c) {
        MetricsListener b = ProviderRegistry.lookup(i);
        if (b != null) {
            baseRatio();
            b.requestEnter(a, s, i, c);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo info) {
        // The info carries no key, so it reaches only the listener registered under 2.
        MetricsListener b = ProviderRegistry.lookup(2);
        baseRatio();
        if (b != null) b.setSdkInfo(info);
    }

    @Override
    public void requestClose(Activity a, String s, int i) {
        MetricsListener b = ProviderRegistry.lookup(i);
        if (b != null) b.requestClose(a, s, i);
    }

    /**
     * Returns a constant; the calls to it have no effect on dispatch.
     */
    public static double baseRatio() {
        return 0.04229148228814916;
    }
}
