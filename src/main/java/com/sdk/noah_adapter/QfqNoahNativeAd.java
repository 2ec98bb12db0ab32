/*
 * Wraps a loaded NativeAd for self-rendering. The constructor copies text, icon and image assets
 * into the mediation fields and chooses the image mode and interaction type from the creative
 * type. It also requests download info, which bindAppInfo turns into app info when the SDK
 * supplies it. registerView queues bindInteraction, which wraps a FrameLayout container in a
 * NativeAdView, adds a MediaView for video types and wires show, click and video events to
 * mediation callbacks. onDestroy queues releaseAd, which destroys the ad and any MediaView.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import ads.noah.NoahExecutorHelper;
import ads.noah.NoahHelper;

/**
 * noahsdk 自渲染广告
 */
public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final NativeAd nativeAd;
    private final Activity activity;

    private final NoahHelper adHelper;

    /**
     * Created only in bindInteraction, when a media layout exists and the creative type is 4 or 5;
     * otherwise null, which releaseAd checks.
     */
    private MediaView mediaView;

    public QfqNoahNativeAd(Activity activity,NoahHelper helper,NativeAd nativeAd){

        this.activity = activity;
        this.adHelper = helper;
        this.nativeAd = nativeAd;
        // Runs synchronously, so the asset fields are filled before the object is returned and
        // before any registerView.
        bindAdSourceInfo();

        // App info arrives later through this callback and is set only when the SDK supplies
        // non-null info.
        nativeAd.fetchDownloadApkInfo(this::bindAppInfo);

    }

    /**
     * 广告源信息设置
     */
    private void bindAdSourceInfo(){
        // The assets are dereferenced directly, so getAdAssets must not return null here.
        NativeAd.NativeAssets adAssets = nativeAd.getAdAssets();
        setDescription(adAssets.getDescription());
        Image iconImage = adAssets.getIcon();
        if (iconImage != null){
            setIconUrl(iconImage.getUrl());
        }
        setSource(adAssets.getSource());
        //如果是普通大图，则取cover字段
        Image coverImage = adAssets.getCover();
        if (coverImage != null) {
            setImageUrl(coverImage.getUrl());
            setImageWidth(coverImage.getWidth());
            setImageHeight(coverImage.getHeight());
        }
        //大图模式，取covers
        List<Image> coverListImage = adAssets.getCovers();
        List<String> insideImageList = new ArrayList<>();

        // The first entry of covers overrides the URL and size taken from cover, and every entry's
        // URL goes into the list; for example, cover A with covers [B, C] gives image B and list
        // [B, C], while no covers leaves A and an empty list.
        if (coverListImage != null && !coverListImage.isEmpty()) {
            for (int i = 0; i < coverListImage.size(); i++) {
                Image temp = coverListImage.get(i);
                if (i == 0){
                    setImageUrl(temp.getUrl());
                    setImageWidth(temp.getWidth());
                    setImageHeight(temp.getHeight());
                }
                insideImageList.add(temp.getUrl());
            }
        }
        setImageList(insideImageList);



        // Creative types not listed below leave the image mode unset.
        int type = adAssets.getCreateType();
        if (type == 3) {
            //组图类型
            setAdImageMode(4);

        }else if (type == 4 || type == 5) {
            //视频
            setAdImageMode(5);

        }else if (type == 2) {
            //大图 banner
            setAdImageMode(2);
        }else if (type == 1 || type == 9) {
            //小图
            setAdImageMode(3);
        }

        // App ads get interaction type 4 and all others get 3.
        if(adAssets.isAppAd()){
            setInteractionType(4);
        }else{
            setInteractionType(3);
        }
    }

    /**
     * 当为下载类广告时，传递下载基本信息设置到 MediationNativeAdAppInfo 中
     */
    private void bindAppInfo(DownloadApkInfo downloadApkInfo){
        // Null info leaves the app info unset.
        if (downloadApkInfo != null){
            MediationNativeAdAppInfo appInfo = new MediationNativeAdAppInfo();
            appInfo.setAppName(downloadApkInfo.appName);
            appInfo.setAuthorName(downloadApkInfo.authorName);
            appInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            appInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            appInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            appInfo.setVersionName(downloadApkInfo.versionName);
            setNativeAdAppInfo(appInfo);
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> filterViews, MediationViewBinder mediationViewBinder) {
        // Only clickViews, container and the binder are used; the views come from the
        // constructor's activity, not this parameter, and the creative and filter view lists are
        // not read.
        NoahExecutorHelper.postToMain(
                () -> bindInteraction(clickViews,container,mediationViewBinder)
        );
    }

    private void bindInteraction(List<View> clickViews,ViewGroup container,MediationViewBinder mediationViewBinder){

        // notifyWin runs on every registration, including for containers that are not
        // FrameLayouts.
        if (adHelper != null){
            adHelper.notifyWin(nativeAd);
        }
        // clickView is null when clickViews is empty.
        View clickView = clickViews.isEmpty() ? null : clickViews.get(0);
        // All view wiring, listeners and video callbacks below apply only to FrameLayout
        // containers; other container types get none of them.
        if(container instanceof FrameLayout){
            FrameLayout adFrameLayout = (FrameLayout) container;

            int type = nativeAd.getAdAssets().getCreateType();
            //获取媒体布局
            FrameLayout mediaLayout = adFrameLayout.findViewById(mediationViewBinder.mediaViewId);

            NativeAdView nativeAdView = new NativeAdView(activity);
            // The NativeAdView becomes a full-size child (-1 is MATCH_PARENT) of the container,
            // and the container itself is then given to it as the custom view.
            adFrameLayout.addView(nativeAdView,-1,-1);
            //媒体布局存在且为 视频/GIF 的情况使用 MediaView
            if(mediaLayout != null && (type == 4 || type == 5)){
                mediaView = new MediaView(activity);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT));

                // Earlier content is cleared so that a repeated registration does not stack
                // MediaViews.
                mediaLayout.removeAllViews();
                mediaLayout.addView(mediaView,-1,-1);
            }
            nativeAdView.setCustomView(adFrameLayout);
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);

            // Every click view is passed as an array; an empty list gives an empty array.
            nativeAd.registerViewForInteraction(nativeAdView, clickViews.toArray(new View[clickViews.size()]));

            //点击行为相关事件
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                }

                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                }

                @Override
                public void onAdEvent(int i, Object o) {

                }

                @Override
                public void onDownloadStatusChanged(int i) {

                }
            });
            //视频相关事件
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    //视频开始播放
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    //视频播放暂停
                    callVideoPause();
                }

                @Override
                public void onVideoResume() {
                    //视频播放恢复
                    callVideoResume();

                }

                @Override
                public void onVideoEnd() {
                    //视频播放结束
                    callVideoCompleted();

                }

                // Playback errors are always reported as code -1 with an empty message.
                @Override
                public void onVideoError() {
                    //视频播放出错
                    callVideoError(-1,"");
                }

                // The SDK's two progress values are passed through unchanged and in the same
                // order.
                @Override
                public void onProgress(long l, long l1) {
                    //视频播放进度刷新
                    callVideoProgressUpdate(l,l1);
                }

            });
        }
    }
    /**
     * The ad and the MediaView are destroyed independently, so either may be null without skipping
     * the other.
     */
    private void releaseAd(){
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (mediaView != null){
            mediaView.destroy();
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        NoahExecutorHelper.postToMain(()-> releaseAd());
    }
}
