/*
 * Builds the QR code editor screen. initPage takes the text to encode from ObjectCache, then runs
 * bindViews, setupListeners and init in that order, because each step uses fields set by the one
 * before. init draws the plain code and stacks a logo picker fragment and a text input fragment in
 * one container, and the radio group switches which one is shown. The logo fragment calls
 * onLogoSelected to redraw the code with a logo, and the text fragment calls onInputChanged to
 * copy its text into the edit field. The complete button hands the bitmap and the typed text to
 * QrCodePreviewActivity, then closes this screen.
 */
package com.obmeren.module.ui.module.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.obmeren.module.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.LogoSelectFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.QrCodeContentFragment;

import app.core.UsageCounter;

import app.core2.ObjectCache;

import util.Analytics;

import app.annotations.ParamAnnotation;

import app.banner.BannerRequest;

import app.config6.SdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateQrCodeActivity extends ToolbarBaseActivity implements LogoSelectFragment.LogoCallback, QrCodeContentFragment.OnInputChangeListener {
    private ImageView backButton;
    private TextView completeButton;
    private ImageView qrImageView;
    private EditText contentEdit;

    private RadioGroup modeGroup;
    private RadioButton logoRadio;
    private RadioButton textRadio;
    private FrameLayout fragmentContainer;

    private LogoSelectFragment logoFragment;
    private QrCodeContentFragment textFragment;

    /**
     * Text encoded in every QR bitmap this screen draws. It is set only in initPage, so text typed
     * in the input fragment never changes the code itself.
     */
    private String content;
    /**
     * Last bitmap drawn; updateQrCode replaces it and openPreview passes it to the preview screen.
     */
    private Bitmap qrBitmap;

    private void init() {
        qrBitmap = Analytics.generateQrCode(content);
        qrImageView.setImageBitmap(qrBitmap);

        if (logoFragment == null) {
            logoFragment = new LogoSelectFragment();
        }
        if (textFragment == null) {
            textFragment = new QrCodeContentFragment();
        }

        // Both fragments go into the same container, and the radio group listener then decides
        // which is visible through showHide.
        FragmentUtils.add(getSupportFragmentManager(), logoFragment, fragmentContainer.getId());
        FragmentUtils.add(getSupportFragmentManager(), textFragment, fragmentContainer.getId());

        // setupListeners has already attached the group listener, so if this changes the checked
        // button, the logo fragment is shown and the text fragment hidden.
        logoRadio.setChecked(true);

        // The ad request is loaded only when UsageCounter.isUsageAllowed returns true for these
        // two keys; null is passed as the second argument to loadAd.
        if (UsageCounter.getInstance().isUsageAllowed("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
            BannerRequest request = new BannerRequest(this);
            request.setTitle("qrcode_interaction");
            SdkManager.getAdService().loadAd(request, null);
        }
    }

    private void openPreview() {
        Intent intent = new Intent(this, QrCodePreviewActivity.class);

        // The bitmap travels through ObjectCache under "qrCodeImg", and QrCodePreviewActivity
        // reads and removes that key in its initPage.
        ObjectCache.getInstance().put("qrCodeImg", this.qrBitmap);
        if (textFragment != null) {
            String inputText = textFragment.getInputText();
            // The extra is set only for non-empty text, so when nothing was typed the preview gets
            // null and shows an empty line.
            if (!StringUtils.isEmpty(inputText)) {
                intent.putExtra("content", inputText);
            }
        }
        startActivity(intent);
        // Finishing here means that going back from the preview does not return to this editor.
        finish();
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // Content is handed over through the object cache
        Object qrCodeContent = ObjectCache.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
        if (qrCodeContent instanceof String) {
            this.content = (String) qrCodeContent;
        }
        // A missing, non-String or empty value ends the screen before any view is bound. The
        // return keeps bindViews and init from running on a finishing activity, and in this case
        // the cache key is left in place.
        if (StringUtils.isEmpty(content)) {
            finish();
            return;
        }
        // The key is removed only after a usable value is read, so each opening of this screen
        // needs a fresh put.
        ObjectCache.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_create_qr_code;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        qrImageView = findViewById(AppResources.id.iv_qr_code);
        contentEdit = findViewById(AppResources.id.et_content);
        modeGroup = findViewById(AppResources.id.rg_parent);
        fragmentContainer = findViewById(AppResources.id.fl_container);
        completeButton = findViewById(AppResources.id.tv_complete);
        logoRadio = findViewById(AppResources.id.rb_logo);
        textRadio = findViewById(AppResources.id.rb_text);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);

        QfqFunctionUtil.setClickEvent(completeButton, this::openPreview);

        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 for a cleared group, changes no fragment but still
                // hides the keyboard.
                if (checkedId == logoRadio.getId()) {
                    FragmentUtils.showHide(logoFragment, textFragment);
                } else if (checkedId == textRadio.getId()) {
                    FragmentUtils.showHide(textFragment, logoFragment);
                }
                //隐藏键盘
                KeyboardUtils.hideSoftInput(CreateQrCodeActivity.this);
            }
        });
    }

    private void closeActivity() {
        this.finish();
    }

    /**
     * Redraws from the fixed content: a non-null logo gives a code with the logo through
     * generateQrCodeWithLogo, and null falls back to the plain code. A null result is still stored
     * in qrBitmap but is not shown, so the image view keeps the previous code.
     */
    public void updateQrCode(Bitmap logoBitmap) {
        if (logoBitmap != null) {
            qrBitmap = Analytics.generateQrCodeWithLogo(content, logoBitmap);
        } else {
            qrBitmap = Analytics.generateQrCode(content);
        }
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }
    }

    /**
     * implement the LogoCallback interface*/
    @Override
    public void onLogoSelected(Bitmap logo) {
        updateQrCode(logo);
    }
    /**
     * implement the OnInputChangeListener interface
     * */
    @Override
    public void onInputChanged(String inputText) {
        // Null input leaves the field as it is. Otherwise the text is copied and the cursor is
        // placed at length - 1, so "abc" puts it at index 2, and empty text puts it at 0.
        if (inputText != null) {
            contentEdit.setText(inputText);
            if (inputText.length() > 0) {
                contentEdit.setSelection(inputText.length() - 1);
            } else {
                contentEdit.setSelection(0);
            }
        }
    }
}
