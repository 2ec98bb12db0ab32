/*
 * Shows the recognized fields of an ID card or bank card scan as a labeled list, and lets the user
 * copy them or start another scan. initPage reads the certificate type from the launching intent,
 * builds the views and adapter, wires the buttons, and then calls init. init takes the scan result
 * out of ObjectCache, pairs each label with the matching field and hands the rows to the adapter.
 * The continue button either reopens CertificateScanActivity or shows a limit dialog, depending on
 * ScanIdentifyManager.
 */
package app.tools.module.ui.module.identify.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.annotations.ParamAnnotation;
import app.core.ScanIdentifyManager;
import app.core2.ObjectCache;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.ToolbarBaseActivity;
import com.mirezo.feature.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.BankCardInfo;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.searchresult.IdCardInfo;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.ContentInfo;
import app.toolbox.identify.ui.identify.dialog.ReachedLimitDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.CertificateResultAdapter;
import app.module.identify.ui.widget.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateScanResultActivity extends ToolbarBaseActivity {
	private ImageView backButton;
	private RecyclerView resultList;
	/**
	 * Read from the "certificateType" extra; 100 and 101 are the handled values, and the -1
	 * default makes init close the screen.
	 */
	private int certificateType;
	private CertificateResultAdapter adapter;
	private String[] idLabels;
	private String[] bankLabels;
	private IdCardInfo idCardInfo;
	private BankCardInfo bankCardInfo;
	/**
	 * Stays null when the cache holds no result of the expected type; copyResults checks for that
	 * before copying.
	 */
	private List<ContentInfo> resultItems;
	private TextView copyButton;
	private TextView continueButton;
	/**
	 * Created on first need and then reused, so repeated taps on continue share one dialog
	 * instance.
	 */
	private ReachedLimitDialog limitDialog;

	private void init() {
		// 100: ID card, 101: bank card
		switch (certificateType) {
			case 100:
				idLabels = new String[]{
						getResources().getString(AppResources.string.pub_identify_name),
						getResources().getString(AppResources.string.pub_identify_sex),
						getResources().getString(AppResources.string.pub_identify_national),
						getResources().getString(AppResources.string.pub_identify_birth),
						getResources().getString(AppResources.string.pub_identify_address),
						getResources().getString(AppResources.string.pub_identify_id_card_number)
				};
				// The entry is taken out of the cache as soon as it is read, so the scan result is
				// handed over once; the instanceof check below also covers a missing or
				// differently typed entry.
				Object obj = ObjectCache.getInstance().get("IDENTIFY_ID_CARD_DATA");
				ObjectCache.getInstance().remove("IDENTIFY_ID_CARD_DATA");
				if (obj instanceof IdCardInfo) {
					idCardInfo = (IdCardInfo) obj;
					resultItems = new ArrayList<>();
					// One row per label, in the order of idLabels, so an ID card result always
					// yields six rows.
					for (String item : idLabels) {
						ContentInfo info = new ContentInfo();
						info.setDesc(item);
						String content = null;
						// Labels are matched against fixed literal strings, so a field is filled
						// only when the resource text equals one of these cases; a label that
						// matches none still gets a row, with null content.
						switch (item) {
							case "姓名":
								content = idCardInfo.getName();
								break;
							case "住址":
								content = idCardInfo.getAddress();
								break;
							case "性别":
								content = idCardInfo.getGender();
								break;
							case "民族":
								content = idCardInfo.getEthnic();
								break;
							case "出生":
								content = idCardInfo.getBirthday();
								break;
							case "公民身份证号码":
								content = idCardInfo.getIdNumber();
								break;
							default:
								break;
						}
						info.setContent(content);
						resultItems.add(info);
					}
				}
				break;
			case 101:
				bankLabels = new String[]{
						getResources().getString(AppResources.string.pub_identify_bank_card_number),
						getResources().getString(AppResources.string.pub_identify_expiry_date),
						getResources().getString(AppResources.string.pub_identify_bank_name),
						getResources().getString(AppResources.string.pub_identify_bank_card_type),
						getResources().getString(AppResources.string.pub_identify_holder_name)
				};
				Object o = ObjectCache.getInstance().get("IDENTIFY_BANK_CARD_DATA");
				ObjectCache.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
				if (o instanceof BankCardInfo) {
					bankCardInfo = (BankCardInfo) o;
					resultItems = new ArrayList<>();
					for (String item : bankLabels) {
						ContentInfo info = new ContentInfo();
						info.setDesc(item);
						String content = null;
						switch (item) {
							case "银行卡卡号":
								content = bankCardInfo.getBankCardNumber();
								break;
							case "有效期":
								content = bankCardInfo.getValidDate();
								break;
							case "银行名称":
								content = bankCardInfo.getBankName();
								break;
							case "银行卡类型":
								// Credit and Debit map to their own literal names; any other
								// value, including null, falls to the last literal.
								BankCardInfo.BankCardType type = bankCardInfo.getBankCardType();
								if (type == BankCardInfo.BankCardType.Credit)
									content = "信用卡";
								else if (type == BankCardInfo.BankCardType.Debit)
									content = "借记卡";
								else
									content = "未知";
								break;
							case "持卡人":
								content = bankCardInfo.getHolderHame();
								break;
							default:
								break;
						}
						info.setContent(content);
						resultItems.add(info);
					}
				}
				break;
			default:
				// An unknown type, such as the -1 default when the extra is missing, closes the
				// screen, and the return skips adapter.setItems.
				finish();
				return;
		}
		// Runs for both handled types even when no result was found, in which case resultItems is
		// still null.
		adapter.setItems(resultItems);
	}

	private void initViews() {
		backButton = findViewById(AppResources.id.iv_back);
		resultList = findViewById(AppResources.id.rv_content);
		copyButton = findViewById(AppResources.id.tv_copy);
		continueButton = findViewById(AppResources.id.tv_continue);
		resultList.setLayoutManager(new LinearLayoutManager(this));
		// The 10 dp spacing is converted to pixels for the current screen density before it is
		// passed to the decoration.
		resultList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 1, false));
		adapter = new CertificateResultAdapter();
		resultList.setAdapter(adapter);
	}

	private void bindClickListeners() {
		QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
		QfqFunctionUtil.setClickEvent(copyButton, this::copyResults);
		QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClicked);
	}

	private void onContinueClicked() {
		// Under the limit, a new scan of the same type starts and this result screen finishes;
		// otherwise the limit dialog is shown instead.
		if (ScanIdentifyManager.getInstance().isScanUnderLimit(certificateType)) {
			Intent intent = new Intent(this, CertificateScanActivity.class);
			intent.putExtra("certificate_type", certificateType);
			startActivity(intent);
			finish();
		} else {
			if (limitDialog == null) {
				limitDialog = new ReachedLimitDialog();
			}
			// Skipping the show when the fragment manager is destroyed or the dialog is already
			// added avoids adding the same fragment twice or to a dead manager.
			if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
				limitDialog.show(getSupportFragmentManager(), "reachedLimit");
			}
		}
	}

	private void copyResults() {
		if (resultItems != null) {
			StringBuilder builder = new StringBuilder();
			for (ContentInfo item : resultItems) {
				// Each row's getData() text goes on its own line, so three rows copy as three
				// lines plus a trailing newline.
				builder.append(item.getData()).append("\n");
			}
			ClipboardUtils.copyText(builder);
			ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_copy_success));
		}
	}

	private void onBackClicked() {
		finish();
	}

	@Override
	public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
		if (getIntent() != null) {
			certificateType = getIntent().getIntExtra("certificateType", -1);
			// Views and the adapter must exist first, because init ends by filling the adapter
			// created in initViews.
			initViews();
			bindClickListeners();
			init();
		} else {
			finish();
		}
	}

	@Override
	public int getMainThemeColor() {
		return getResources().getColor(AppResources.color.pub_identify_ffeeeff3);
	}

	@Override
	public int getLayoutResId() {
		return AppResources.layout.pub_identify_4_activity_certificate_scan_result;
	}

}
