/*
 * Shows the text decoded from a QR code, passed in the "IDENTIFY_QR_CODE_RESULT_DATA" intent
 * extra, and lets the user copy it. initPage closes the page at once when the text is missing or
 * empty; otherwise it sets a light status bar and runs bindViews, bindClicks and init in that
 * order. init shows the text and, when UsageCounter allows, loads an ad request titled
 * "qrcode_interaction". Copying happens on a tap on the copy button or when request 100 returns
 * result 102, and onDestroy sets ScanIdentifyManager's state to true and cancels any timer.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.identify;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import app.module.scan.R;
import main.feature.identify.ui.identify.dialog.SaveResultActivity;

import java.util.Timer;
import java.util.TimerTask;

import app.core.ScanIdentifyManager;
import app.core.UsageCounter;

import app.annotations.ParamAnnotation;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends ToolbarBaseActivity {

    private ImageView ivBack;
    private TextView tvContent;
    private TextView tvCopy;
    private Timer timer;
    private TimerTask timerTask;

    private String identifyData;

    /**
     * Needs bindViews to have run, since it writes into tvContent.
     */
    private void init() {
        tvContent.setText(identifyData);
        // 满足使用条件时发起 qrcode_interaction 请求
        if (UsageCounter.getInstance().isUsageAllowed(
                "qr_code_number_of_use",
                "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            // The request is only sent when isUsageAllowed returns true for the given counter and
            // unlock keys.
            BannerRequest bannerRequest = new BannerRequest(this);
            bannerRequest.setTitle("qrcode_interaction");
            SdkManager.getAdService().loadAd(bannerRequest, null);
        }
    }

    private void copyContent() {
        // Reads back the shown text rather than identifyData, and does nothing, with no toast,
        // when it is empty.
        if (!StringUtils.isEmpty(tvContent.getText())) {
            ClipboardUtils.copyText(tvContent.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void bindViews() {
        ivBack = findViewById(R.id.iv_back);
        tvContent = findViewById(R.id.tv_content);
        tvCopy = findViewById(R.id.tv_copy);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(ivBack, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(tvCopy, this::onCopyClicked);

    }

    /**
     * Starts SaveResultActivity with request code 100, the code that onActivityResult checks for.
     */
    private void openSaveResult(int actionFlag) {
        Intent intent = new Intent(this, SaveResultActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", actionFlag);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    // 点击复制
    private void onCopyClicked() {
        copyContent();
    }

    private void onCloseClicked() {
        finish();
    }


    @Override
    public void onActivityResult(int fromCode, int resultCode, @Nullable @ParamAnnotation Intent paramIntent) {
        super.onActivityResult(fromCode, resultCode, paramIntent);
        // Only the pair of request 100 and result 102 triggers a copy; every other result is
        // ignored.
        if (fromCode == 100 && resultCode == 102) {
            copyContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 退出页面时将状态置为 true
        ScanIdentifyManager.getInstance().stateLiveData.setValue(true);

        // 释放掉timer 和 timerTask
        try {
            // Each field is cancelled and then set to null, so a later cleanup does not cancel the
            // same object twice.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle bundle) {
        // A missing extra leaves identifyData null, which the empty check below treats like empty
        // text.
        if (getIntent() != null) {
            identifyData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // Closing before bindViews means init never runs with empty text.
        if (StringUtils.isEmpty(identifyData)) {
            finish();
            return;
        }

        // android 6.0 以后 状态栏字体颜色设置, 亮色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取window的decorview
            View decorView = getWindow().getDecorView();
            //布局延伸到status bar下方
            final int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            //亮色status bar，深色字体
            int option2 = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            //设置status bar字体颜色
            decorView.setSystemUiVisibility(option | option2);
        }

        bindViews();
        bindClicks();

        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }
}
