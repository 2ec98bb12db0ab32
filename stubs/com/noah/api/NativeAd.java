// Stand-in for the Noah (UC Huichuan) ad SDK (a service not rebuilt): a native ad whose text is the word "Ad"; its view is the placeholder ad.
package com.noah.api;

import android.app.Activity;
import android.view.View;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import adstandin.StandInAd;

public class NativeAd extends NoahAd {
    /** The ad's parts: the word "Ad" as description, no images, a large-image ad that is no app download. */
    public static class NativeAssets {
        public String getDescription() {
            return "Ad";
        }

        public Image getIcon() {
            return null;
        }

        public String getSource() {
            return "";
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        /** 2: large image. */
        public int getCreateType() {
            return 2;
        }

        public boolean isAppAd() {
            return false;
        }
    }

    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener listener;

    public void setInteractionListener(IAdInteractionListener listener) {
        this.listener = listener;
    }

    public NativeAssets getAdAssets() {
        return assets;
    }

    /** Only app downloads have download info; the stand-in ad is none, so the callback is not called. */
    public void fetchDownloadApkInfo(Consumer<DownloadApkInfo> callback) {
    }

    public View getView(Activity activity) {
        View view = StandInAd.view(activity, this::clicked);
        StandInAd.whenShown(view, this::shown);
        return view;
    }

    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        for (View view : clickViews) {
            if (view != null) {
                view.setOnClickListener(v -> clicked());
            }
        }
        StandInAd.whenShown(adView, this::shown);
    }

    /** The placeholder is no video: no video events. */
    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    public void destroy() {
        listener = null;
    }

    private void shown() {
        if (listener != null) {
            listener.onAdShown();
        }
    }

    private void clicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
