/*
 * Shows a consent page that swallows the back key and records in preferences whether the user
 * accepted the privacy terms. Callers start it for a result with REQUEST_CODE, through
 * ensurePrivacyAgreed or launch. onCreate either fills the first page (ll_content_1) with a hint
 * text, two links and positive/negative buttons, or, when the force-show extra is set, goes
 * straight to the second page built by showProtocolContent. Accepting on either page ends in
 * finishWithResult, which stores the flag and notifies QfqBaseInitializer before returning
 * RESULT_OK. The mustAgreeProtocol field, read once in onCreate, decides whether a checkbox must
 * be ticked before accepting.
 */
package app.sdk.main.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.sdk.main.AppResources;
import app.base.core.account.AccountManager;
import app.core.feature.launch.SplashManager;

import app.ui.ActivityLauncher;
import app.ui.ActivityNavigator;
import app.ui.StatusBarUtils;
import app.ui.ToastUtil;

import app.config.StringDecoder;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code given to startActivityForResult by both launch and ensurePrivacyAgreed, so a
     * caller's onActivityResult can match this page's result on it.
     */
    public static final int REQUEST_CODE = 70;
    /**
     * Preference key of the agreed flag: finishWithResult writes true on RESULT_OK,
     * resetPrivacyAgreement writes false, and isPrivacyAgreed reads it.
     */
    private static final String PRIVACY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Boolean extra that only launch sets to true; onCreate reads it with default false, so a
     * start without it shows the first page.
     */
    private static final String EXTRA_FORCE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
    private ImageView headerImage;
    private TextView titleView, contentView;
    private TextView positiveView, negativeView;
    /**
     * Taken once from the account profile in onCreate; both accept handlers and the visibility of
     * both checkboxes depend on it.
     */
    private boolean mustAgreeProtocol;
    /**
     * privacyCheckBox belongs to the first page only; the second page looks up its own checkbox in
     * showProtocolContent and keeps it as a local.
     */
    private CheckBox privacyCheckBox, secondCheckBox;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        noopLong(true, true, -878587805);
        // The layout holds both pages; header and title start hidden, and the title only gets text
        // in showProtocolContent.
        setContentView(AppResources.layout.activity_qfq_privacy);
        headerImage = (ImageView) findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);

        noopLong(false, true, 347368662);
        titleView = (TextView) findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = (TextView) findViewById(AppResources.id.tv_content);
        positiveView = (TextView) findViewById(AppResources.id.tv_positive);
        negativeView = (TextView) findViewById(AppResources.id.tv_negative);
        noopLabel();
        privacyCheckBox = (CheckBox) findViewById(AppResources.id.cb_privacy);
        // Starting unticked means that, when agreement is required, onPositiveClick refuses to
        // accept until the user ticks the box.
        privacyCheckBox.setChecked(false);
        // Must be read before the branch below, because showProtocolContent in the forced branch
        // uses it for the second checkbox.
        mustAgreeProtocol = AccountManager.getInstance().getProfile().isProtocolRequired();

        noopLong(true, true, -237926083);
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_FORCE_SHOW, false)) {
            // 直接显示
            showProtocolContent();
        } else {
            noopLabel();
            // The hint is five decoded segments joined by short newlines; only the first segment
            // gets the heading styles below.
            SpannableStringBuilder hintBuilder = new SpannableStringBuilder();
            String hintStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            hintBuilder.append(hintStr);
            appendNewLine(hintBuilder);
            hintBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noopLabel();
            appendNewLine(hintBuilder);
            hintBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendNewLine(hintBuilder);
            hintBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noopLong(true, true, -1702421769);
            appendNewLine(hintBuilder);
            hintBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Heading spans run from 0 to hintStr.length(), which covers just the first appended
            // segment.
            hintBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, hintStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            hintBuilder.setSpan(new ForegroundColorSpan(parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, hintStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            noopLabel();
            hintBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, hintStr.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Tapping this link calls exitAppFromLink, which opens the agreement page through
            // ActivityNavigator and leaves this page open underneath.
            ColorLinkSpan protocolSpan = new ColorLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    exitAppFromLink(PrivacyActivity.this);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            noopLong(true, true, 1493215816);
            // Link offsets count back from the end of the whole hint: for a 100-char hint this
            // link covers 62..68 and the next 69..77; Math.max keeps a shorter hint from giving
            // negative indexes.
            hintBuilder.setSpan(protocolSpan, Math.max(0, hintBuilder.length() - 38), Math.max(0, hintBuilder.length() - 32), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            // Tapping this link calls enterMainAppFromLink, which stores a separate preference
            // flag and opens the privacy page.
            ColorLinkSpan policySpan = new ColorLinkSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    enterMainAppFromLink(PrivacyActivity.this);
                }
            };
            noopLong(true, false, -966821855);
            hintBuilder.setSpan(policySpan, Math.max(0, hintBuilder.length() - 31), Math.max(0, hintBuilder.length() - 23), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            hintBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, hintBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(hintBuilder);
            // Without LinkMovementMethod the TextView would not dispatch taps to the
            // ClickableSpans, and neither link would respond.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());

            // 修改按钮字体样式
            SpannableStringBuilder builder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noopVoid(0.795777153674665, -5503315212470219656L, -2110085905, "");
            builder.setSpan(new AbsoluteSizeSpan(18, true), 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveView.setText(builder);

            SpannableStringBuilder builder2 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noopLong(false, false, 1181494501);
            builder2.setSpan(new AbsoluteSizeSpan(15, true), 0, builder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeView.setText(builder2);

            // 设置点击事件
            positiveView.setOnClickListener(this::onPositiveClick);
            noopText(false, 0.6251284055760914);
            negativeView.setOnClickListener(this::onNegativeClick);

            noopFlag(0.3081076964297327, -8671095971275997343L, 0.6523812F, 0.78734744F);
            // The checkbox is shown only when agreement is required, since onPositiveClick ignores
            // it otherwise.
            if (mustAgreeProtocol) {
                privacyCheckBox.setVisibility(View.VISIBLE);
            } else {
                privacyCheckBox.setVisibility(View.GONE);
            }
            noopLabel();
        }
    }


    /**
     * Uses the splash config rather than mustAgreeProtocol: when that config does not require
     * agreement, declining on the first page still ends with RESULT_OK and stores the flag;
     * otherwise the second page is shown.
     */
    private void checkProtocol() {
        if (!SplashManager.getInstance().getConfig().isMustAgreeProtocol()) {
            noopFlag(0.3165254710829475, -5977128286515927904L, 0.857571F, 0.80327225F);
            finishWithResult(Activity.RESULT_OK);
            return;
        }

        showProtocolContent();
        noopLabel();
    }

    /**
     * Swaps the first page for the second and builds its text, title, checkbox and buttons; called
     * from onCreate when forced, or from checkProtocol.
     */
    private void showProtocolContent() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        noopLong(false, false, 318445524);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder protoBuilder = new SpannableStringBuilder();
        protoBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ColorLinkSpan exitAppSpan = new ColorLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                exitAppFromLink(PrivacyActivity.this);
            }
        };
        // Fixed offsets are clamped with Math.min: a 20-char text gives links at 3..7 and 8..12, a
        // 10-char text cuts the second to 8..10.
        protoBuilder.setSpan(exitAppSpan, Math.min(3, protoBuilder.length()), Math.min(7, protoBuilder.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        ColorLinkSpan privacySpan = new ColorLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                enterMainAppFromLink(PrivacyActivity.this);
            }
        };
        noopLong(false, false, 1866213675);
        protoBuilder.setSpan(privacySpan, Math.min(8, protoBuilder.length()), Math.min(12, protoBuilder.length()), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        noopLong(true, false, -1330846160);
        protoBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, protoBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        final TextView contentView2 = (TextView) findViewById(AppResources.id.tv_content_2);
        contentView2.setText(protoBuilder);
        contentView2.setMovementMethod(LinkMovementMethod.getInstance());
        // 修改标题
        SpannableStringBuilder builder2 = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopLabel();
        builder2.setSpan(new AbsoluteSizeSpan(16, true), 0, builder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new ForegroundColorSpan(parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}))), 0, builder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new StyleSpan(Typeface.BOLD), 0, builder2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(builder2);


        noopLong(false, false, -922683399);
        final TextView exitAppView = (TextView) findViewById(AppResources.id.tv_exit_app);
        final TextView closePageView = (TextView) findViewById(AppResources.id.tv_ok);
        // Reset to unticked each time this page is built, so an earlier tick never counts.
        final CheckBox privacy2CheckBox = (CheckBox) findViewById(AppResources.id.cb_privacy2);
        privacy2CheckBox.setChecked(false);
        noopText(true, 0.3947306595871979);
        if (mustAgreeProtocol) {
            privacy2CheckBox.setVisibility(View.VISIBLE);
        } else {
            privacy2CheckBox.setVisibility(View.GONE);
        }

        noopVoid(0.65799189150207, 7384126445512634161L, -1451165930, "");
        SpannableStringBuilder exitAppBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        exitAppBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitAppBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        exitAppView.setText(exitAppBuilder);
        noopFlag(0.0058385213703531225, -6603091894367573051L, 0.9063541F, 0.64962256F);
        SpannableStringBuilder closePageBuilder = new SpannableStringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        closePageBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, closePageBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        closePageView.setText(closePageBuilder);


        noopLong(true, true, -622861837);
        exitAppView.setOnClickListener(view -> onExitClick(view));
        // The checkbox is passed in because it is a local here, not a field like the first page's.
        closePageView.setOnClickListener(view -> onAgreeClick(privacy2CheckBox, view));
    }
    
    /**
     * Forces the second page through the extra and fades in; unlike ensurePrivacyAgreed it starts
     * the page whether or not the user already agreed.
     */
    public static void launch(Activity activity) {
        Bundle bundle = new Bundle();
        noopText(true, 0.749624216178578);
        bundle.putBoolean(EXTRA_FORCE_SHOW, true);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //点击不处理 BACK 事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        noopLong(false, true, 1955355441);
        return super.onKeyDown(keyCode, event);
    }

    private void onNegativeClick(View view) {
        checkProtocol();
    }


    /**
     * Clickable text drawn in a fixed blue (99, 169, 248) without underline; the private
     * constructor means only code inside PrivacyActivity can subclass it, as the anonymous link
     * spans do.
     */
    public abstract static class ColorLinkSpan extends ClickableSpan {
        private ColorLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            noopCode();
            ds.setUnderlineText(false);
        }

        /**
         * Returns a constant that updateDrawState ignores.
         */
        public static int noopCode() {
            return 1139698463;
        }
    }

    private void appendNewLine(SpannableStringBuilder hintBuilder) {
        // The newline carries a 4dp size span so the gap between hint segments stays small.
        hintBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        noopLabel();
    }

    /**
     * When agreement is required only a ticked second checkbox accepts; otherwise a toast is shown
     * and the page stays open.
     */
    private void onAgreeClick(CheckBox privacy2CheckBox, View view) {
        if (mustAgreeProtocol) {
            noopLong(true, true, -2002379580);
            if (privacy2CheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            noopLong(false, true, 1757650780);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * First-page counterpart of onAgreeClick, checking privacyCheckBox instead.
     */
    private void onPositiveClick(View view) {
        if (mustAgreeProtocol) {
            noopFlag(0.2093930939067733, -45293740982362660L, 0.52687615F, 0.72648853F);
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
        noopVoid(0.9771561517528486, -355410329643765053L, 1132161343, "");
    }

    /**
     * RESULT_CANCELED skips the preference write, so isPrivacyAgreed stays as it was.
     */
    private void onExitClick(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * The flag is stored and the initializer notified before setResult and finish, so both are
     * done before the caller handles the result; overridePendingTransition(0, 0) turns off the
     * close animation.
     */
    private void finishWithResult(int resCode) {
        if (resCode == Activity.RESULT_OK) {
            noopVoid(0.31954176869714535, 3528018043894052669L, 1411679709, "");
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PRIVACY_KEY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resCode);
        finish();
        noopVoid(0.6328099290493179, 2279641053698943717L, 1694052874, "");
        overridePendingTransition(0, 0);
    }

    /**
     * Static entry point used from the anonymous link spans.
     */
    public static void enterMainAppFromLink(PrivacyActivity activity) {
        activity.enterMainApp();
    }

    /**
     * Writes its own decoded preference key, not PRIVACY_KEY, and opens the privacy page without
     * finishing this activity.
     */
    private void enterMainApp() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        ActivityNavigator.openPrivacy(this);
        noopText(true, 0.5410065018622933);
    }

    public static void exitAppFromLink(PrivacyActivity activity) {
        activity.exitApp();
    }

    /**
     * Also writes its own decoded key, then opens the agreement page; despite the name it neither
     * finishes nor sets a result.
     */
    private void exitApp() {
        QfqPreferencesUtil.putBoolean(this, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        noopLong(false, true, 1712370134);
        ActivityNavigator.openAgreement(this);
    }

    /**
     * Clearing the flag makes the next ensurePrivacyAgreed start the page again.
     */
    public static void resetPrivacyAgreement(Context context) {
        QfqPreferencesUtil.putBoolean(context, PRIVACY_KEY, false);
        noopVoid(0.8933991660905582, 3427988649801930781L, 463870195, "");
    }

    /**
     * Returns true only when the flag is already set; otherwise it starts the page and returns
     * false, so the caller must wait for onActivityResult with REQUEST_CODE. A null activity
     * returns false without starting anything.
     */
    public static boolean ensurePrivacyAgreed(Activity activity) {
        if (activity == null) {
            noopFlag(0.25029871752261534, -2549446207877661182L, 0.16311812F, 0.36467314F);
            return false;
        }
        if (isPrivacyAgreed(activity.getApplicationContext())) {
            return true;
        }
        noopText(true, 0.20353289246356854);
        ActivityLauncher.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * The page's hidden texts and colours decode to nothing here: a blank colour falls back to black
     * and the link spans stay within the text (offsets above), so the page opens with blank texts.
     */
    private static int parseColor(String color) {
        // A non-empty string goes to Color.parseColor, which throws IllegalArgumentException if it
        // does not recognise the format.
        return color.isEmpty() ? Color.BLACK : Color.parseColor(color);
    }

    /**
     * Reads the flag that finishWithResult and resetPrivacyAgreement write under PRIVACY_KEY.
     */
    public static boolean isPrivacyAgreed(Context context) {
        return QfqPreferencesUtil.getBoolean(context, PRIVACY_KEY);
    }

    // Helpers without effect; their results are never used.
    public static void noopVoid(double d, long l, int i, String s) {}

    public static String noopText(boolean z, double d) {
        return "";
    }

    public static boolean noopFlag(double d, long l, float f, float f1) {
        return true;
    }

    public static String noopLabel() {
        return "";
    }

    public static long noopLong(boolean z, boolean z1, int i) {
        return 6564003966621267006L;
    }

}
