/*
 * Show, hide and enter take a Callback for the outcome; close takes none, and setSdkInfo passes
 * the SDK settings on to the provider.
 */
package app.metrics;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * What a provider does for the SDK's interface actions: show, hide, enter and close a page for a
 * code, and take the SDK settings.
 */
public interface MetricsListener {

    /** Told how an action ended. */
    interface Callback {
    }

    void requestShow(Activity activity, String code, int type, Callback callback);

    void requestHide(Activity activity, String code, int type, Callback callback);

    void requestEnter(Activity activity, String code, int type, Callback callback);

    void setSdkInfo(QfqSdkInfo info);

    void requestClose(Activity activity, String code, int type);
}
