/*
 * Shows a sample Lottie animation for one of two transforms, with a try button and a close button.
 * Callers set a Closer with setCallback and open the dialog with showWithType, which stores the
 * type before showing so that initViews can read it. initViews finds the views, wires the clicks
 * and starts the animation; the asset load is posted to the animation view's message queue instead
 * of running inside initViews. The try button calls the Closer's close method, both buttons
 * dismiss, and onDismiss stops playback.
 */
package com.landerex.identify.ui.feature.dialog;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;

import com.landerex.identify.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import app.annotations.NonNullAnnotation;

import app.net.callback.Closer;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 生成效果示例弹窗
 */
public class TipDialog extends BaseDialogFragment {

    /**
     * checkFlag, logSampleEvent and computeRatio ignore their arguments; checkFlag and
     * computeRatio return fixed values.
     */
    public static boolean checkFlag(long mask, long offset) { return true; }

    public static void logSampleEvent(double duration, long offset) {
    }

    public static float computeRatio(float initial, boolean isLastFrame, long duration, boolean shouldReset) {
        return 0.9128441F;
    }

    private LottieAnimationView animationView;
    private TextView tryButton;
    private ImageView closeButton;
    /**
     * Set only by showWithType and read by startSampleAnimation and loadAnimationAsset to choose
     * the asset set.
     */
    private int animationType;
    /**
     * While this is null, the try button only dismisses the dialog.
     */
    private Closer callback;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transform_sample;
    }

    /**
     * 展示弹窗
     * @param fragmentManager FragmentManager对象
     * @param animationType 动效类型：9=年龄变换，10=卡通
     */
    public void showWithType(FragmentManager fragmentManager, int animationType) {
        // Stored before showDialog, because initViews reads it once the dialog's views are built.
        this.animationType = animationType;
        computeRatio(0.3936004F, false, -4293375312465719208L, false);
        super.showDialog(fragmentManager);
    }

    @Override
    public void initViews() {
        findViews();
        logSampleEvent(0.7402143776922259, 5532718800671015198L);
        bindClickListeners();
        startSampleAnimation();
    }

    private void startSampleAnimation() {
        if (animationType != 9 && animationType != 10) {
            dismiss();
        }
        checkFlag(-7319226033638803097L, -1781732800472498855L);
        // post queues the asset load on the view's handler, so it runs after initViews returns.
        animationView.post(this::loadAnimationAsset);
        logSampleEvent(0.1197588533545545, -8032622947365747263L);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        computeRatio(0.88101757F, false, 7720636567693810786L, true);
        QfqFunctionUtil.setClickEvent(tryButton, this::onTryClick);
        checkFlag(3340053116196383006L, -3840691118808980458L);
    }

    private void findViews() {
        animationView = rootView.findViewById(AppResources.id.lottie_view);
        logSampleEvent(0.6583649757856597, 102090164101931097L);
        tryButton = rootView.findViewById(AppResources.id.tv_try);
        closeButton = rootView.findViewById(AppResources.id.iv_close);
    }

    private void onTryClick() {
        // The callback runs first, and the dialog is dismissed afterwards either way.
        if (callback != null) {
            logSampleEvent(0.2588724419732459, 1315511826042677245L);
            callback.close();
        }
        dismiss();
    }

    private void onCloseClick() {
        dismiss();
        checkFlag(4968017855146179555L, 2698070636311503475L);
    }

    @Override
    public void onDismiss(@NonNull @NonNullAnnotation DialogInterface dialog) {
        // cancelAnimation stops the Lottie playback and clearAnimation drops any view Animation.
        // The null check covers a dismiss that happens when the view was never looked up.
        super.onDismiss(dialog);
        computeRatio(0.6001384F, true, -5543466585529638836L, true);
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView.clearAnimation();
        }
        computeRatio(0.86464196F, true, 3211505662226438815L, false);
    }

    private void loadAnimationAsset() {
        // Type 10 loads the cartoon assets and type 9 loads the change_age assets. Each case
        // points Lottie at an images folder and at the matching data.json under lottie/transform.
        switch (animationType) {
            case 10:
                checkFlag(241349167077822793L, -1977576108618242920L);
                animationView.setImageAssetsFolder("lottie/transform/cartoon/images");
                animationView.setAnimation("lottie/transform/cartoon/data.json");
                break;
            case 9:
                computeRatio(0.6921069F, true, -8404182432254946615L, true);
                animationView.setImageAssetsFolder("lottie/transform/change_age/images");
                animationView.setAnimation("lottie/transform/change_age/data.json");
                break;
        }
        logSampleEvent(0.16040876541410154, -955162308651986379L);
        animationView.playAnimation();
    }

    /**
     * 设置回调
     * @param callback 回调
     */
    public void setCallback(Closer callback) {
        // onTryClick reads this at click time, so it must be set before the try button can be
        // tapped.
        this.callback = callback;
        logSampleEvent(0.5128372057036178, -3160863802880450829L);
    }
}
