/*
 * Shows a generated QR code with its text and lets the user save the two together as one image.
 * initPage takes the bitmap from ObjectCache under "qrCodeImg", where
 * CreateQrCodeActivity.openPreview puts it, and takes the text from the "content" intent extra.
 * The save button renders the contentLayout view, so whatever that layout shows is what gets
 * saved. Below Android 10, saving goes through StoragePermissionDialog, whose success callback
 * runs saveImage. onActivityResult also saves when the permission check passes for request code
 * 3000, and isSaved blocks further saves after the first success.
 */
package com.obmeren.module.ui.module.identify.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.obmeren.module.AppResources;
import app.pub.identify.module.identify.popup.permission.StoragePermissionDialog;

import java.io.File;

import app.core2.ObjectCache;

import app.annotations.ParamAnnotation;

import app.listener.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends ToolbarBaseActivity {
    private ImageView backButton;
    /**
     * Layout that holds the code and the text; saveImage renders it into the bitmap that gets
     * saved.
     */
    private LinearLayout contentLayout;
    // QR code preview ImageView
    private ImageView qrImageView;
    // Content text TextView
    private TextView contentText;

    // Save button
    private TextView saveButton;

    // QR code image
    private Bitmap qrBitmap;
    // Content text
    private String content;
    // Permission dialog fragment
    private StoragePermissionDialog permissionDialog;
    /**
     * Set only after a successful save, so a failed save leaves it false and the user can try
     * again.
     */
    private boolean isSaved = false;
    private boolean isReady;

    
    private void init() {
        // Display QR code image
        if (qrBitmap != null) {
            qrImageView.setImageBitmap(qrBitmap);
        }

        // Display content text
        if (StringUtils.isEmpty(content)) {
            // Empty or null content clears the view instead of leaving the layout's own text.
            contentText.setText("");
        } else {
            contentText.setText(content);
        }

    }

    private void closeActivity() {
        this.finish();
    }

    private void onSaveClick() {
        // If already saved, show toast and return
        if (isSaved) {
            ToastUtils.getDefaultMaker()
                    .setGravity(Gravity.CENTER, 0, 0)
                    .show(getResources().getString(AppResources.string.pub_identify_saved));
            return;
        }
        // If not saved, check permission and execute
        saveOrRequest();
    }

    /**
     * Picks the save path by API level; below 29, nothing is written until the permission dialog
     * reports success.
     */
    private void saveOrRequest() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Android 10, ask for storage permission first
            requestPermission();
        } else {
            // From Android 10 on, save directly
            saveImage();
        }
    }

    /**
     * Renders contentLayout and writes it as a JPEG to the album, with "scan" passed to save2Album
     * as the folder name. A null file or any exception counts as failure and shows the fail toast.
     * If rendering returns null, nothing is saved and no toast appears.
     */
    private void saveImage() {
        // Render the content area to a bitmap
        Bitmap contentBitmap = ImageUtils.view2Bitmap(contentLayout);

        if (contentBitmap != null) {
            // Save image to system album
            boolean success = false;
            try {
                File savedFile = ImageUtils.save2Album(contentBitmap, "scan", Bitmap.CompressFormat.JPEG);
                success = (savedFile != null);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (success) {
                isSaved = true;
                ToastUtils.getDefaultMaker()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(AppResources.string.pub_identify_save_success));
            } else {
                ToastUtils.getDefaultMaker()
                        .setGravity(Gravity.CENTER, 0, 0)
                        .show(getResources().getString(AppResources.string.pub_identify_save_fail));
            }
        }
    }

    private void requestPermission() {
        // Use custom permission dialog fragment to apply for storage permission
        if (permissionDialog == null) {
            // The dialog and its callback are built once and reused. A false result does nothing,
            // so the user must press save again.
            permissionDialog = new StoragePermissionDialog();
            permissionDialog.setCallback(new ResultCallback(){
                @Override
                public void onResult(boolean success) {
                    if(success) {
                        saveImage();
                    }
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is still
        // added, so repeated taps never add it twice.
        if (getSupportFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle the callback after granting permission
        if (requestCode == 3000) {
            // From API 33 the check is for READ_MEDIA_IMAGES, and below that PermissionUtils is
            // asked about "STORAGE". In both cases a failed check leaves the image unsaved with no
            // message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveImage();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveImage();
                }
            }
        }
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Get data from intent
        if (getIntent() != null) {
            // A missing extra gives null, which init shows as empty text.
            this.content = getIntent().getStringExtra("content");
        }

        // The key is removed right after reading, whatever type is found, so the bitmap is handed
        // over only once. A missing or non-Bitmap value leaves qrBitmap null, and init then shows
        // no image.
        Object qrCodeImgObj = ObjectCache.getInstance().get("qrCodeImg");

        ObjectCache.getInstance().remove("qrCodeImg");

        if (qrCodeImgObj instanceof Bitmap) {
            this.qrBitmap = (Bitmap) qrCodeImgObj;
        }

        // Views are bound after the data is read, and init runs last because it writes into
        // qrImageView and contentText.
        bindViews();
        setupListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_fff5f5fb);
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_qr_code_preview;
    }

    private void bindViews() {
        backButton = findViewById(AppResources.id.iv_back);
        qrImageView = findViewById(AppResources.id.iv_qr_code);
        contentText = findViewById(AppResources.id.tv_content);
        saveButton = findViewById(AppResources.id.tv_save);
        contentLayout = findViewById(AppResources.id.ll_content);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClick);
    }

}
