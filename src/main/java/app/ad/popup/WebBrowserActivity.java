/*
 * Shows a web page in a full-screen WebView inside an activity, set up by a PageConfig read from
 * the launching Intent or from saved state. onCreate reads the URL and config, picks a layout,
 * wires the toolbar buttons and both WebView clients, applies the config, registers local
 * receivers and CallbackManager listeners keyed by a digest of the URL, and then loads the URL.
 * Page script reaches the activity through two JavaScript interfaces and a JsBridge page handler
 * that dispatches to an ordered list of BridgeMarker handlers. AdReporter calls are answered by
 * running commands against the same WebView. Closing goes through closeWindow, whose cleanup runs
 * once under the closing flag that onDestroy also checks, and static accessors at the end expose
 * private state and methods to other classes.
 */
package app.ad.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import app.ad.sdk.AppResources;
import app.sdk.core.data.model.PageConfig;
import app.sdk.core.data.model.WebPageConfig;
import app.sdk.ad.core.data.model.AdCallback;
import app.sdk.ad.core.data.model.AdDetailInfo;
import app.sdk.ad.core.data.model.AdSimpleInfo;
import app.ad.sdk.module.web.receiver.ReceiverHolder;
import app.ad.popup.base.BaseActivity;
import ad.interstitial.CoinDialogActivity;
import ad.interstitial.GiftDialogActivity;
import app.ad.popup2.RefreshWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import bridge.JsBridge;
import app.bridge.JsInvoker;
import app.bridge.NetworkBridge;
import app.bridge.MessageCallback;
import app.bridge.BridgeMarker;

import app.bridge2.AdJsBridge;
import jsapi.WebJsInterface;

import app.ads3.CallbackManager;
import app.ads3.CountdownTimer;
import webutil.WebViewCommands;

import app.crypto.StringDecryptor;

import app.ads.callback2.ActivityProvider;

import app.adhelper.AdHelper;

import app.device2.AdNetworkHelper;
import app.device2.QueryEncoder;
import app.device2.RequestSigner;
import app.device2.ToastUtil;
import app.device2.UsageAccessHelper;

import host.AdReporter;

import adsdk.init.AdSdkManager;

import anim.LoadingAnimDrawable;

/**
 * Implements AdReporter and ActivityProvider so bridge and helper classes can drive this page.
 * Most fields are set in onCreate and initViews and stay null until then.
 */
public class WebBrowserActivity extends BaseActivity implements AdReporter, ActivityProvider {

    /**
     * Shared by openImagePicker and onActivityResult. The result goes to whichever of
     * filePathCallback or uploadCallback is set.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;
    private ImageView backIv;
    private ImageView closeIv;
    private ImageView loadingIv;
    private ImageView refreshIv;
    private RelativeLayout toolbarLayout;
    /**
     * Carries its own errorView and swipe-refresh wiring. handleReceivedError decides what the
     * error view shows.
     */
    private RefreshWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * URL actually loaded. resolvedUrl is RequestSigner.hexDigest of it and keys the
     * CallbackManager listeners; it stays null until loadInitialUrl runs.
     */
    private String originalUrl;
    private String resolvedUrl;
    /**
     * Set by onShowFileChooser for multi-URI answers. uploadCallback is set by the openFileChooser
     * variants for single-URI answers. Each is nulled after it gets its value.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private ValueCallback<Uri> uploadCallback;
    /**
     * Runs both the 5000 ms loading timeout and the delayed video ads from onAdEvent.
     */
    private CountdownTimer delayedTaskRunner;
    private PageConfig webConfig;
    /**
     * Captured from outgoing request headers in shouldInterceptRequest and re-sent when
     * shouldOverrideUrlLoading loads a URL itself.
     */
    private String referer;
    private WebJsInterface jsInterface;
    private AdJsBridge adManager;
    private JsBridge jsBridgeManager;
    /**
     * Tried in insertion order by handleJsRequest. NetworkBridge is added first in initViews, and
     * addJsHandler appends more without duplicates.
     */
    private final List<BridgeMarker> jsHandlers = new ArrayList<>();
    private ReceiverHolder.DownloadReceiver downloadReceiver;
    private ReceiverHolder.WxShareResultReceiver wxShareReceiver;
    /**
     * Kept so that a result for request code 17 can pass it to UsageAccessHelper again.
     */
    private AdCallback shareInfo;
    private LoadingAnimDrawable loadingDrawable;
    private Context appContext;
    private TextView titleView;
    /**
     * Set once by onLoadFailed. From then on, every onResume loads a fixed script URL into the
     * page.
     */
    private boolean needsReload = false;
    /**
     * Makes closeWindow's cleanup run at most once, and lets onDestroy skip clearCachedPage when
     * closeWindow already did it.
     */
    private boolean closing = false;

    /**
     * Builds a WebPageConfig with fixed choices (orientation 1, back button only, no refresh or
     * close, toolbar status 1), and a blank title becomes "". The built config and the raw URL go
     * under two extras that readIntentExtras reads back with getStringExtra.
     */
    public static void startActivity(Activity activity, WebPageConfig params) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(QueryEncoder.isBlank(params.getTitle()) ? "" : params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Dispatches a null result to the listener under the prefixed key before removing both keys.
     * The dispatch runs even when resolvedUrl is null, in which case string concatenation makes
     * the key end in "null". Unregistering happens only when both resolvedUrl and originalUrl are
     * present.
     */
    private void clearCachedPage() {
        CallbackManager.getInstance().scheduleDispatch(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl, null);
        if (resolvedUrl != null && !AdNetworkHelper.isEmpty(originalUrl)) {
            CallbackManager.getInstance().unregister(resolvedUrl);
            CallbackManager.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl);
        }
    }

    /**
     * The first call disables JavaScript and drops the URL listeners. Later calls only call
     * finish() again.
     */
    private void closeWindow() {
        if (!closing) {
            closing = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCachedPage();
        }
        finish();
    }

    /**
     * Saved state takes priority over the Intent, so a recreated activity reloads the URL it had.
     * The config is parsed with Gson only when it is non-empty. Otherwise webConfig stays null,
     * which selects the plain layout and makes the back button and back key fall through.
     */
    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String config;
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            originalUrl = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            originalUrl = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (originalUrl == null) {
            // Nothing under the hidden names here: the names the app's own pages send the page under
            // (ActivityWebBridge.openWebPage).
            config = getIntent().getStringExtra("ext_webView_pageconfig");
            originalUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        // A config string that is not valid JSON for PageConfig makes Gson throw here, inside
        // onCreate.
        if (!AdNetworkHelper.isEmpty(config)) {
            webConfig = new Gson().fromJson(config, PageConfig.class);
        }
    }

    /**
     * The order matters here. The config is read before initContentView because the layout depends
     * on it. Views must exist before applyWebConfig touches them. registerReceivers needs webView.
     * The listeners are registered by loadInitialUrl before the first loadUrl.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = this;
        jsInterface = new WebJsInterface(this);
        adManager = new AdJsBridge(this);
        delayedTaskRunner = new CountdownTimer();
        readIntentExtras(savedInstanceState);
        // With no URL from either source, the activity finishes before any view or receiver is
        // created, so onDestroy finds webView and both receivers null.
        if (AdNetworkHelper.isEmpty(originalUrl)) {
            finish();
            return;
        }
        overrideExitAnimation();
        initContentView();
        initViews();
        applyWebConfig(webConfig);
        // A restored instance whose SDK session token is gone is finished.
        if (savedInstanceState != null && AdSdkManager.getInstance().getSessionToken() == null) {
            finish();
        }
        registerReceivers();
        loadInitialUrl();
        loadUrlFromIntent();
    }

    /**
     * Must run after setContentView, since every findViewById here depends on the layout chosen by
     * initContentView.
     */
    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);
        webView = findViewById(AppResources.id.tbsWebview);
        jsBridgeManager = new JsBridge(getHostActivity(), webView);
        jsHandlers.add(new NetworkBridge());
        // JsBridge sends page requests under this handler name to handleJsRequest, which tries
        // each entry in jsHandlers.
        jsBridgeManager.registerPageHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (paramsString, callback) -> handleJsRequest(paramsString, callback));
        swipeRefreshLayout = findViewById(AppResources.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backIv = findViewById(AppResources.id.back_iv);
        closeIv = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshIv = findViewById(AppResources.id.refresh_iv);
        loadingIv = findViewById(AppResources.id.loadingIv);
        // Assigned before the clients below use it, because onPageStarted and handleReceivedError
        // both reach errorView.
        webView.errorView = findViewById(AppResources.id.netErrorView);
        backIv.setOnClickListener(createBackListener());
        closeIv.setOnClickListener(createCloseListener());
        refreshIv.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        // Both onPageStarted and onPageFinished inject the bridge, so it is present early in the
        // load and again once the document is complete.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (jsBridgeManager != null) {
                    jsBridgeManager.loadBridge();
                }
                setLoadingVisibility(View.GONE);
                // Stops the pull-to-refresh spinner started by a swipe, as well as the loading
                // image.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (jsBridgeManager != null) {
                    jsBridgeManager.loadBridge();
                }
                setLoadingVisibility(View.VISIBLE);
                // Each new load hides the error view left by an earlier failure.
                // handleReceivedError can show it again.
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate problem cancels the load, whatever the error type, so the page
                // is not shown.
                handler.cancel();
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // This overload is also called for subresource failures, so a failed image or
                // script reaches handleReceivedError with its own URL.
                webView.handleReceivedError(appContext, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.handleReceivedError(appContext, errorCode, failingUrl);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs for every resource request, so referer holds the value from the most recent
                // request that carried this header.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    referer = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs matching neither prefix are handed to another app through an Intent, and a
                // toast is shown when nothing resolves it. Returning true keeps the WebView from
                // loading those URLs itself.
                if (!(url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))) {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showToast(WebBrowserActivity.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }

                // Matching URLs are loaded by hand so the saved referer can be attached. With no
                // referer, the header map is empty and the same load runs.
                Map<String, String> headers = new HashMap<>();
                if (!TextUtils.isEmpty(referer)) {
                    headers.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), referer);
                    view.loadUrl(url, headers);
                } else {
                    view.loadUrl(url, headers);
                }
                return true;
            }
        });

        // File selection from the page is routed through openImagePicker. The answer comes back in
        // onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                filePathCallback = valueCallback;
                openImagePicker();
                return true;
            }

            // The three openFileChooser methods carry no @Override. They store into
            // uploadCallback, the single-URI path in onActivityResult.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        // Runs after the clients are set and before onCreate starts any load, so the interfaces
        // exist on the first page.
        addJavascriptInterfaces();
    }

    /**
     * Both receivers come from one ReceiverHolder built with webView and jsInterface. They are
     * registered with LocalBroadcastManager, so they only get in-process broadcasts, and onDestroy
     * unregisters them.
     */
    private void registerReceivers() {
        ReceiverHolder receiverHolder = new ReceiverHolder(webView, jsInterface);
        downloadReceiver = receiverHolder.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = receiverHolder.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    /**
     * Both listeners are keyed by the hex digest of originalUrl, so two pages opened with the same
     * URL use the same keys. Results arriving for either key become loadUrl calls on this WebView
     * until clearCachedPage removes them.
     */
    private void loadInitialUrl() {
        if (!AdNetworkHelper.isEmpty(originalUrl)) {
            resolvedUrl = RequestSigner.hexDigest(originalUrl);
            CallbackManager.getInstance().register(resolvedUrl, new CallbackManager.ResultListener() {
                @Override
                public void onResult(String result) {
                    // Builds a URL from a prefix, the received result, and originalUrl between
                    // fixed pieces, then loads it into the current page.
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + originalUrl + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            CallbackManager.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + resolvedUrl, new CallbackManager.ResultListener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadUrlFromIntent() {
        webView.loadUrl(originalUrl);
    }

    /**
     * Starts the picker under REQUEST_CODE_FILE_CHOOSER. Any exception from building or starting
     * the Intent, such as no matching activity, is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception ignored) {
            return;
        }
    }

    /**
     * Called from onActivityResult only when filePathCallback is set. A cancelled or empty result
     * delivers null.
     */
    @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && filePathCallback != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Each ClipData item fills one slot, so three picked images give a three-element
                // array.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the Intent also has a data string, the array is replaced by that single
                // URI.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so the next chooser request starts fresh and a later result cannot reach
            // this callback.
            filePathCallback = null;
        }
    }

    /**
     * Stops at the first handler for which invokeBridgeMethod returns true. When none match, an
     * IllegalArgumentException is thrown back to the JsBridge caller.
     */
    private void handleJsRequest(Map paramsMap, MessageCallback callback) throws Throwable {
        boolean matched = false;
        for (BridgeMarker bridge : jsHandlers) {
            if (JsInvoker.invokeBridgeMethod(bridge, paramsMap, callback)) {
                matched = true;
                break;
            }
        }
        if (!matched) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Called in onCreate before the content view is set, so it sets the transition used as this
     * activity opens.
     */
    private void overrideExitAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * A config that has a toolbar section selects the second layout. A null config or one without
     * a toolbar uses the first.
     */
    private void initContentView() {
        if (webConfig != null && webConfig.getToolbar() != null) {
            setContentView(AppResources.layout.qfq_activity_broswer2);
        } else {
            setContentView(AppResources.layout.qfq_activity_broswer);
        }
    }

    /**
     * Does nothing when webConfig is null. With button info, history back comes first. At the
     * history root, the intercept flag hands the back action to the page through a fixed URL
     * instead of closing. Without button info, the listener either goes back in history or closes.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webConfig != null) {
                    if (webConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                closeWindow();
                                afterClose();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            closeWindow();
                            afterClose();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once while the page reloads.
                Animation anim = AnimationUtils.loadAnimation(appContext, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(anim);
                webView.reload();
            }
        };
    }

    /**
     * Unlike onBackPressed, this also calls afterClose after closeWindow.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeWindow();
                afterClose();
            }
        };
    }

    /**
     * Every call with VISIBLE schedules its own hide after 5000 ms, so the spinner disappears
     * within about 5 s even if onPageFinished never fires. Repeated starts queue repeated hides.
     * The hide is posted to the UI thread because CountdownTimer may run it elsewhere.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingIv.setVisibility(visibility);
            if (loadingIv.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingAnimDrawable(getResources(), AppResources.drawable.qfq_loading);
                }
                loadingIv.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                delayedTaskRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // Any exception here, like one from the drawable or the image view, is printed and
                // swallowed by the catch below.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For picker results, filePathCallback takes precedence and gets the full URI array. Otherwise
     * uploadCallback gets the single data URI, or null on cancel. A picker result with neither
     * callback set is dropped.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            Uri uri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
        } else {
            // Request code 17 passes the stored shareInfo to setShareInfo again.
            if (requestCode == 17) {
                setShareInfo(shareInfo);
            }
        }
    }

    /**
     * Closes without history back or afterClose. onKeyDown consumes the back key itself whenever
     * webConfig has button info.
     */
    @Override
    public void onBackPressed() {
        closeWindow();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before stopLoading and destroy.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // The receivers are null when onCreate finished early, so unregistering is guarded.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Covers destruction that did not pass through closeWindow, so the URL listeners are still
        // removed.
        if (!closing) {
            clearCachedPage();
        }
        super.onDestroy();
    }

    /**
     * Only handles the back key, and only when webConfig has button info. The intercept flag wins
     * even when history exists. Otherwise the key goes back in history, or closes when there is
     * none. Every other case goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webConfig != null) {
            if (webConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closeWindow();
                        afterClose();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // After onLoadFailed has run once, every resume loads the fixed script URL again.
            if (needsReload) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The two branches differ. With a toolbar section, hidden buttons become INVISIBLE and keep
     * their space, and pull-to-refresh is always off. Without one, hidden buttons become GONE and
     * pull-to-refresh follows button info. Any exception stops the remaining steps and is only
     * printed, for example a color string that Color.parseColor rejects or toolbar layout params
     * that are not FrameLayout.LayoutParams.
     */
    public void applyWebConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    // An empty toolbar color falls back to a resource color, and the status bar
                    // also gets a fixed default color.
                    if (AdNetworkHelper.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!AdNetworkHelper.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (AdNetworkHelper.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        AdNetworkHelper.setStatusBar(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        AdNetworkHelper.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.INVISIBLE);
                        }
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw under it. The toolbar is
                        // pushed down by a margin from AdHelper, chosen by whether the window is
                        // full screen.
                        if (config.getStatusbar().isPenetrable()) {
                            AdNetworkHelper.setStatusBar(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdHelper.isFullScreen(this) ? AdHelper.getScreenRotation(this) : AdHelper.getWindowFlags(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            if (!AdNetworkHelper.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                AdNetworkHelper.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // Resets any margin left by an earlier penetrable config, since
                            // onConfigReceived can apply a new config to the same views.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backIv.setVisibility(View.VISIBLE);
                        } else {
                            backIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeIv.setVisibility(View.VISIBLE);
                        } else {
                            closeIv.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshIv.setVisibility(View.VISIBLE);
                        } else {
                            refreshIv.setVisibility(View.GONE);
                        }
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        // Pull-to-refresh loads a fixed script URL instead of
                                        // calling reload. The swipe spinner stops in
                                        // onPageFinished.
                                        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Exposes adManager and jsInterface to page script under two fixed names. Called from
     * initViews, so they exist before the first load.
     */
    public void addJavascriptInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs the named function with the given parameter through WebViewCommands. The other
     * AdReporter commands below delegate the same way.
     */
    @Override
    public void callJsFunction(String jsName, String paramsName) {
        WebViewCommands.callJs(webView, jsName, paramsName);
    }

    @Override
    public void reloadWebView() {
        WebViewCommands.reload(webView);
    }

    @Override
    public void goBackWebView() {
        WebViewCommands.goBack(webView);
    }

    /**
     * Type 1 parses AdDetailInfo and opens CoinDialogActivity. Type 2 parses AdSimpleInfo and
     * opens GiftDialogActivity. Other types are ignored.
     */
    @Override
    public void onAdEvent(int eventType, String data) {
        if (eventType == 1) {
            if (!AdNetworkHelper.isEmpty(data)) {
                try {
                    JSONObject jsonData = new JSONObject(data);
                    final AdDetailInfo adDetail = new AdDetailInfo();
                    adDetail.jsonToObject(jsonData);
                    if (!AdNetworkHelper.isEmpty(data)) {
                        Intent dialogIntent = new Intent();
                        dialogIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adDetail);
                        dialogIntent.setClass(this, CoinDialogActivity.class);
                        startActivity(dialogIntent);
                    }
                    // The video ad follows after adConfig.time seconds. For example, time 3 gives
                    // a 3000 ms delay. A JSON or parse error skips both the dialog and the ad.
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
                        }
                    }, adDetail.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        } else if (eventType == 2) {
            if (!AdNetworkHelper.isEmpty(data)) {
                try {
                    JSONObject jsonData = new JSONObject(data);
                    final AdSimpleInfo adSimple = new AdSimpleInfo();
                    adSimple.jsonToObject(jsonData);
                    if (!AdNetworkHelper.isEmpty(data)) {
                        Intent dialogIntent = new Intent();
                        dialogIntent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adSimple);
                        dialogIntent.setClass(this, GiftDialogActivity.class);
                        startActivity(dialogIntent);
                    }
                    delayedTaskRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adSimple.adConfig.adType, adSimple.adConfig.adCode, null);
                        }
                    }, adSimple.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void logEvent(String eventType, int eventId) {
        // Builds a URL from fixed pieces around the event type and id. The URL is loaded on the UI
        // thread because loadUrl must run there and this method may be called from elsewhere.
        final String logPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + eventId + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(logPath);
            }
        });
    }

    /**
     * contains() uses equals, so an equal handler is not added twice. Added handlers are tried
     * after NetworkBridge.
     */
    public void addJsHandler(BridgeMarker bridge) {
        if (!jsHandlers.contains(bridge)) {
            jsHandlers.add(bridge);
        }
    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Stores the info so that a result for request code 17 can pass it to UsageAccessHelper again.
     */
    public void setShareInfo(AdCallback shareInfo) {
        this.shareInfo = shareInfo;
        UsageAccessHelper.handleUsageQuery(shareInfo, this);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void setLoadingState(boolean isLoading, String message) {
        WebViewCommands.setLoading(webView, isLoading, message);
    }

    /**
     * Empty data is ignored. The new config replaces webConfig at once, so onKeyDown and the back
     * listener use it right away, while the views are updated on the UI thread.
     */
    @Override
    public void onConfigReceived(String configData) {
        if (AdNetworkHelper.isEmpty(configData)) {
            return;
        }
        webConfig = new Gson().fromJson(configData, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyWebConfig(webConfig);
            }
        });
    }

    /**
     * The page is hosted directly by this activity, so there is no fragment to return.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Only the first failure loads the fixed script URL here. It also sets needsReload, so later
     * failures are ignored and onResume repeats the load instead.
     */
    @Override
    public void onLoadFailed() {
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * The static methods below expose private fields and methods to classes that hold an instance
     * of this activity.
     */
    public static Context getAppContext(WebBrowserActivity activity) {
        return activity.appContext;
    }

    public static String getReferer(WebBrowserActivity activity) {
        return activity.referer;
    }

    public static RefreshWebView getWebViewFrom(WebBrowserActivity activity) {
        return activity.webView;
    }

    public static PageConfig getWebConfig(WebBrowserActivity activity) {
        return activity.webConfig;
    }

    public static void applyLoadingVisibility(WebBrowserActivity activity, int visibility) {
        activity.setLoadingVisibility(visibility);
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WebBrowserActivity activity) {
        return activity.swipeRefreshLayout;
    }

    public static void invokeCloseWindow(WebBrowserActivity activity) {
        activity.closeWindow();
    }

    /**
     * invokeBackPressed, invokeBackExit and invokeCloseExit all call only afterClose. Callers that
     * also want the cleanup must call invokeCloseWindow first.
     */
    public static void invokeBackPressed(WebBrowserActivity activity) {
        activity.afterClose();
    }

    public static AdJsBridge getAdManager(WebBrowserActivity activity) {
        return activity.adManager;
    }

    public static void invokeBackExit(WebBrowserActivity activity) {
        activity.afterClose();
    }

    public static void invokeCloseExit(WebBrowserActivity activity) {
        activity.afterClose();
    }

    public static void invokeOpenImagePicker(WebBrowserActivity activity) {
        activity.openImagePicker();
    }

    public static String getOriginalUrl(WebBrowserActivity activity) {
        return activity.originalUrl;
    }

    /**
     * These setters return the value they store.
     */
    public static ValueCallback setFilePathCallback(WebBrowserActivity activity, ValueCallback callback) {
        activity.filePathCallback = callback;
        return callback;
    }

    public static String setReferer(WebBrowserActivity activity, String referer) {
        activity.referer = referer;
        return referer;
    }

    public static ValueCallback setUploadCallback(WebBrowserActivity activity, ValueCallback callback) {
        activity.uploadCallback = callback;
        return callback;
    }

    public static JsBridge getJsBridgeManager(WebBrowserActivity activity) {
        return activity.jsBridgeManager;
    }
}
