/*
 * Non-cancelable dialog that shows update text from an UpdateInfo and starts DownloadService with
 * the APK value when the confirm button is pressed. onCreate uses getMust to decide whether the
 * update is forced. A forced update hides the cancel button, keeps the dialog open and relabels
 * the confirm button once the download starts. An optional update dismisses first and shows a
 * toast instead. The upgradeStarted flag, set only after the whole try block succeeds, keeps
 * repeated taps from starting the service again.
 */
package app.ui4;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.core.base.AppResources;
import app.core.base.download.DownloadService;

import app.update.model.UpdateInfo;

import app.config.StringDecoder;

import app.ui.ToastUtil;

public class UpgradeDialog extends Dialog {

    private UpdateInfo upgradeInfo;
    /**
     * Becomes true only after the service start and the button or toast update succeed; an
     * exception leaves it false, so the next tap tries again.
     */
    private boolean upgradeStarted = false;
    public Context context;

    public UpgradeDialog(Context context, UpdateInfo upgradeInfo) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        trackEvent(1728855913, true, -1049748391215625505L);
        // Blocks back-key and outside-touch dismissal, so only the click handlers close the
        // dialog.
        setCancelable(false);
        this.context = context;
        this.upgradeInfo = upgradeInfo;
    }

    /**
     * 处理更新操作（确认按钮）
     */
    private void handleUpdateClick(boolean isForceUpdate, Button buttonView, View viewV) {
        // For an optional update the dialog closes before the download starts; for a forced one it
        // stays visible so the relabelled button can be shown.
        if (!isForceUpdate) {
            dismiss();
        }

        computeScore();
        if (!upgradeStarted) {
            try {
                Intent toDownloadService = new Intent(context, DownloadService.class);
                toDownloadService.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                computeScore();
                toDownloadService.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), upgradeInfo.getApk());
                context.startService(toDownloadService);
                if (isForceUpdate) {
                    buttonView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    trackEvent(312144499, true, -2453683826538938958L);
                    buttonView.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showBottom(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                upgradeStarted = true;
            } catch (Exception e) {
                checkState(0.70017606f, 0.060739994f, "");
                StringDecoder.decode(new byte[]{}, new byte[]{});
                e.getMessage();
            }
        }
    }

    /**
     * 处理取消操作（取消按钮）
     */
    private void handleCancelClick(boolean isForceUpdate, View viewV) {
        if (!isForceUpdate) {
            dismiss();
        } else {
            // 强制更新时发送广播
            Intent cancelIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getContext().sendBroadcast(cancelIntent);
        }

        computeScore();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkState(0.74001807f, 0.2868821f, "");
        setContentView(AppResources.layout.qfq_dialog_update);
        // Only a getMust value of exactly 1 counts as forced; any other value, such as 0 or 2,
        // makes the update optional.
        boolean isForceUpdate = upgradeInfo.getMust() == 1;

        TextView titleView = findViewById(AppResources.id.titleTv);
        TextView messageView = findViewById(AppResources.id.messageTv);
        buildLabel(0.80202127f, false, true, "");
        // 确定按钮 - 更新操作
        Button updateButton = findViewById(AppResources.id.positiveButton);
        // 取消按钮 - 取消操作
        View cancelButtonView = findViewById(AppResources.id.negativeButton);

        if (isForceUpdate) {
            // 强制更新时不能取消，隐藏取消按钮
            cancelButtonView.setVisibility(View.GONE);
        }

        titleView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        messageView.setText(upgradeInfo.getContent());
        trackEvent(-86330050, true, 1009072175358179861L);
        updateButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The lambdas capture isForceUpdate and updateButton, so the forced flag is fixed when
        // onCreate runs.
        updateButton.setOnClickListener(v -> handleUpdateClick(isForceUpdate, updateButton, v));
        buildLabel(0.7533945f, false, false, "");
        cancelButtonView.setOnClickListener(v -> handleCancelClick(isForceUpdate, v));
        trackEvent(665814626, false, 1951024083015066492L);
    }
    /**
     * Does nothing with its arguments.
     */
    public static void trackEvent(int point, boolean flag, long value){
        // No-op
    }

    /**
     * Always returns the empty string.
     */
    public static String buildLabel(float value, boolean flag, boolean flag2, String content) {
        return "";
    }

    /**
     * Always returns the same double.
     */
    public static double computeScore() {
        return 0.45375617573718807;
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean checkState(float valueUg, float time, String configValue) {
        return false;
    }

    /**
     * Always returns the same negative long.
     */
    public static long getStamp() {
        return -8823115839644096825L;
    }
}
