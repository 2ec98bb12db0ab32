// Stand-in for the Baidu Mobads SDK (a service not rebuilt): the content feed with ads, here the placeholder ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;

import adstandin.StandInAd;

public class CpuAdView extends RelativeLayout {
    public interface CpuAdViewInternalStatusListener {
        void onAdImpression(String log);

        void onAdClick();

        void onContentImpression(String log);

        void onContentClick();

        void onExitLp();

        void loadDataError(String log);

        void onLpContentStatus(Map<String, Object> status);
    }

    private final CpuAdViewInternalStatusListener listener;

    /**
     * appsid, channelId and param are ignored in this stub, while the Baidu view loads its content
     * feed for them.
     */
    public CpuAdView(Context context, String appsid, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
    }

    public void requestData() {
        StandInAd.load(new StandInAd.LoadCallback() {
            @Override
            public void loaded() {
                addView(StandInAd.view(getContext(), listener::onAdClick), new LayoutParams(-1, -1));
                StandInAd.whenShown(CpuAdView.this, () -> listener.onAdImpression(""));
            }

            @Override
            public void failed(int code, String message) {
                listener.loadDataError(message);
            }
        });
    }
}
