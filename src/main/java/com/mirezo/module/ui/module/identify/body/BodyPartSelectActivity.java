/*
 * Lets the user pick a body part to scan: left hand, right hand or right foot. Each choice sends a
 * statistics event with the part's display name, then starts BodyScanActivity with the part key in
 * the "bodyPart" extra. initPage finds the views, wires the clicks and then requests a banner ad
 * when the SDK reports that it is enabled.
 */
package com.mirezo.module.ui.module.identify.body;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import ads2.AdCallbacks;

import app.annotations.ParamAnnotation;
import app.banner.BannerRequest;
import app.config6.SdkManager;
import app.core.ScanIdentifyManager;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.mirezo.feature.AppResources;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyPartSelectActivity extends ToolbarBaseActivity {

	private ImageView backButton;
	private TextView leftHandText;
	private TextView rightHandText;
	private TextView rightFootText;

	private void init() {
		// The ad loads only when SDK info exists and is enabled and an ad service is available;
		// otherwise no ad is requested, and the show callback ignores the dialog state.
		if (SdkManager.getSdkInfo() != null && SdkManager.getSdkInfo().isEnabled()) {
			if (SdkManager.getAdService() != null) {
				BannerRequest bannerRequest = new BannerRequest(this);
				bannerRequest.setTitle("selectposition_interaction");
				SdkManager.getAdService().loadAd(bannerRequest, new AdCallbacks.AdShowCallback() {
					@Override
					public void onStateChanged(boolean dialogVisible) {

					}
				});
			}
		}
	}

	private void initViews() {
		leftHandText = findViewById(AppResources.id.tv_left_hand);
		rightHandText = findViewById(AppResources.id.tv_right_hand);
		backButton = findViewById(AppResources.id.iv_back);
		rightFootText = findViewById(AppResources.id.tv_right_foot);
	}

	private void bindClickListeners() {
		QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
		QfqFunctionUtil.setClickEvent(leftHandText, this::onLeftHandClicked);
		QfqFunctionUtil.setClickEvent(rightHandText, this::onRightHandClicked);
		QfqFunctionUtil.setClickEvent(rightFootText, this::onRightFootClicked);
	}

	private void onRightFootClicked() {
		startScan("RIGHT_FOOT");
	}

	private void onRightHandClicked() {
		startScan("RIGHT_HAND");
	}

	private void onLeftHandClicked() {
		startScan("LEFT_HAND");
	}

	/**
	 * The event is sent before the scan screen starts, and this activity is not finished, so going
	 * back from the scan returns here.
	 */
	private void startScan(String bodyPart) {
		recordScan(bodyPart);
		Intent intent = new Intent(this, BodyScanActivity.class);
		intent.putExtra("bodyPart", bodyPart);
		startActivity(intent);
	}

	private void recordScan(String bodyPart) {
		// A key such as "LEFT_HAND" is turned into a display name by ScanIdentifyManager; an empty
		// or null name suppresses the event but not the scan.
		String bodyPartType = ScanIdentifyManager.getInstance().getBodyPartName(this, bodyPart);
		if (!StringUtils.isEmpty(bodyPartType)) {
			QfqStatistics.create("scanbone_function")
				.params("beginscan_function_type", bodyPartType)
				.send();
		}
	}

	private void onBackClicked() {
		// The back button is logged under the same event name with a "backBtn" description before
		// the screen closes.
		QfqStatistics.create("scanbone_function")
			.params("scanbone_function_desc", "backBtn")
			.send();
		finish();
	}

	@Override
	public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
		initViews();
		bindClickListeners();
		init();
	}

	@Override
	public int getMainThemeColor() {
		return Color.BLACK;
	}

	@Override
	public int getLayoutResId() {
		return AppResources.layout.pub_identify_4_activity_select_body_part;
	}
}
