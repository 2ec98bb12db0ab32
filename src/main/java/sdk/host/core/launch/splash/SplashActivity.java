/*
 * Runs the launch screen: it waits for privacy consent and login state, shows a timed progress bar
 * while the account layer initialises, then hands off to a splash ad flow. onCreate builds a
 * fullscreen window, binds views, reads the launch source from the intent and calls
 * checkAutoLogin. Once privacy is agreed, that calls reloadSplash, which starts the progress
 * animation and account init and then calls the subclass's onLoadReady. Privacy results enter
 * through notifyPrivacyResult and reach onAgreeChanged on the UI thread, which either loads the
 * splash ad or shows or hides the login button. The animator's end listener retries up to the
 * configured count before showing a tappable error.
 */
package sdk.host.core.launch.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import sdk.host.core.R;
import app.sdk.main.privacy.PrivacyActivity;
import sdk.ads.core.openscreen.SplashConfig;
import app.core.feature.launch.SplashManager;
import sdk.host.core.launch.SplashNavigator;
import app.base.core.account.AccountManager;

import java.lang.ref.WeakReference;
import java.util.Locale;

import app.adhelper.AdHelper;
import app.ads3.SplashController;
import app.config7.AppConfig;
import app.config7.ResultCallback;
import app.permission.StatusListener;
import app.ui.AppInitializer2;
import app.ui.FeatureFlags;
import app.ui.StatusBarUtils;
import app.ui.ToastUtil;

import adsdk.init.AdSdkManager;

import app.pkg.AppPackageHelper;

import app.config.StringDecoder;

import app.report.AdReporter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the orientation and the onLoadReady, onSplashAgreed and onLoginSuccess hooks.
 * The rest of the flow shares state through the fields below.
 */
public abstract class SplashActivity extends FragmentActivity {
    public final String placeholder = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so it is shared by every instance: it is set in onCreate and cleared in onDestroy,
     * so destroying any instance clears it.
     */
    public static boolean active = false;
    /**
     * Created in onCreate before checkAutoLogin runs, because the privacy check, the ad loaders
     * and navigation all read the activity from here.
     */
    public WeakReference<FragmentActivity> activityRef;
    /**
     * At most one animator is kept; startProgressAnimation cancels and replaces any previous one.
     */
    public ValueAnimator progressAnimator;
    /**
     * Its bottom padding doubles as a flag: initSplash or bindViews may zero it, and
     * onActivityOpen passes "padding is zero" on to SplashNavigator.
     */
    public ViewGroup splashContainer;
    public String launchSource;
    /**
     * Set by the animator's cancel listener and reset right after each start. An end event that
     * follows a cancel therefore never triggers a retry or the error text.
     */
    private boolean animationCancelled;
    /**
     * Counts automatic retries after a timeout. It is compared against getAutoRetryTimes, reset to
     * 0 when the error is shown, and while nonzero it switches the tips text and forces account
     * re-init in reloadSplash.
     */
    private int retryCount;
    /**
     * Set only by a tap on the error area; reloadSplash reads it once to force account re-init,
     * then clears it.
     */
    private boolean autoRetry;
    private View progressContainer;
    private ProgressBar progressBar;
    private TextView statusText;
    private SplashController loader;
    private ResultCallback splashListener;
    private TextView appNameView;
    private ImageView wxLoginButton;
    /**
     * Once true, the end of the progress animation no longer retries or shows the load error.
     */
    private boolean agreedPrivacy = false;

    public SplashActivity() {
        dummyFlag(-669891146, false);
    }

    @Override
    public abstract int getRequestedOrientation();

    public abstract void onLoadReady();

    public abstract void onSplashAgreed(boolean agreed);

    /**
     * Returns false by default. Since startLoading only calls initSplash, both branches in
     * onAgreeChanged end up loading the splash ad either way.
     */
    public boolean isLoggedIn() {
        return false;
    }

    public abstract void onLoginSuccess();

    /**
     * Can be called from any thread, because postPrivacyResult moves the work onto the UI thread.
     */
    public void notifyPrivacyResult(boolean agreed) {
        postPrivacyResult(agreed);
    }

    /**
     * On agreement it records consent, starts the ad load and refreshes the account. On refusal it
     * only adjusts the login button: a logged-in user sees it, the progress is stopped and state 3
     * shows the finished bar, while a logged-out user has it hidden. The subclass is notified last
     * in both cases.
     */
    private void onAgreeChanged(boolean agreed) {
        if (agreed) {
            dummyMix(-2091082649, 0.6957717082448132, 0.36228450944875445, false);
            agreedPrivacy = true;
            if (isLoggedIn()) {
                startLoading();
            } else {
                dummyFlag(1734446086, true);
                initSplash();
            }
            AccountManager.getInstance().refresh(getApplicationContext());
        } else {
            dummyScale(0.9750314183756332);
            if (wxLoginButton != null) {
                if (AccountManager.getInstance().isLoggedIn()) {
                    stopProgress();
                    // onLoadFinished checks for state 3 again itself, so this check only avoids
                    // the call.
                    if (3 == AccountManager.getInstance().getLoginState()) {
                        dummyScale(0.8661647826030701);
                        onLoadFinished();
                    }
                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    dummyScale(0.05065342662641115);
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }
        dummyMix(17220594, 0.5085034445692306, 0.021136012109906233, false);
        onSplashAgreed(agreed);
    }

    /**
     * Sends a broadcast with a decoded action and then finishes. It is reached when request 0x46
     * comes back with result code 0.
     */
    private void exitApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sendBroadcast(intent);
        dummyScale(0.2927193706263024);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.makeStatusBarTransparent(this);
        super.onCreate(savedInstanceState);
        dummyScale(0.22722234962954735);
        // getRequestedOrientation is overridden as abstract, so the value applied here is the
        // subclass's own.
        setRequestedOrientation(getRequestedOrientation());
        active = true;
        // requestWindowFeature must come before setContentView; Android throws if the window
        // feature is requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dummyMix(-1962184573, 0.4849500851849602, 0.03999419724184383, true);
        setContentView(getLayoutId());
        // Must be set before initViews and checkAutoLogin, since the loading paths reached from
        // checkAutoLogin read activityRef.get().
        activityRef = new WeakReference<>(this);
        initViews();
        // A missing intent or an empty extra falls back to a decoded default, so later equals()
        // checks always compare against a non-null source.
        launchSource = getIntent() != null ? getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})) : null;
        dummyMix(171461963, 0.5225604874731896, 0.6583328441737024, false);
        if (TextUtils.isEmpty(launchSource)) {
            launchSource = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Created before checkAutoLogin so that loadSplashAd can install its callback whenever
        // loading starts.
        loader = new SplashController();
        dummyMix(961274444, 0.43288317997648385, 0.2946195897156062, true);
        checkAutoLogin();
    }

    /**
     * stopProgress cancels the running animator, which fires onAnimationCancel and then
     * onAnimationEnd. A logged-in user still gets onLoadFinished; otherwise the cancel flag stops
     * any retry.
     */
    @Override
    public void onDestroy() {
        active = false;
        stopProgress();
        dummyScale(0.8092143101962211);
        super.onDestroy();
    }

    /**
     * Left empty so that back does nothing. onKeyDown also consumes KEYCODE_BACK by returning
     * true.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dummyMix(-409439724, 0.8210681406015502, 0.17268237136201225, false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Same as initSplash; it exists as a separate public entry point that subclasses can override.
     */
    public void startLoading() {
        initSplash();
        dummyScale(0.07165620136806927);
    }

    /**
     * Finds the progress views used by the animator methods, then binds the login controls. Bottom
     * icon and app name visibility follow SplashConfig; with a null config the layout defaults
     * stay.
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        dummyMix(-910833047, 0.5442949578463453, 0.8569461026105825, false);
        splashContainer.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);
        dummyScale(0.3559155826569538);
        bindViews();
        SplashConfig config = SplashManager.getInstance().getConfig();
        if (config != null) {
            dummyScale(0.9331730935160611);
            appNameView = findViewById(R.id.tv_app_name);
            ImageView iv_icon = findViewById(R.id.iv_icon);
            if (iv_icon != null) {
                iv_icon.setVisibility(config.isShowIconInSplashBottom() ? View.VISIBLE : View.GONE);
            }
            dummyFlag(-1836079992, false);
            if (appNameView != null) {
                // INVISIBLE rather than GONE keeps the name's space in the layout when it is
                // hidden.
                appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }
            ImageView iv_splash_top = findViewById(R.id.iv_splash_top);
            dummyMix(-1977330745, 0.7944096331926381, 0.38079287845258747, false);
            if (iv_splash_top != null) {
                // Inverse of the app-name flag: when the name is shown the top image becomes
                // invisible, and the other way round.
                iv_splash_top.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
        dummyMix(867032807, 0.41147230095883414, 0.8525647344606403, false);
    }

    /**
     * True only when the manifest metadata equals a decoded constant and the app config's cache
     * flag is set. bindViews evaluates it once and captures the result in the click handler.
     */
    public boolean needsPrivacyNotice() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(QfqSystemUtil.getMetaData(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) && AccountManager.getInstance().getAppConfig().isCacheFlag();
    }

    /**
     * Login state 2 is the value set below before any token checks, so later clicks while it holds
     * return at once. An unchecked privacy box blocks login only when the notice is required and
     * the box exists; a missing box lets login go ahead.
     */
    private void onLoginClick(boolean requiresPrivacy, CheckBox privacyCheckBox, View v) {
        if (AccountManager.getInstance().getLoginState() == 2) {
            dummyFlag(259274470, false);
            return;
        } else {
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            if (requiresPrivacy && ((privacyCheckBox != null && !privacyCheckBox.isChecked()))) {
                dummyMix(1319628784, 0.06428816565562756, 0.060795386636735005, true);
                ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            } else {
                AccountManager.getInstance().setLoginState((byte) 2);
                dummyMix(-1541109760, 0.2218056986371988, 0.6894546198387633, true);
                // An empty token is replaced by a decoded default and the user gets a toast;
                // nothing is launched on this click.
                if (TextUtils.isEmpty(AccountManager.getInstance().getToken(getApplicationContext()))) {
                    AccountManager.getInstance().setToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ToastUtil.showShort(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                    dummyMix(2006702821, 0.6754593995188234, 0.2881580770058917, true);
                } else {
                    // The stored token is used as a package name. If no such package is found, the
                    // token is reset and nothing is launched.
                    if (AppPackageHelper.findPackage(getApplicationContext(), AccountManager.getInstance().getToken(getApplicationContext())) == null) {
                        AccountManager.getInstance().setToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                        dummyScale(0.12020529796023272);
                    } else {
                        // A stored preference flag stops the launch with a logout toast and
                        // returns before the button is hidden.
                        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                            ToastUtil.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
                            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                            return;
                        }
                        wxLoginButton.clearAnimation();
                        wxLoginButton.invalidate();
                        dummyFlag(-1468094054, true);
                        wxLoginButton.setVisibility(View.GONE);
                        AppPackageHelper.launchPackage(getApplicationContext(), AccountManager.getInstance().getToken(getApplicationContext()));
                        // The progress animation starts only if none is running, so repeated
                        // launches don't restart the bar.
                        if (progressAnimator == null || !progressAnimator.isRunning()) {
                            startProgressAnimation();
                        }
                        dummyMix(681780137, 0.6450341588539985, 0.8603431178899174, true);
                    }
                }
            }
        }
    }

    /**
     * Acts only in login state 3. It cancels the animator, whose end listener may call this method
     * again; that is harmless because the same values are set. Progress is then forced to 100,
     * which the animation itself never reaches.
     */
    private void onLoadFinished() {
        if (AccountManager.getInstance().getLoginState() != 3) {
            dummyMix(-109014530, 0.5490698441112162, 0.015695761752142712, false);
            return;
        }
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressBar.setProgress(100);
        dummyScale(0.6056000509525097);
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        progressContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The value comes from the 1..99 animator. Logged-in users see a single-argument format.
     * Others get the config's retry tips with (retryCount, progress), e.g. (1, 42) on the first
     * retry at 42%, or the load tips with (progress). A bad template, or a null config throwing
     * inside the try, falls back to the decoded default template.
     */
    private void updateProgress(SplashConfig config, ValueAnimator animation) {
        int progress = (Integer) animation.getAnimatedValue();
        dummyFlag(2039400601, false);
        progressBar.setProgress(progress);
        String text;
        if (AccountManager.getInstance().isLoggedIn()) {
            text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(progress));
        } else {
            dummyFlag(-2101983680, true);
            if (retryCount > 0) {
                String defaultTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    text = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getReloadSplashTips()) ? defaultTips : config.getReloadSplashTips(),
                            Integer.valueOf(retryCount), Integer.valueOf(progress));
                } catch (Exception e) {
                    dummyFlag(305808768, false);
                    text = String.format(Locale.getDefault(), defaultTips, Integer.valueOf(retryCount), Integer.valueOf(progress));
                }
            } else {
                String defaultTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                try {
                    text = String.format(Locale.getDefault(),
                            TextUtils.isEmpty(config.getLoadSplashTips()) ? defaultTips : config.getLoadSplashTips(),
                            Integer.valueOf(progress));
                } catch (Exception e) {
                    dummyMix(1086128209, 0.6622300968536394, 0.058873096367942024, false);
                    text = String.format(Locale.getDefault(), defaultTips, Integer.valueOf(progress));
                }
            }
        }
        dummyScale(0.6853602390908718);
        statusText.setText(text);
    }

    private void startProgressAnimation() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dummyFlag(1835709510, false);

        // Cancelling the old animator fires its listeners, which set animationCancelled to true.
        // The flag is cleared only after the new animator starts, so the old end event cannot
        // start a retry.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        dummyFlag(-1449431829, false);
        // Runs from 1 to 99 so the bar never shows 100 by itself; only onLoadFinished sets the
        // full value.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig config = SplashManager.getInstance().getConfig();
        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> updateProgress(config, animation));
        dummyScale(0.11014078871340216);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A logged-in user completes the load. Otherwise the code retries while retryCount
                // is below the configured limit. With a limit of 2, the first two timeouts raise
                // the count to 1 and then 2 and reload; the third shows the error and resets the
                // count to 0. A null config goes straight to the error.
                if (AccountManager.getInstance().isLoggedIn()) {
                    dummyRatio("", 0.1697350379024637, 5897311268780523968L);
                    onLoadFinished();
                } else if (!animationCancelled && !agreedPrivacy) {
                    dummyRetry(-7119328082198964700L, 1339787615, 0.9393642256066104);
                    if (SplashManager.getInstance().getConfig() != null && retryCount < SplashManager.getInstance().getConfig().getAutoRetryTimes()) {
                        retryCount++;
                        reloadSplash(true);
                        dummyRatio("", 0.852347264867442, 3187045126667360131L);
                    } else {
                        showLoadError();
                        retryCount = 0;
                    }
                }
            }

            // Filler helpers; their results are never used.
            public static boolean dummyCheck() {
                return true;
            }

            public static String dummyLabel(long value, boolean flag) {
                return "";
            }

            public static double dummyRatio(String text, double value, long seed) {
                return 0.9358073017626137;
            }

            public static double dummyRetry(long seed, int count, double value) {
                return 0.12711818387358786;
            }

            public static double dummyBlend(boolean first, int value, boolean second) {
                return 0.9932141499424129;
            }
        });
        dummyMix(736300493, 0.43005294488955215, 0.09576529642356169, false);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // A positive config timeout is used in milliseconds; zero, a negative value or a null
        // config gives 15000, e.g. a timeout of 0 runs for 15 seconds.
        long duration = ((config != null && 0 < config.getLoadSplashTimeout()) ? (config.getLoadSplashTimeout()) : 15000);
        progressAnimator.setDuration(duration);
        dummyScale(0.3977120099929221);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();
        // Cleared after start() so that the cancel events of the replaced animator, fired earlier
        // in this method, no longer count.
        animationCancelled = false;
    }

    /**
     * Also called from onDestroy. It relies on initViews having set progressContainer, and
     * cancelling triggers the end listener as well.
     */
    public void stopProgress() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            dummyFlag(-1591657859, true);
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * The config's error tips win; an empty or missing value falls back to getErrorTips. The
     * progress area then becomes the retry button.
     */
    private void showLoadError() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dummyFlag(-603893915, true);
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        String error = SplashManager.getInstance().getConfig() != null ? SplashManager.getInstance().getConfig().getLoadSplashErrorTips() : null;
        if (TextUtils.isEmpty(error)) {
            dummyFlag(-101919060, true);
            error = getErrorTips();
        }
        statusText.setVisibility(View.VISIBLE);
        statusText.setText(error);
        progressContainer.setOnClickListener(this::onRetryClick);
    }

    /**
     * The listener is removed first so that a double tap can't queue two reloads. autoRetry makes
     * reloadSplash run account init again.
     */
    private void onRetryClick(View v) {
        progressContainer.setOnClickListener(null);
        dummyScale(0.13284062587247358);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        autoRetry = true;
        reloadSplash(true);
    }

    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * Loading starts only when PrivacyActivity reports consent; when it returns false, this method
     * starts nothing.
     */
    public void checkAutoLogin() {
        if (PrivacyActivity.ensurePrivacyAgreed(activityRef.get())) {
            dummyScale(0.4769054948546789);
            reloadSplash(false);
            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        }
        dummyMix(-1891792928, 0.03986583931782073, 0.8185503056025157, false);
    }

    /**
     * Padding is removed for any launch source other than the decoded default. onActivityOpen
     * later reads that padding to choose how to navigate.
     */
    public void initSplash() {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource)) {
            dummyMix(-604714892, 0.6635282908586554, 0.6963528091627257, false);
            splashContainer.setPadding(0, 0, 0, 0);
        }
        loadSplashAd();
    }

    private void postPrivacyResult(boolean agreed) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + agreed;
        dummyFlag(691976276, true);
        // runOnUiThread runs the callback at once when already on the UI thread, and otherwise
        // posts it there.
        runOnUiThread(() -> onAgreeChanged(agreed));
        dummyMix(1538576320, 0.33582742493411144, 0.9982235221269317, true);
    }

    /**
     * Only request 0x46 is handled. Result 0 (RESULT_CANCELED) exits the app, and -1 (RESULT_OK)
     * initialises the application and calls onLoginSuccess. Any other request or result is
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dummyFlag(-749893921, false);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        if (requestCode == 0x46) {
            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (resultCode == 0) {
                dummyFlag(-2121807108, false);
                exitApp();
            } else if (resultCode == -1) {
                AppInitializer2.initialize(getApplication());
                dummyMix(1900132737, 0.616110255774509, 0.8494652413491011, true);
                onLoginSuccess();
            }
        }
    }

    /**
     * Wires two result channels before loading. A SplashManager state change shows the user line
     * and finishes with a fade, and an event stops the progress. The controller's dismiss and
     * failure finish the splash with codes 4 and 2, and an opened activity triggers navigation.
     */
    public void loadSplashAd() {
        SplashManager.getInstance().addListener(new StatusListener() {
            @Override
            public void onStateChanged(int status) {
                SplashActivity.this.showUserName();
                dummyLog(-2055155854, "", 1750107717219060782L);
                SplashActivity.this.finish();
                SplashActivity.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onEvent(String token, String text, String description) {
                SplashActivity.this.stopProgress();
                dummyTrace(-1732236003661917368L, 789468156, 0.8290681223891889, -595193881);
                SplashActivity.this.showUserName();
            }

            // Filler helpers; their results are never used.
            public static void dummyLog(int code, String text, long seed) {
            }

            public static String dummyTag(boolean flag, int code, double value) {
                return "nrcocup";
            }

            public static boolean dummyReady() {
                return true;
            }

            public static void dummyTrace(long seed, int code, double value, int extra) {
            }
        });
        loader.setCallback(new SplashController.AdCallback() {
            @Override
            public void onDismiss() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                dummyStamp();

                SplashManager.getInstance().finishSplash(4);
            }

            @Override
            public void onActivityOpen(boolean result) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + result;
                dummyStamp();
                Activity activity = SplashActivity.this.activityRef.get();
                SplashActivity splashActivity = SplashActivity.this;
                // The third argument is true when initSplash or bindViews zeroed the container's
                // bottom padding.
                SplashNavigator.navigate(activity, splashActivity.launchSource, splashActivity.splashContainer.getPaddingBottom() == 0, result);
            }

            @Override
            public void onFailure(String source) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + source;
                SplashManager.getInstance().finishSplash(2);
            }

            // Filler helper; its result is never used.
            public static long dummyStamp() {
                return -3498258447961300602L;
            }
        });
        dummyScale(0.4028832714431898);
        SplashConfig config = SplashManager.getInstance().getConfig();
        // SplashManager draws the splash into splashContainer when the config asks for its own
        // loading logic or the ad SDK already holds splash or platform info. Otherwise the
        // controller shows an ad with SplashManager's timeout.
        if ((config != null && config.isOriginalLogicLoadSplash()) ||
                AdSdkManager.getInstance().getSplashInfo() != null ||
                AdSdkManager.getInstance().getSdkPlatformInfo() != null) {
            dummyFlag(1009042159, false);
            SplashManager.getInstance().showSplashInView(activityRef.get(), splashContainer, launchSource, !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource));
        } else {
            loader.showAdWithTimeout(activityRef.get(), launchSource, SplashManager.getInstance().getLoadTimeout());
        }
    }

    /**
     * For the default launch source it shows the progress animation; for any other source it shows
     * only the user line. Account init is forced on any retry, and on a first load it runs only
     * when the user is not logged in. onLoadReady always runs last.
     */
    public void reloadSplash(boolean isRetryLoad) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        dummyMix(641097621, 0.27364860524046797, 0.9073044934851755, true);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(launchSource)) {
            startProgressAnimation();
        } else {
            dummyScale(0.37769782310676225);
            showUserName();
        }

        // Created and registered only once, so repeated reloads don't add duplicate result
        // callbacks.
        if (splashListener == null) {
            splashListener = new AdReporter(this);
            AccountManager.getInstance().addResultCallback(splashListener);
        }

        if (autoRetry || retryCount > 0) {
            dummyFlag(-717361836, false);
            // Cleared here so that a single tap forces only one re-init.
            autoRetry = false;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            AccountManager.getInstance().init(getApplication());
        } else {
            dummyMix(-1877854646, 0.7717758218575483, 0.06287298213111447, true);
            if (!AccountManager.getInstance().isLoggedIn()) {
                AccountManager.getInstance().init(getApplication());
            }
        }
        dummyScale(0.7245148865746289);
        onLoadReady();
    }

    /**
     * The privacy requirement is read once and captured in the click lambda, and the checkbox is
     * shown only when it applies. A one-time preference turns on cache mode and is then removed.
     * When the cache flag is set, the top image and the container lose their padding.
     */
    private void bindViews() {
        wxLoginButton = findViewById(R.id.btn_wx_login);
        dummyScale(0.5739881780885222);

        final boolean requiresPrivacy = needsPrivacyNotice();
        CheckBox privacyCheckBox = findViewById(R.id.cb_privacy);

        if (requiresPrivacy && privacyCheckBox != null) {
            privacyCheckBox.setVisibility(View.VISIBLE);
        }
        dummyMix(-1366935869, 0.7454692568593732, 0.5485951770770559, false);

        // Set click listener for login button
        if (wxLoginButton != null) {
            wxLoginButton.setOnClickListener(v -> onLoginClick(requiresPrivacy, privacyCheckBox, v));
        }
        dummyFlag(-1608760913, false);

        if (QfqPreferencesUtil.getBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            AccountManager.getInstance().getAppConfig().setCacheEnabled(true);
            QfqPreferencesUtil.remove(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dummyScale(0.48651479009850185);
        if (AccountManager.getInstance().getAppConfig().isCacheFlag()) {
            findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
            findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Fallback error text used by showLoadError when the config gives none; subclasses may
     * override it.
     */
    public String getErrorTips() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shows the device id and app version code only when retry is enabled and the id is not empty.
     * postDelayed hides the line again after 500 ms.
     */
    public void showUserName() {
        AppConfig config = AccountManager.getInstance().getAppConfig();
        if (config != null) {
            if (config.isRetryEnabled()) {
                dummyFlag(-2113680459, false);
                String userName = AdHelper.getDeviceId();
                if (TextUtils.isEmpty(userName)) return;
                dummyMix(-681353806, 0.7213069772648837, 0.38984530351209556, true);
                TextView textView = findViewById(R.id.tv_user);
                textView.setVisibility(View.VISIBLE);
                textView.setText(QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), userName, Integer.valueOf(FeatureFlags.getAppVersionCode())));
                textView.postDelayed(() -> textView.setVisibility(View.GONE), 500);
            }
        }
        dummyScale(0.6456986598909049);
    }

    // Filler helpers; their results are never used.
    public static float dummyFlag(int code, boolean flag) {
        return 0.10573673F;
    }

    public static double dummyMix(int code, double first, double second, boolean flag) {
        return 0.16706787065056028;
    }

    public static float dummyScale(double value) {
        return 0.4450701F;
    }
}
