/*
 * Renders one feed ad object into a container the caller supplies. renderFeedAd reads the ad's
 * image mode and calls ensureAdLayout, which either reuses a tagged view already in the container
 * or inflates a layout for that mode. It then hands off to one of three bind methods. Each bind
 * method finds child views by string-resource tags, hides sections that belong to other modes,
 * builds a MediationViewBinder from the found view ids, and calls bindAdView. bindAdView wires the
 * dislike button, registers clickable views through NativeAdBinder, and fills in the text, icon
 * and button label. Every lookup resolves tag strings from BaseApplication.instance resources, so
 * the layouts must carry those exact tags.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import app.sdk.core.AppResources;
import app.base.core.BaseApplication;

import app.ads.api.NativeAdBinder;
import app.ui.DisplayUtil;
import app.config.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

import static android.view.View.VISIBLE;
import static app.sdk.core.AppResources.layout.*;
import static app.sdk.core.AppResources.string.*;

/**
 * Every member is static. The only state that lasts between calls is the view tree left inside the
 * container, which later calls find again by tag.
 */
public class FeedAdRenderer {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Holds the views that every ad style shares, filled by tag lookups in the bind methods. Any
     * field is null when the layout lacks that tag. bindAdView checks the title, description,
     * source, dislike and call-to-action fields before setting them.
     */
    public static class BaseAdHolder {
        public TextView descriptionView, titleView, sourceView; //标题 文本信息
        public ViewGroup logoLayout;
        public ImageView iconView;
        public View callToActionView, dislikeView; //行动按钮、不感兴趣
        /**
         * Stored after the binder is built. bindAdView receives the binder as its own argument and
         * never reads this field.
         */
        public MediationViewBinder binder;

        /**
         * The private constructor means only this class creates holders, one fresh holder per bind
         * call.
         */
        private BaseAdHolder() {
        }
    }

    /**
     * Used for small, large and vertical picture modes. bindAdView tests for this subclass with
     * instanceof to add mainImage to the click views.
     */
    public static class LargePicAdHolder extends BaseAdHolder {
        public ImageView mainImage; //大图

        private LargePicAdHolder() {
        }
    }

    /**
     * bindAdView adds mediaView to the click views when the holder is of this type.
     */
    public static class VideoAdHolder extends BaseAdHolder {
        public FrameLayout mediaView; //视频

        private VideoAdHolder() {
        }
    }

    /**
     * When there is no call-to-action view, all three images become click views.
     */
    public static class GroupAdHolder extends BaseAdHolder {
        public ImageView groupImage1, groupImage2, groupImage3; //三张小图

        private GroupAdHolder() {
        }
    }

    /**
     * Returns the resource id whose string is the tag that the bind step will search for. A view
     * already tagged with the "all types" tag wins over the mode's own tag. This lets one general
     * layout serve every mode. Example: for mode 3 on an empty container, neither tag is found.
     * The container is cleared, qfq_ad_large_pic is inflated, and qfq_tag_gm_native_type_large is
     * returned. The inflated layout must carry that tag, or the bind step's lookup finds nothing.
     */
    private static int ensureAdLayout(Activity hostActivity, ViewGroup rootContainer, int desiredLayoutId, int containerLayoutId) {
        int layoutId = desiredLayoutId;
        String allTag = BaseApplication.instance.getResources().getString(qfq_tag_gm_native_type_all);
        View adPlaceholder = rootContainer.findViewWithTag(allTag);

        // Returning the "all" id makes the bind methods look inside the general layout rather than
        // a per-mode one.
        if (adPlaceholder != null) {
            //有添加好的视图
            layoutId = qfq_tag_gm_native_type_all;
        } else {
            adPlaceholder = rootContainer.findViewWithTag(BaseApplication.instance.getResources().getString(layoutId));
        }

        // Only a container with neither tag gets a new layout. A container that already holds the
        // right tagged view is reused as it is, with no re-inflation.
        if (adPlaceholder == null) {
            //没有添加过视图，那就给container添加视图
            rootContainer.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
            // Inflating with the parent but attachToRoot false gives the view layout params from
            // rootContainer. The view is then attached by the explicit addView call below.
            View realView = inflater.inflate(containerLayoutId, rootContainer, false);
            rootContainer.addView(realView);
        }
        return layoutId;
    }

    //desiredLayoutId: 广告容器实际View的布局
    public static void renderFeedAd(Activity hostActivity, int desiredLayoutId, ViewGroup rootContainer, TTFeedAd ttFeedAd, NativeAdBinder nativeAdBinder, QfqAdLoader.QfqFeedCallback callback) {
        // A null ad or container returns quietly, with no layout change and no callback.
        if (ttFeedAd == null || rootContainer == null) {
            return;
        }
        int layoutId;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String imageModeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getImageMode();

        int imgMode = ttFeedAd.getImageMode();

        // Picks the tag/layout pair and bind method from the image mode. Small, large and vertical
        // modes all use bindLargePicAd because they share a single image slot. Modes 15 and 5
        // share the video path.
        switch (imgMode) {
            case 2: {
                // The id returned here may be the "all" tag rather than the small one. The bind
                // method searches with whatever comes back.
                layoutId = ensureAdLayout(hostActivity, rootContainer, qfq_tag_gm_native_type_small, qfq_ad_small_pic);
                //小图
                bindLargePicAd(hostActivity, desiredLayoutId, rootContainer, layoutId, ttFeedAd, nativeAdBinder, callback);
                break;
            }
            case 3: {
                layoutId = ensureAdLayout(hostActivity, rootContainer, qfq_tag_gm_native_type_large, qfq_ad_large_pic);
                //大图
                bindLargePicAd(hostActivity, desiredLayoutId, rootContainer, layoutId, ttFeedAd, nativeAdBinder, callback);
                break;
            }
            case 16: {
                layoutId = ensureAdLayout(hostActivity, rootContainer, qfq_tag_gm_native_type_vertical, qfq_ad_vertical_pic);

                //竖图
                bindLargePicAd(hostActivity, desiredLayoutId, rootContainer, layoutId, ttFeedAd, nativeAdBinder, callback);
                break;
            }
            case 15:
            case 5: {
                layoutId = ensureAdLayout(hostActivity, rootContainer, qfq_tag_gm_native_type_video, qfq_ad_large_video);
                //视频
                bindVideoAd(hostActivity, desiredLayoutId, rootContainer, layoutId, ttFeedAd, nativeAdBinder, callback);
                break;
            }
            case 4: {
                layoutId = ensureAdLayout(hostActivity, rootContainer, qfq_tag_gm_native_type_group, qfq_ad_group_pic);
                //三张图
                bindGroupAd(hostActivity, desiredLayoutId, rootContainer, layoutId, ttFeedAd, nativeAdBinder, callback);
                break;
            }

            // Any other image mode renders nothing. The container is left untouched and the
            // callback is not called.
            default:
                StringDecoder.decode(new byte[]{}, new byte[]{});
                break;

        }
    }

    //视图绑定 (按钮统一处理)
    private static void bindAdView(Activity hostActivity, View rootContainer, int layoutId, BaseAdHolder holder, TTFeedAd ttFeedAd, MediationViewBinder viewBinder, NativeAdBinder nativeAdBinder, QfqAdLoader.QfqFeedCallback callback) {
        // Shared wiring for every holder type. It runs after the bind method has filled the holder
        // and built the binder: dislike first, then click registration, then text, icon and button
        // label.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String hasDislikeMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getMediationManager().hasDislike();
        String sourceMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getSource();

        //不感兴趣
        if (holder.dislikeView != null) {
            // The dislike view is shown whenever the layout has one, even if the ad offers no
            // dislike dialog. In that case a tap falls back to hideAd.
            holder.dislikeView.setVisibility(VISIBLE);
            // hasDislike is checked when the view is tapped, not when it is bound, so the choice
            // reflects the ad's state at click time.
            holder.dislikeView.setOnClickListener(v -> {
                TTAdDislike adDislike = null;
                boolean hasDislike1 = ttFeedAd.getMediationManager().hasDislike();
                if (hasDislike1) {
                    //自定义样式dislike弹窗
                    adDislike = ttFeedAd.getDislikeDialog(hostActivity);
                }

                // adDislike stays null when hasDislike is false or when getDislikeDialog returns
                // null. Both cases hide the ad at once.
                if (adDislike != null) {
                    adDislike.showDislikeDialog();
                    adDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        // position, value and enforce are ignored. Any selection hides the ad the
                        // same way.
                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            //dislike过后
                            //选择不喜欢，模板布局不会主动移除，需要手动移除view
                            // rootContainer是adView的最外层View
                            onAdDisliked(rootContainer, callback);
                        }

                        // Showing the dialog triggers no action.
                        @Override
                        public void onShow() {

                        }

                        // Cancelling the dialog leaves the ad visible and does not call the
                        // callback.
                        @Override
                        public void onCancel() {

                        }
                    });
                } else {
                    //没有dislike
                    hideAd(rootContainer, callback);
                }


            });
        }

        //可点击的view
        List<View> clickViews = new ArrayList<>();
        // creativeViews receives only callToActionView, whichever branch below runs.
        List<View> creativeViews = new ArrayList<>();
        // Without a call-to-action view, the root, title, description and the subclass's media
        // views are all clickable. With one, only that view is. Example: a group holder with no
        // button gives root, title, description and three images, six entries in all.
        if (holder.callToActionView == null) {
            clickViews.add(rootContainer);
            clickViews.add(holder.titleView);
            clickViews.add(holder.descriptionView);
            if (holder instanceof LargePicAdHolder) {
                clickViews.add(((LargePicAdHolder) holder).mainImage);
            } else if (holder instanceof VideoAdHolder) {
                clickViews.add(((VideoAdHolder) holder).mediaView);
            } else if (holder instanceof GroupAdHolder) {
                clickViews.add(((GroupAdHolder) holder).groupImage1);
                clickViews.add(((GroupAdHolder) holder).groupImage2);
                clickViews.add(((GroupAdHolder) holder).groupImage3);
            }
        } else {
            clickViews.add(holder.callToActionView);
        }

        //触发创意广告的view
        creativeViews.add(holder.callToActionView);

        //注册视图到 ViewBinder
        if (rootContainer instanceof FrameLayout) {
            // The root is made visible again before registration, undoing the GONE that an earlier
            // hideAd may have set on this same container.
            if (rootContainer.getVisibility() != VISIBLE) {
                rootContainer.setVisibility(VISIBLE);
            }

            // Uses the same layoutId that ensureAdLayout returned, so this finds the container the
            // bind method filled.
            String runtimeTag = BaseApplication.instance.getResources().getString(layoutId);

            View renderContainer = rootContainer.findViewWithTag(runtimeTag);
            // The tagged container is also forced visible in case an earlier render hid it.
            if (renderContainer.getVisibility() != VISIBLE) {
                renderContainer.setVisibility(VISIBLE);
            }

            // Registers with the tagged container when it is a FrameLayout, otherwise with the
            // root. The binder carries the view ids collected by the bind method.
            nativeAdBinder.registerViewForInteraction(hostActivity, (ViewGroup) (renderContainer instanceof FrameLayout ? renderContainer : rootContainer), clickViews, creativeViews, null, null, viewBinder);
        } else {
            // When the root is not a FrameLayout, no views are registered for clicks. The text,
            // icon and button below are still filled.
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        //标题 文本信息
        if (holder.titleView != null) {
            holder.titleView.setText(ttFeedAd.getTitle());
        }
        if (holder.descriptionView != null) {
            holder.descriptionView.setText(ttFeedAd.getDescription());
        }

        if (holder.sourceView != null) {
            // A null or empty source falls back to a fixed text produced by StringDecoder.
            holder.sourceView.setText(TextUtils.isEmpty(ttFeedAd.getSource()) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ttFeedAd.getSource());
        }


        //icon
        String imageUrl = ttFeedAd.getIcon() != null ? ttFeedAd.getIcon().getImageUrl() : null;
        // The icon is loaded only when the ad has an icon object with a non-null URL. Otherwise
        // iconView is not touched.
        if (imageUrl != null) {
            QfqImageUtil.load(holder.iconView, imageUrl);
        }

        // Read once here and shared by the branches below.
        String actionText = ttFeedAd.getButtonText();
        //行动按钮
        if (holder.callToActionView != null) {
            // Every branch makes the button visible. Type 5 ignores the ad's own text; the others
            // use it, with a fixed fallback when it is empty. Button is a subclass of TextView, so
            // the Button test must come first to be reached. Both branches set the same text.
            switch (ttFeedAd.getInteractionType()) {
                case 4: { //下载类广告
                    holder.callToActionView.setVisibility(VISIBLE);

                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(actionText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : actionText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(actionText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : actionText);
                    }
                    break;
                }
                case 5: { //拨打电话类广告，固定文案
                    holder.callToActionView.setVisibility(VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                }
                // Any other interaction type is labelled the same way as type 4.
                default:
                    holder.callToActionView.setVisibility(VISIBLE);
                    if (holder.callToActionView instanceof Button) {
                        ((Button) holder.callToActionView).setText(TextUtils.isEmpty(actionText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : actionText);
                    } else if (holder.callToActionView instanceof TextView) {
                        ((TextView) holder.callToActionView).setText(TextUtils.isEmpty(actionText) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : actionText);
                    }
            }
        }
    }

    /**
     * Sets the view GONE and notifies only a QfqNativeFeedCallback through onDislike. Other
     * callback types get no notice. A null view or null callback is skipped.
     */
    private static void hideAd(View rootView, QfqAdLoader.QfqFeedCallback callback) {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        if (callback != null) {
            if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                QfqAdLoader.QfqNativeFeedCallback nativeFeedCallback = (QfqAdLoader.QfqNativeFeedCallback) callback;
                nativeFeedCallback.onDislike();
            }
        }
    }

    //点击dislike回调
    public static void onAdDisliked(View rootView, QfqAdLoader.QfqFeedCallback callback) {
        // A public entry point that delegates to hideAd, so outside callers get the same hiding
        // and callback as the internal paths.
        hideAd(rootView, callback);
    }

    //小图，横图
    private static void bindLargePicAd(Activity hostActivity, int desiredLayoutId, @NonNull View rootContainer, int targetLayoutId, @NonNull TTFeedAd ttFeedAd, NativeAdBinder nativeAdBinder, QfqAdLoader.QfqFeedCallback callback) {
        // ensureAdLayout runs before this and makes the tagged container present. All lookups
        // start from that container, so only views inside its subtree are found.
        LargePicAdHolder holder = new LargePicAdHolder();
        String tag = BaseApplication.instance.getResources().getString(targetLayoutId);
        View container = rootContainer.findViewWithTag(tag);

        holder.titleView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_title));
        holder.sourceView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_source));

        holder.descriptionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_descriptionText));
        holder.mainImage = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_mainImage));
        holder.iconView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_iconImage));
        holder.callToActionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_callToAction));
        holder.logoLayout = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_logo));

        holder.dislikeView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_dislike));

        // Hides the group and video sections. This matters when the container is the "all" layout
        // that holds every section. In a dedicated picture layout these lookups return null and
        // nothing changes.
        View otherLayoutView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_content));
        if (otherLayoutView != null) {
            otherLayoutView.setVisibility(View.GONE);
        }
        otherLayoutView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_video));
        if (otherLayoutView != null) {
            otherLayoutView.setVisibility(View.GONE);
        }

        //创建一个ViewBinder
        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(desiredLayoutId);
        //补充描述信息的布局
        if (holder.titleView != null) {
            // Each id is added only for a view that was found. The builder was created with
            // desiredLayoutId, the caller's layout, not the tag id used for lookups.
            viewBinder.titleId(holder.titleView.getId());
        }

        if (holder.sourceView != null) {
            viewBinder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            viewBinder.descriptionTextId(holder.descriptionView.getId());
        }

        //补充图片信息的布局
        if (holder.mainImage != null) {
            // Shows the main image again, undoing the GONE that bindVideoAd or bindGroupAd sets on
            // it in a shared "all" layout.
            holder.mainImage.setVisibility(VISIBLE);
            viewBinder.mainImageId(holder.mainImage.getId());
        }

        if (holder.callToActionView != null) {
            viewBinder.callToActionId(holder.callToActionView.getId());
        }

        if (holder.iconView != null) {
            viewBinder.iconImageId(holder.iconView.getId());
        }

        if (holder.logoLayout != null) {
            // Empties the logo layout so nothing from an earlier render stays, and raises it above
            // its siblings in drawing order.
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            viewBinder.logoLayoutId(holder.logoLayout.getId());
        }

        //创建一个ViewBinder
        MediationViewBinder viewBinderActual = viewBinder.build();
        //注册视图到 ViewBinder
        holder.binder = viewBinderActual;
        // Registration and text filling happen before the main image is loaded.
        bindAdView(hostActivity, rootContainer, targetLayoutId, holder, ttFeedAd, viewBinderActual, nativeAdBinder, callback);

        //大图
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            // Only the first image of the list is used, whether the mode is small, large or
            // vertical. An empty or null list leaves mainImage as it was.
            QfqImageUtil.load(holder.mainImage, ttFeedAd.getImageList().get(0).getImageUrl());
        }
    }


    private static void bindVideoAd(Activity hostActivity, int desiredLayoutId, @NonNull View rootContainer, int targetLayoutId, @NonNull TTFeedAd ttFeedAd, NativeAdBinder nativeAdBinder, QfqAdLoader.QfqFeedCallback callback) {
        // Hides the main image and group sections, the reverse of what the picture paths do. An
        // "all" layout with no video container gets one added here.
        VideoAdHolder holder = new VideoAdHolder();
        String tag = BaseApplication.instance.getResources().getString(targetLayoutId);
        View container = rootContainer.findViewWithTag(tag);

        String mainImgTag = BaseApplication.instance.getResources().getString(qfq_tag_gm_native_mainImage);
        View mainImgTemp = container.findViewWithTag(mainImgTag);
        if (mainImgTemp != null) {
            mainImgTemp.setVisibility(View.GONE);
        }

        mainImgTemp = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_content));
        if (mainImgTemp != null) {
            mainImgTemp.setVisibility(View.GONE);
        }

        // Only the general layout gets a video container added. Per-mode video layouts are used as
        // inflated.
        if (qfq_tag_gm_native_type_all == targetLayoutId) {
            View videoTemp = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_video));
            if (videoTemp == null) {
                //全部类型的布局没有视频容器时，需要动态添加
                ViewGroup contentContainer = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_main_content));
                FrameLayout toutiaoVideoContainer = (FrameLayout) LayoutInflater.from(BaseApplication.instance).inflate(qfq_ad_tt_video, contentContainer, false);
                // The height is half of the screen width minus 76dp. Example: a 1080 px screen at
                // density 3 gives 76dp = 228 px, and (1080 − 228) / 2 = 426 px. Integer division
                // drops any remainder.
                int videoContainerSize = (DisplayUtil.getScreenWidth(hostActivity) - DisplayUtil.dipToPx(hostActivity, 76.0F)) / 2;
                ViewGroup.LayoutParams videoLayoutParams = toutiaoVideoContainer.getLayoutParams();
                // Inflating with contentContainer as parent but attachToRoot false gives params
                // from that parent. Their width and height are then replaced.
                if (videoLayoutParams != null) {
                    videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoLayoutParams.height = videoContainerSize;
                    toutiaoVideoContainer.setLayoutParams(videoLayoutParams);
                }
                // This is added before the mediaView lookup below, so that lookup can find the new
                // container.
                contentContainer.addView(toutiaoVideoContainer);
            }
        }

        holder.titleView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_title));
        holder.sourceView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_source));

        holder.descriptionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_descriptionText));
        holder.iconView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_iconImage));
        holder.callToActionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_callToAction));
        holder.logoLayout = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_logo));
        holder.mediaView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_video));
        holder.dislikeView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_dislike));
        //创建一个ViewBinder
        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(desiredLayoutId);
        //补充描述信息的布局
        if (holder.titleView != null) {
            viewBinder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            viewBinder.sourceId(holder.sourceView.getId());
        }
        if (holder.descriptionView != null) {
            viewBinder.descriptionTextId(holder.descriptionView.getId());
        }
        //补充视频信息的布局
        if (holder.mediaView != null) {
            // Shows mediaView again, reversing the GONE that the picture and group paths set on
            // the video section of a shared layout.
            holder.mediaView.setVisibility(VISIBLE);
            viewBinder.mediaViewIdId(holder.mediaView.getId());
        }
        if (holder.callToActionView != null) {
            viewBinder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            viewBinder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            //设置LogoView
            viewBinder.logoLayoutId(holder.logoLayout.getId());
        }

        //创建一个ViewBinder
        MediationViewBinder viewBinderActual = viewBinder.build();
        //注册视图到 ViewBinder
        bindAdView(hostActivity, rootContainer, targetLayoutId, holder, ttFeedAd, viewBinderActual, nativeAdBinder, callback);
    }


    private static void bindGroupAd(Activity hostActivity, int desiredLayoutId, @NonNull View rootContainer, int targetLayoutId, @NonNull TTFeedAd ttFeedAd, NativeAdBinder nativeAdBinder, QfqAdLoader.QfqFeedCallback callback) {
        // Group ads reuse the same tag scheme as the other paths. The difference is that three
        // image slots are bound instead of one.
        GroupAdHolder holder = new GroupAdHolder();
        String tag = BaseApplication.instance.getResources().getString(targetLayoutId);
        View container = rootContainer.findViewWithTag(tag);

        // In the "all" layout the group section is shown explicitly, because the picture and video
        // paths hide it. Dedicated group layouts are left as inflated.
        if (qfq_tag_gm_native_type_all == targetLayoutId) {
            View otherLayoutView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_content));
            otherLayoutView.setVisibility(VISIBLE);
        }

        // Hides the main image and video sections so only the three-image section shows.
        View otherLayoutView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_mainImage));
        if (otherLayoutView != null) {
            otherLayoutView.setVisibility(View.GONE);
        }
        otherLayoutView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_video));
        if (otherLayoutView != null) {
            otherLayoutView.setVisibility(View.GONE);
        }

        holder.titleView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_title));
        holder.sourceView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_source));

        holder.descriptionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_descriptionText));
        holder.iconView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_iconImage));
        holder.callToActionView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_callToAction));
        holder.logoLayout = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_logo));

        holder.groupImage1 = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_image1));
        holder.groupImage2 = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_image2));
        holder.groupImage3 = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_group_image3));

        holder.dislikeView = container.findViewWithTag(BaseApplication.instance.getResources().getString(qfq_tag_gm_native_dislike));

        //创建一个ViewBinder
        MediationViewBinder.Builder viewBinder = new MediationViewBinder.Builder(desiredLayoutId);
        //补充描述信息的布局
        if (holder.titleView != null) {
            viewBinder.titleId(holder.titleView.getId());
        }
        if (holder.sourceView != null) {
            viewBinder.sourceId(holder.sourceView.getId());
        }

        if (holder.descriptionView != null) {
            viewBinder.descriptionTextId(holder.descriptionView.getId());
        }

        //补充图片信息的布局
        if (holder.groupImage1 != null) {
            // The first group image is also registered as the binder's main image id.
            viewBinder.mainImageId(holder.groupImage1.getId());
        }
        if (holder.callToActionView != null) {
            viewBinder.callToActionId(holder.callToActionView.getId());
        }
        if (holder.iconView != null) {
            viewBinder.iconImageId(holder.iconView.getId());
        }
        if (holder.logoLayout != null) {
            holder.logoLayout.removeAllViews();
            holder.logoLayout.bringToFront();
            viewBinder.logoLayoutId(holder.logoLayout.getId());
        }

        //三图
        if (holder.groupImage1 != null) {
            viewBinder.groupImage1Id(holder.groupImage1.getId());
        }
        if (holder.groupImage2 != null) {
            viewBinder.groupImage2Id(holder.groupImage2.getId());
        }
        if (holder.groupImage3 != null) {
            viewBinder.groupImage3Id(holder.groupImage3.getId());
        }

        //创建一个ViewBinder
        MediationViewBinder viewBinderActual = viewBinder.build();
        holder.binder = viewBinderActual;
        bindAdView(hostActivity, rootContainer, targetLayoutId, holder, ttFeedAd, viewBinderActual, nativeAdBinder, callback);

        //三图
        String imageUrl1, imageUrl2, imageUrl3 = null;
        // With fewer than three images, the text and click wiring is already done but no group
        // images are loaded.
        if (ttFeedAd.getImageList() == null || ttFeedAd.getImageList().size() < 3) {
            return;
        }
        imageUrl1 = ttFeedAd.getImageList().get(0).getImageUrl();
        imageUrl2 = ttFeedAd.getImageList().get(1).getImageUrl();
        imageUrl3 = ttFeedAd.getImageList().get(2).getImageUrl();

        // Each URL is loaded only when non-null, so one missing URL does not stop the other two
        // from loading.
        if (imageUrl1 != null) {
            QfqImageUtil.load(holder.groupImage1, imageUrl1);
        }
        if (imageUrl2 != null) {
            QfqImageUtil.load(holder.groupImage2, imageUrl2);
        }
        if (imageUrl3 != null) {
            QfqImageUtil.load(holder.groupImage3, imageUrl3);
        }
    }
}
