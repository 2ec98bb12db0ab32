/*
 * Shown through show(manager, identifyType), which stores the identify type before the fragment is
 * added so that the reward ad can be asked for with it later. initViews wires the close and watch
 * buttons, observes the VIP state and sends onReport(0) for the display. The watch button sends
 * onReport(1) and starts the ad. The ad's response and a VIP change both end in select, which
 * closes the dialog and passes the code to the listener.
 */
package com.obmeren.feature.ui.feature.dialog;

import androidx.fragment.app.FragmentManager;

import com.obmeren.feature.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogFragment;

import ads2.AdCallbacks;
import app.core.ScanIdentifyManager;
import app.core.VipStatusManager;
import sdk.support.module.result.module.callback.ResultCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Asks a non-VIP user to watch a reward video before a use of the feature. The video's end
 * reports onSelected(0); becoming VIP while the dialog is open reports onSelected(1). Closing
 * reports nothing, so the feature is not used.
 */
public class SelectorDialog extends BaseDialogFragment {
    /**
     * Set it before show so that the display report sent from initViews reaches it.
     */
    private ResultListener resultListener;
    private int identifyType;

    public interface ResultListener extends ResultCallbacks.ResultListener {
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void show(FragmentManager manager, int identifyType) {
        this.identifyType = identifyType;
        show(manager, "selectorDialog");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_selector;
    }

    @Override
    public void initViews() {
        QfqFunctionUtil.setClickEvent(rootView.findViewById(AppResources.id.iv_close), this::dismiss);
        QfqFunctionUtil.setClickEvent(rootView.findViewById(AppResources.id.ll_watch_video), this::watchVideo);
        // The observer is tied to the fragment's lifecycle, and LiveData hands a value it already
        // holds to a new observer. So a user who is already VIP when the dialog opens gets
        // select(1) at once.
        VipStatusManager.getInstance().isVip.observe(this, isVip -> {
            if (isVip != null && isVip) {
                select(1);
            }
        });
        if (resultListener != null) {
            resultListener.onReport(0);
        }
    }

    private void watchVideo() {
        if (resultListener != null) {
            resultListener.onReport(1);
        }
        ScanIdentifyManager.getInstance().showRewardAd(identifyType, getActivity(), new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean apiTag, String json) {
                select(0);
            }

            @Override
            public void onVideoShow(String videoPath) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoSkip() {
            }

            @Override
            public void onRewardVerify() {
            }
        });
    }

    private void select(int vipPower) {
        // The ad's answer can arrive after the dialog is gone. The dismiss is then skipped, but
        // the listener still gets the code.
        if (isAdded()) {
            dismiss();
        }
        if (resultListener != null) {
            resultListener.onSelected(vipPower);
        }
    }
}
