/*
 * Shows a full-screen ad page whose close button unlocks after a four-second countdown. onCreate
 * sizes the views from the screen width, looks up an ad through AdManager2 for the ad code extra,
 * then asks getSplashAd for a ChannelHandler to render it into adImageLayout. The page finishes
 * when no ad or handler is found; otherwise the countdown starts once the handler reports the ad
 * shown or an error. The back key is ignored, so the close button and the ad-get view are the ways
 * out, each finishing the page.
 */
package app.ad.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import app.sdk.core.data.model.AdInfo;
import app.sdk.core.data.model.AdRequestParams;
import app.ad.popup.base.BaseActivity;

import app.ads.api.ChannelHandler;

import app.crypto.StringDecryptor;

import app.device2.DisplayUtils;
import app.device2.AdManager2;

public class PageAdActivity extends BaseActivity implements View.OnClickListener {
	private Context context = this;
	private CountDownTimer countDownTimer;
	public AdRequestParams adRequest;
	public AdInfo adData;

	private TextView adDownText;
	private ImageView adImage;
	private FrameLayout adImageLayout;
	private TextView adContentText;
	private ImageView adGetIv;
	private ImageView defaultAdIv;

	private RelativeLayout closeButton;
	private ImageView countdownIcon;
	private TextView countDownText;
	private RelativeLayout redPackLayout;

	public PageAdActivity() {
		// Counts 4000 ms in 1000 ms steps; the cast applies to millisUntilFinished before the
		// division, so a tick at 3999 ms shows 3. Close stays disabled until the remaining time
		// drops below a second or onFinish runs.
		countDownTimer = new CountDownTimer(4000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				int seconds = (int) millisUntilFinished / 1000;
				if (seconds <= 0) {
					countDownText.setText("");
					countdownIcon.setVisibility(View.VISIBLE);
					closeButton.setEnabled(true);
				} else {
					countDownText.setText(seconds + "");
					countdownIcon.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFinish() {
				countDownText.setText("");
				countdownIcon.setVisibility(View.VISIBLE);
				closeButton.setEnabled(true);
			}
		};
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Called before super.onCreate so the page opens with the fade pair; closePage applies the
		// same pair after finish.
		this.overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.qfq_activity_page_ad_layout);
		initViews();
		Intent intent = getIntent();
		// The ad code extra may be null, and loadAd passes it on unchanged.
		String adCode = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
		// A finish inside loadAd does not return from onCreate, so showAd still runs afterwards.
		loadAd(adCode);
		showAd(adImageLayout);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops pending ticks from touching the views of a destroyed page.
		countDownTimer.cancel();
	}

	private void closePage() {
		finish();
		this.overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
	}

	// No channel is handled here, so this always yields null.
	private ChannelHandler getSplashAd(AdRequestParams adRequest) {
		ChannelHandler channelHandler = null;
		if (adData != null) {
			if (adData.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
			}
		}
		return channelHandler;
	}

	/**
	 * With no handler the page finishes at once; otherwise the countdown starts on either onAdShow
	 * or onError, so a failed ad still unlocks close.
	 */
	private void showAd(ViewGroup container) {
		ChannelHandler channelHandler = getSplashAd(adRequest);
		if (channelHandler == null) {
			finish();
			return;
		}
		channelHandler.show(container, new ChannelHandler.RewardAdListener() {
			@Override
			public void onError(int code, String msg) {
				countDownTimer.start();
			}

			@Override
			public void onAdClicked() {
			}

			@Override
			public void onAdShow() {
				countDownTimer.start();
			}
		});
	}

	private void initViews() {
		redPackLayout = (RelativeLayout) findViewById(AppResources.id.redpackRl);
		adDownText = (TextView) findViewById(AppResources.id.adDownTv);
		adImage = (ImageView) findViewById(AppResources.id.adIv);
		adImageLayout = (FrameLayout) findViewById(AppResources.id.adIvLayout);
		adContentText = (TextView) findViewById(AppResources.id.adContent);
		adGetIv = (ImageView) findViewById(AppResources.id.adGet);
		defaultAdIv = (ImageView) findViewById(AppResources.id.adDefaultIv);
		closeButton = (RelativeLayout) findViewById(AppResources.id.closeBtnRl);
		countdownIcon = (ImageView) findViewById(AppResources.id.countdownIv);
		countDownText = (TextView) findViewById(AppResources.id.countDownTv);
		adGetIv.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		// Disabled until the countdown ends, so an early tap on close does nothing.
		closeButton.setEnabled(false);
		int width = DisplayUtils.getScreenWidth(this);
		// On a 1080 px wide screen the red pack becomes 878 px wide and 1108 px tall, and the ad
		// image 774 px wide and 473 px tall.
		width = (int) (width * 0.8133333333333334);
		ViewGroup.LayoutParams layoutParams = redPackLayout.getLayoutParams();
		layoutParams.width = width;
		layoutParams.height = (int) (1.2622950819672132 * width);
		redPackLayout.setLayoutParams(layoutParams);
		layoutParams = adImage.getLayoutParams();
		int adImgWidth = (int) (DisplayUtils.getScreenWidth(this) * 0.7173333333333334);
		layoutParams.width = adImgWidth;
		// The image height follows the red pack width, not the image width.
		layoutParams.height = (int) (width * 0.5390334572490706);
		adImage.setLayoutParams(layoutParams);
		startAdGetAnimation();
	}

	private void startAdGetAnimation() {
		// The drawable must be an AnimationDrawable or the cast throws.
		AnimationDrawable anim = (AnimationDrawable) this.getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
		adGetIv.setImageDrawable(anim);
		anim.start();
	}

	@Override
	public void onClick(View view) {
		// Views are told apart by id, and taps on any other view do nothing.
		if (view.getId() == AppResources.id.closeBtnRl) {
			closePage();
		} else if (view.getId() == AppResources.id.adGet) {
			handleAdGet();
		}
	}

	// Measures the ad area, then closes the page after one second.
	private void handleAdGet() {
		try {
			adImageLayout.getMeasuredWidth();
			adImageLayout.getMeasuredHeight();
			int[] location = new int[2];
			adImageLayout.getLocationOnScreen(location);
		} catch (Exception e) {
			return;
		} finally {
			// Posted in finally, so the page closes after one second even when measuring throws
			// and the catch returns.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 1000);
		}
	}

	private void loadAd(String adCode) {
		int width = DisplayUtils.getScreenWidth(context);
		// The accepted width is the screen width less 110 dp, and a height of 0 is passed.
		width -= DisplayUtils.dpToPx(context, 110.0F);
		adRequest = new AdRequestParams.Builder()
				.adCode(adCode)
				.adViewAcceptedSize(width, 0)
				.build();
		// The ad is fetched in place with a second argument of 0, and a null result finishes the
		// page.
		adData = AdManager2.getAd(adRequest.getAdCode(), 0);
		if (adData == null) {
			finish();
			return;
		}
	}
}
