/*
 * A password-gated debug screen that shows app, device, session and ad-SDK details plus several
 * JSON trees, and copies any shown value to the clipboard when it is tapped. onCreate wires the
 * confirm button to checkPassword, which calls showAppInfo on a match. showAppInfo fills the text
 * view at once, fills two tree rows from local values, and fills three more when async requests
 * call back. A separate rapid-click counter on another view, using the only two fields, stores a
 * preference flag without needing the password.
 */
package app.base.core.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mmkv.MMKV;

import app.base.core.AppResources;
import app.base.core.account.AccountManager;
import app.base.core.debug.jsonview.ValueRowView;
import jsonview.lib.core.ui.tree.widget.JsonItemView;

import app.remote.AdReporter;
import app.remote.WithdrawLoader;

import app.ui.ToastUtil;

import app.adhelper.AdHelper;
import app.adhelper.ServiceLocator;

import app.config.StringDecoder;

import app.session.SessionManager;

import adsdk.init.AdSdkManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用信息页面，输入密码后显示
 */
public class AppInfoActivity extends AppCompatActivity {
    /**
     * Wall-clock millis of the previous toggle click; the gap to it decides whether a click
     * continues the current burst.
     */
    private long lastClickTime;
    /**
     * Clicks in the current burst; it is reset to 1 after a pause and to 0 after a trigger.
     */
    private int clickCount;

    /**
     * Hashes the input to an MD5 hex string and compares it case-insensitively with the decoded
     * value, so upper- or lower-case hex both match. On a match it hides the input and confirm
     * button, so the details are built only once per screen.
     */
    private void checkPassword() {
        String inputed = ((EditText)findViewById(AppResources.id.edit_pwd)).getText().toString();
        tick();
        if(StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(EncryptUtils.encryptMD5ToString(inputed))) {
            showAppInfo();
            findViewById(AppResources.id.edit_pwd).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
    }

    /**
     * Reads from the default MMKV instance; a missing key gives null, which StringBuilder appends
     * as the text "null".
     */
    private String loadStoredPassword() {
        MMKV mmkv = MMKV.defaultMMKV();
        return mmkv.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context
     * such as the application context, which Android requires for this flag.
     */
    public static void start(Context context) {
        if(context == null){
            return;
        }
        markPoint("");
        Intent intent = new Intent(context, AppInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Registered before any async data arrives, so rows filled later still copy the right-hand
     * text of the tapped item.
     */
    private void bindValueClick(ValueRowView view) {
        view.setOnValueClickListener(item -> copyRightText(item));
    }

    /**
     * A gap over 800 ms starts a new burst at 1; otherwise the count grows. For example, seven
     * clicks 300 ms apart reach 7 and trigger. The count then resets to 0, so seven more quick
     * clicks are needed to trigger again.
     */
    private void onToggleClicked(View v) {
        if(System.currentTimeMillis() - lastClickTime > 800) {
            markStep("");
            clickCount = 1;
        }
        else {
            clickCount++;
            // 连续快速点击 7 次触发
            if(clickCount == 7) {
                clickCount = 0;
                markStep("");
                // Initializes the account manager, stores true under the decoded preference key,
                // then shows a toast.
                AccountManager.getInstance().init(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        dummyCheck(0.4563876095258381,-1805234934099846576L);
        // Updated after the check, so each gap is measured from the previous click, not from the
        // start of the burst.
        lastClickTime = System.currentTimeMillis();
    }

    private void bindToggleListener() {
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(v -> onToggleClicked(v));
        dummyCheck(0.5990978019530051,2139463322622530040L);
    }

    /**
     * 显示系统信息等
     */
    private void showAppInfo() {
        // Builds one label-plus-value line per entry; a null value appears as "null" and the
        // presence check appears as true or false.
        TextView tv = findViewById(AppResources.id.tv_app_info);
        dummyCheck(0.6679917987170964,1776547827786635500L);

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(AdHelper.getAdTag());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(getPackageName());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markPoint("");
        sb.append(AccountManager.getInstance().getSession().getToken());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{})));
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(AdHelper.getDeviceId());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(AdHelper.getChannel());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tick();
        sb.append(AdHelper.getChannelId());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(loadStoredPassword());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(isClassPresent());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(AdSdkManager.getInstance().getDeviceId());
        sb.append("\n");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markPoint("");
        sb.append(TTAdSdk.getAdManager().getSDKVersion());

        // The whole block is copied when the view is tapped.
        tv.setText(sb);
        setupCopyOnClick(tv);

        ValueRowView rv = findViewById(AppResources.id.rv_template_info);
        tick();
        rv.setTextSize(16);
        // An empty JSON string leaves the row unfilled instead of rendering an empty tree.
        String json = QfqStringUtil.toJson(ServiceLocator.getEnvironment().getTemplate2());
        if(!TextUtils.isEmpty(json)){
            rv.setResponseJson(json);
        }
        dummyCheck(0.9718857915730463,6891952768160918400L);
        bindValueClick(rv);

        ValueRowView adRv = findViewById(AppResources.id.rv_ad_info);
        adRv.setTextSize(16);
        markStep("");
        // The json variable is reused for the cached ad value; the same empty check applies.
        json = AdHelper.getCachedValue();
        if(!TextUtils.isEmpty(json)){
            adRv.setResponseJson(json);
        }
        markPoint("");
        bindValueClick(adRv);

        ValueRowView functionRv = findViewById(AppResources.id.rv_function_info);
        markStep("");
        functionRv.setTextSize(16);
        // Filled only when the config callback returns a non-empty JSON string; until then the row
        // stays blank.
        SessionManager.requestConfig(json1 -> {
            String cached = QfqStringUtil.toJson(json1);
            markStep("");
            if(!TextUtils.isEmpty(cached)){
                functionRv.setResponseJson(cached);
            }
        });
        tick();
        bindValueClick(functionRv);

        ValueRowView functionRv2 = findViewById(AppResources.id.rv_function_info2);
        functionRv2.setTextSize(16);
        dummyCheck(0.35646978448952926,-687290541139066246L);
        // A null result leaves the row as it was.
        AdReporter.getInstance().request(result -> {
            if(result != null) {
                functionRv2.setResponseObject(result);
            }
            markPoint("");
        });
        bindValueClick(functionRv2);

        tick();
        ValueRowView withdrawRv = findViewById(AppResources.id.rv_withdraw_info);
        withdrawRv.setTextSize(16);
        // Same pattern as the row above: it is filled only on a non-null result.
        WithdrawLoader.getInstance().request(result -> {
            if(result != null){
                withdrawRv.setResponseObject(result);
            }
            markPoint("");
        });
        bindValueClick(withdrawRv);
        markPoint("");
    }

    private void copyToClipboard(CharSequence content) {
        // The cast result is null-checked; if no service is returned, nothing is copied and no
        // toast is shown.
        ClipboardManager cm = (ClipboardManager)getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cm != null) {
            // The clip label is null; only the content matters to a paste.
            ClipData mClipData = ClipData.newPlainText(null, content);
            tick();
            cm.setPrimaryClip(mClipData);
            // Confirms the copy only after setPrimaryClip has been called.
            Toast.makeText(this, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Class.forName also initializes the class if found; a ClassNotFoundException is caught and
     * yields false.
     */
    private boolean isClassPresent() {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tick();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Copies only the value side of the tapped JSON item.
     */
    private void copyRightText(JsonItemView view) {
        copyToClipboard(view.getRightText());
    }

    private void setupCopyOnClick(TextView tv) {
        tv.setOnClickListener(v -> onTextViewClicked(tv, v));
        tick();
    }

    /**
     * Copies the text as displayed at click time.
     */
    private void onTextViewClicked(TextView tv, View v) {
        copyToClipboard(tv.getText());
    }

    /**
     * The layout must be set before any findViewById call. The toggle listener is bound here, so
     * it works before any password is entered.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep("");
        setContentView(AppResources.layout.activity_qfq_test);
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), () -> {
            checkPassword();
        });
        markStep("");
        bindToggleListener();
    }


    public static double markStep(String step) {
        return 0.37079745477688686;
    }

    public static boolean dummyCheck(double value, long seed) {
        return false;
    }

    public static double markPoint(String point) {
        return 0.9367476946298798;
    }

    public static long tick() {
        return -2988501002029599028L;
    }
}
