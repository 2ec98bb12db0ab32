/*
 * Hosts a web page inside a fragment, wiring the page to native code for ads, downloads, sharing,
 * file picking and bridge messages. The host activity is stored in onAttach, arguments are read in
 * onCreate, and onCreateView builds the bridges, views and web clients, registers receivers and
 * result callbacks, then waits for user info before the first page load. Which page loads is
 * decided by pageConfig and url, and the last URL is kept in MMKV so later loads can fall back to
 * it. Receivers are released in onDestroyView and result callbacks in onDestroy. The static
 * accessors at the end let the anonymous listeners reach private state.
 */
package browser.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.webapp.core.AppResources;
import app.sdk.core.data.model.PageConfig;
import app.sdk.ad.core.data.model.AdCallback;
import app.sdk.ad.core.data.model.AdDetailInfo;
import app.sdk.ad.core.data.model.AdSimpleInfo;
import app.sdk.core.data.model.UserInfo;
import app.ad.sdk.module.web.receiver.ReceiverHolder;
import ad.interstitial.CoinDialogActivity;
import ad.interstitial.GiftDialogActivity;
import app.ad.popup2.NetworkErrorView;
import app.ad.popup2.RefreshWebView2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.ads.api.AdCallbacks;
import app.ads.api.AdSdk;
import app.ads.callback2.ActivityProvider;
import app.ads3.CallbackManager;
import app.ads3.CountdownTimer;
import webutil.WebViewCommands;
import app.adhelper.AdHelper;
import app.bridge.BridgeMarker;
import app.bridge.JsInvoker;
import app.bridge.MessageCallback;
import app.bridge.NetworkBridge;
import app.bridge2.AdJsBridge;
import bridge.JsBridge;
import jsapi.WebJsInterface;
import app.crypto.StringDecryptor;
import app.device2.AdNetworkHelper;
import app.device2.UrlOpener;
import app.device2.Response2;
import app.device2.RequestSigner;
import app.device2.ToastUtil;
import app.device2.UsageAccessHelper;

import host.AdReporter;

import anim.LoadingAnimDrawable;

import adsdk.init.AdSdkManager;

/**
 * Fragment that serves as an AdReporter and ActivityProvider for the bridge and ad code, driving
 * its web view from their calls.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements AdReporter, ActivityProvider {
    /**
     * MMKV key for the last URL seen: readArguments and loadFromConfig write it, and getDefaultUrl
     * reads it back.
     */
    private static final String URL_STORE_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Request code for the image picker; onActivityResult uses it to tell picker results apart
     * from other results.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Guards loadPage so it loads once; loadFromConfig clears it to allow a new load.
     */
    private boolean pageLoaded;
    private RelativeLayout toolbar;
    private ImageView backIcon;
    private ImageView loadingIcon;
    private LoadingAnimDrawable loadingDrawable;
    private ImageView closeIcon;
    private ImageView refreshIcon;
    private TextView titleView;
    private RefreshWebView2 webView;
    private SwipeRefreshLayout swipeLayout;
    private JsBridge jsBridge2;
    private WebJsInterface jsBridge;
    private AdJsBridge adJsBridge;
    private ReceiverHolder.DownloadReceiver downloadReceiver;
    private ReceiverHolder.WxShareResultReceiver wxShareReceiver;
    private PageConfig pageConfig;

    private Activity activity;
    /**
     * Set to true only by onLoadFailed; gates web view pause and resume and the reload in
     * reloadIfVisible.
     */
    private boolean visible = false;
    /**
     * Pending single-file chooser callback; it is cleared after it receives a value.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending multi-file chooser callback; when both callbacks are set, this one takes precedence
     * in onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallback;

    private AdCallback adCallback;
    /**
     * Counts reloadIfVisible calls; loadFromConfig resets it, and onLoadFailed reloads only when
     * it is above zero.
     */
    private int reloadCount = 0;
    /**
     * Last value of a request header seen in shouldInterceptRequest; overridden loads send it back
     * under a header.
     */
    private String referer;
    private String url;
    /**
     * Runs delayed work: the 5-second loading timeout and the delayed video ads. It is created in
     * onCreateView, so delayed work can only be scheduled after that.
     */
    private CountdownTimer countdownTimer;
    /**
     * Bridge message handlers, tried in insertion order by dispatchMessage. NetworkBridge is added
     * first in initViews.
     */
    private final List<BridgeMarker> handlers = new ArrayList<>();
    /**
     * Hex digest of url, used as the CallbackManager key in loadContent and unregisterCallbacks.
     */
    private String urlHash;

    public static JsBridge bridgeOf(WebViewFragment fragment) {
        return fragment.jsBridge2;
    }

    /**
     * Needs onAttach to have run, since the JsBridge takes the stored activity, and needs the JS
     * interface objects from onCreateView, since addJsInterfaces runs at the end.
     */
    private void initViews(View view){
        toolbar = (RelativeLayout) view.findViewById(AppResources.id.toolbar_rl);
        webView = (RefreshWebView2) view.findViewById(AppResources.id.tbsWebview);
        jsBridge2 = new JsBridge(getHostActivity(), webView);

        handlers.add(new NetworkBridge());
        // Every page message under this handler name goes to dispatchMessage, which picks a
        // handler from the handlers list.
        jsBridge2.registerPageHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this::dispatchMessage);
        backIcon = (ImageView) view.findViewById(AppResources.id.back_iv);
        closeIcon = (ImageView) view.findViewById(AppResources.id.close_iv);
        titleView = (TextView) view.findViewById(AppResources.id.title_tv);
        refreshIcon = (ImageView) view.findViewById(AppResources.id.refresh_iv);
        loadingIcon = (ImageView) view.findViewById(AppResources.id.loadingIv);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(AppResources.id.swiperefreshlayout);
        // Pull to refresh starts disabled; applyPageConfig turns it on when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeLayout,false);
        // The error view and its button are attached to the web view before the listener is set
        // below, because showErrorPage and the reload listener read them from there.
        webView.errorView = (NetworkErrorView)view.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = (Button)view.findViewById(AppResources.id.reloadPageBtn);
        backIcon.setOnClickListener(createBackListener());
        closeIcon.setOnClickListener(createCloseListener());
        refreshIcon.setOnClickListener( createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // On API 25 or lower, on devices UrlOpener flags, a system WebViewClient is installed on
        // the inner android.webkit.WebView read by reflection. This client hides the loading icon
        // on page finish but does not reload the bridge or show the error page. If reflection
        // fails, no client is set by this branch.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && UrlOpener.isLegacyDevice()) {
            // here we should use default webviewclient
            try {
                Field wvField = webView.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                wvField.setAccessible(true);
                android.webkit.WebView wv = (android.webkit.WebView) wvField.get(webView);
                wv.setWebViewClient(new android.webkit.WebViewClient(){

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                        // A URL that starts with neither prefix is handed to another app through
                        // an intent. If no activity resolves it, a toast is shown instead. Either
                        // way true is returned, so the web view never loads it itself.
                        if (!url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                                && !url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if(intent.resolveActivity(activityOf(WebViewFragment.this).getPackageManager()) == null){
                                ToastUtil.showToast(activityOf(WebViewFragment.this),
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }else{
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }

                        // Other URLs are loaded again through the fragment's web view with a
                        // header map, which carries the stored referer when one is known.
                        HashMap<String, String> map = new HashMap<>();
                        if(!TextUtils.isEmpty(refererOf(WebViewFragment.this))){
                            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), refererOf(WebViewFragment.this));
                            webViewOf(WebViewFragment.this).loadUrl(url,map);
                        }else{
                            webViewOf(WebViewFragment.this).loadUrl(url,map);
                        }
                        return true;
                    }

                    @Override
                    public void onPageFinished(android.webkit.WebView view, String url) {
                        // Clears both the loading icon and the pull-to-refresh spinner, so a
                        // swipe-started reload ends its spinner here.
                        updateLoading(View.GONE);
                        swipeLayoutOf(WebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                });
            } catch (Exception e) {
                // Ignored: the web view keeps its current client.
            }

        } else {
            // Default client: records the referer, opens other schemes outside the app, shows the
            // error page, and reloads the bridge on each page start and finish.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    webResourceRequest.getUrl().toString();
                    // Each intercepted request can overwrite referer, so later overridden loads
                    // carry the value from the most recent request that had the header.
                    Map<String,String> headers = webResourceRequest.getRequestHeaders();
                    if(headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))){
                        referer = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    // Same routing as the legacy client, except that the load goes through the
                    // view passed in.
                    if (!url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            && !url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if(intent.resolveActivity(activityOf(WebViewFragment.this).getPackageManager()) == null){
                            ToastUtil.showToast(activityOf(WebViewFragment.this),
                                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }else{
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }

                    HashMap<String, String> map = new HashMap<>();
                    if(!TextUtils.isEmpty(refererOf(WebViewFragment.this))){
                        map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), refererOf(WebViewFragment.this));
                        view.loadUrl(url,map);
                    }else{
                        view.loadUrl(url,map);
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceError error) {
                    // Both error callbacks go to showErrorPage with the error code and failing
                    // URL; this overload takes the code from the WebResourceError.
                    super.onReceivedError(view, request, error);
                    webViewOf(WebViewFragment.this).showErrorPage(activityOf(WebViewFragment.this),
                            error.getErrorCode(),request.getUrl().toString());
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    webViewOf(WebViewFragment.this).showErrorPage(activityOf(WebViewFragment.this),errorCode,failingUrl);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // The bridge script is loaded on both start and finish, so the page gets it
                    // again after each navigation.
                    if(jsBridge2 != null){
                        jsBridge2.loadBridge();
                    }
                    updateLoading(View.VISIBLE);
                    // Each new page start hides the error view, so a reload that succeeds clears
                    // an earlier error page.
                    webViewOf(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    if(jsBridge2 != null){
                        jsBridge2.loadBridge();
                    }
                    updateLoading(View.GONE);
                    swipeLayoutOf(WebViewFragment.this).setRefreshing(false);
                    super.onPageFinished(view, url);
                }
            });
        }

        // Every file chooser entry point stores its callback in the matching field and opens the
        // same image picker; the result comes back through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient(){


            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String captureType) {
                setUploadMessage(WebViewFragment.this,uploadMsg);
                triggerImagePicker(WebViewFragment.this);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setFilePathCallback(WebViewFragment.this,filePathCallback);
                triggerImagePicker(WebViewFragment.this);
                return true;
            }

            // These older openFileChooser overloads carry no @Override and store the single-URI
            // callback the same way.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadMessage(WebViewFragment.this,uploadMsg);
                triggerImagePicker(WebViewFragment.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                setUploadMessage(WebViewFragment.this,uploadMsg);
                triggerImagePicker(WebViewFragment.this);
            }

        });

        // Registered after the clients are set; adJsBridge and jsBridge must already exist from
        // onCreateView.
        addJsInterfaces();
    }

    /**
     * Reloads the current page from the error view's button.
     */
    private View.OnClickListener createReloadListener(){

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                webViewOf(WebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createBackListener(){

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        };
    }

    /**
     * Showing starts the drawable and schedules a hide 5000 ms later on the UI thread, so the icon
     * cannot spin forever. Each show schedules its own hide: showing at 0 s and again at 3 s hides
     * the icon at 5 s. Hiding only stops the drawable. Exceptions are printed and ignored.
     */
    private void updateLoading(int visibility){
        try {
            loadingIcon.setVisibility(visibility);
            if ((loadingIcon.getVisibility() == View.VISIBLE)) {
                // The drawable is built once and reused for every later show.
                if (loadingDrawable == null) {
                    Resources resources = this.getResources();
                    loadingDrawable = new LoadingAnimDrawable(resources, AppResources.drawable.qfq_loading);
                }
                loadingIcon.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                countdownTimer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityOf(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoading(View.GONE);
                            }
                        });
                    }
                },5000L);
            } else {
                if (loadingDrawable != null)
                    loadingDrawable.stop();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saved state takes priority over the fragment arguments. If neither yields a url, the fixed
     * argument names below are tried. A non-empty url is stored in MMKV, and pageConfig is parsed
     * only when its string is non-empty, so it stays null otherwise.
     */
    private void readArguments(@Nullable Bundle savedInstanceState){
        Bundle arguments = getArguments();
        String pageConfigStr;
        if(savedInstanceState != null){
            pageConfigStr = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }else{
            pageConfigStr = arguments.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = arguments.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (url == null) {
            // Nothing under the hidden names here: the names the tab's page is put under
            // (app.feature.main.web.page.WebViewFragment.newInstance).
            pageConfigStr = arguments.getString("ext_webView_pageconfig");
            url = arguments.getString("ext_webView_from_url");
        }
        if(!AdNetworkHelper.isEmpty(url)){
            MMKV.defaultMMKV().encode(URL_STORE_KEY , url);
        }

        if(!AdNetworkHelper.isEmpty(pageConfigStr))
            pageConfig = new Gson().fromJson(pageConfigStr, PageConfig.class);
    }

    /**
     * Opens a picker over the external images collection with request code
     * FILE_CHOOSER_REQUEST_CODE. Any failure to start it is swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);

        } catch (Exception e) {
            return;
        }
    }

    /**
     * Runs at most once until loadFromConfig clears pageLoaded. Without a pageConfig the fallback
     * from getDefaultUrl is used; with one, url is used as is.
     */
    public void loadPage() {
        if (pageLoaded) {
            return;
        }

        if(pageConfig == null){
            webView.loadUrl(getDefaultUrl());
        }else{
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    /**
     * If a URL is stored, the current url wins when non-empty, else the stored one is used.
     * Example: url empty and "A" stored gives "A". With nothing stored, the result is the default
     * H5 base plus a fixed suffix.
     */
    private String getDefaultUrl(){
        if(!AdNetworkHelper.isEmpty(MMKV.defaultMMKV().decodeString(URL_STORE_KEY ))){
            return !AdNetworkHelper.isEmpty(url) ? url : MMKV.defaultMMKV().decodeString(URL_STORE_KEY );
        }
        return Response2.getDefaultH5Url() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Close ends the whole host activity, not just this fragment.
     */
    private View.OnClickListener createCloseListener(){

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activityOf(WebViewFragment.this).finish();
            }
        };
    }

    /**
     * For picker results, the multi-file callback is handled first. The single-file callback gets
     * the data URI only on RESULT_OK with an intent, and null otherwise, so a cancelled pick is
     * still answered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }

            Uri result = (intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData());
            if(filePathCallback != null){
                handleFileResult(requestCode, resultCode, intent);
            }else if(uploadMessage != null){
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }else if (requestCode == 17){
            // For request code 17, the stored ad callback is passed through setAdCallback again,
            // which repeats the usage query.
            setAdCallback(adCallback);
        }
    }

    /**
     * Answers filePathCallback and clears it. The answer is null unless the result is RESULT_OK
     * with data.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (filePathCallback == null) {
                return;
            }

            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();

                    ClipData clipData = data.getClipData();

                    if (clipData != null) {

                        // Clip data can hold several picked items, one URI each.
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    // When the intent also has a data string, that single URI replaces the clip
                    // list. Example: three clip items plus a data string yields an array of one.
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }


    //加载配置
    private void waitForAdConfig(){
        // Without user info, the page loads only after requestInfo succeeds; on failure nothing is
        // loaded. With user info already present, the page loads at once.
        if (AdSdk.getSettings().getUserInfo() == null) {
            AdSdk.getSettings().requestInfo(new AdCallbacks.UserApi.UserInfoCallback () {
                @Override
                public void onSuccess(UserInfo info, String error) {
                    triggerLoadPage(WebViewFragment.this);
                }

                @Override
                public void onFailure(String s) {

                }
            });
        } else {
            loadPage();
        }
    }

    /**
     * Inflated with a null parent, so the layout root's layout_ attributes are not resolved
     * against a container.
     */
    private View inflateLayout(LayoutInflater inflater) {
        View root = inflater.inflate(AppResources.layout.qfq_fragment_broswer,null);
        return root;
    }

    /**
     * Registers two CallbackManager listeners keyed on the URL's digest. The first loads a script
     * built from the delivered result and url. The second, under a prefixed key, loads a fixed
     * URL. Nothing is registered when url is empty.
     */
    private void loadContent(){
        if(!AdNetworkHelper.isEmpty(url)){
            urlHash = RequestSigner.hexDigest(url);
            CallbackManager.getInstance().register(urlHash, new CallbackManager.ResultListener() {
                @Override
                public void onResult(String result) {
                    webViewOf(WebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlOf(WebViewFragment.this) +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });

            CallbackManager.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlHash, new CallbackManager.ResultListener() {
                @Override
                public void onResult(String result) {
                    webViewOf(WebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });

        }
    }

    /**
     * Spins the refresh icon once and reloads the page.
     */
    private View.OnClickListener createRefreshListener(){

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.startAnimation(AnimationUtils.loadAnimation(activityOf(WebViewFragment.this), AppResources.anim.qfq_360_anim_rotate));
                webViewOf(WebViewFragment.this).reload();

            }
        };
    }

    /**
     * Must run after initViews and the WebJsInterface creation, since ReceiverHolder takes both.
     * Both receivers are local broadcasts and are unregistered in onDestroyView.
     */
    private void registerReceivers(){
        ReceiverHolder receiverHolder = new ReceiverHolder(webView, jsBridge);
        downloadReceiver = receiverHolder.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, intentFilter);

        wxShareReceiver = receiverHolder.new WxShareResultReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, intentFilter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, so pageConfig and url are ready before onCreateView applies the
        // config.
        readArguments(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the fragment is attached to an Activity. The stored activity backs
        // getHostActivity and the broadcast registrations.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The JS interface objects are created before initViews, which registers them with the web
        // view.
        jsBridge = new WebJsInterface(this);
        adJsBridge = new AdJsBridge(this);
        adJsBridge.setListPage(this);
        countdownTimer = new CountdownTimer();
        View view = inflateLayout(inflater);
        initViews(view);
        // Applied after initViews, because it sets the toolbar, refresh icon and swipe layout.
        applyPageConfig(pageConfig);
        // On a restore with no session token, the activity is finished, but the rest of the view
        // is still built and returned.
        if(savedInstanceState != null){

            if(AdSdkManager.getInstance().getSessionToken() == null){
                activity.finish();
            }
        }
        registerReceivers();
        loadContent();
        // Last step: the first page load may happen here, or later when user info arrives.
        waitForAdConfig();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Matches the two registrations in registerReceivers, which runs once per created view.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes the listeners registered in loadContent.
        unregisterCallbacks();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view is paused and resumed only after onLoadFailed has set visible.
        if(visible){
            if(webView != null){
                webView.onPause();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(visible){
            if(webView != null){
                webView.onResume();
            }
        }

    }

    /**
     * Reads the field pageConfig, not a parameter, and sets the status bar style from its dark
     * flag.
     */
    public void applyStatusBar() {
        PageConfig config = pageConfig;
        if (config != null && config.getStatusbar() != null) {
            AdNetworkHelper.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * A null config leaves the view unchanged. Any exception, such as the toolbar's layout params
     * not being FrameLayout params, is printed and the remaining steps are skipped.
     */
    public void applyPageConfig( @Nullable PageConfig pageConfig){

        if(pageConfig != null ){
            try {

                applyStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                // The toolbar's top margin comes from one of two AdHelper values, chosen by
                // whether the activity is full screen.
                int topMargin = AdHelper.isFullScreen(activity) ? AdHelper.getScreenRotation(activity) : AdHelper.getWindowFlags(activity);
                layoutParams.topMargin = topMargin;
                toolbar.setLayoutParams(layoutParams);

                if(pageConfig.getButtonInfo() != null){
                    if(pageConfig.getButtonInfo().isHasRefresh()){
                        refreshIcon.setVisibility(android.view.View.VISIBLE);
                    }else{
                        refreshIcon.setVisibility(android.view.View.GONE);
                    }
                    // With no swipe layout, the pull-to-refresh settings are skipped, but the
                    // refresh icon has already been set.
                    if(swipeLayout == null)
                        return;
                    if(pageConfig.getButtonInfo().hasPullToRefresh()){
                        // Pull to refresh is enabled, and a swipe loads a fixed URL rather than
                        // calling reload.
                        webView.setSwipeRefreshLayout(swipeLayout,true);
                        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webViewOf(WebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        });
                    }else{
                        webView.setSwipeRefreshLayout(swipeLayout,false);
                    }
                }

            }catch (Exception e){

                e.printStackTrace();
            }
        }
    }

    /**
     * The ActivityProvider callbacks below forward to WebViewCommands against this fragment's web
     * view.
     */
    @Override
    public void callJsFunction(String eventName, String eventParams) {
        WebViewCommands.callJs(webView, eventName, eventParams);
    }

    @Override
    public void reloadWebView() {
        WebViewCommands.reload(webView);
    }

    @Override
    public void goBackWebView() {
        WebViewCommands.goBack(webView);
    }

    @Override
    public void setLoadingState(boolean visible, String distance) {
        WebViewCommands.setLoading(webView, visible, distance);
    }

    @Override
    public void onConfigReceived(String url) {

    }

    /**
     * id 1 parses an AdDetailInfo and opens the coin dialog; id 2 parses an AdSimpleInfo and opens
     * the gift dialog. Other ids are ignored. Each then schedules a video ad after adConfig.time
     * seconds; for example, a time of 3 gives 3000 ms.
     */
    @Override
    public void onAdEvent(int id,String params) {
        AdDetailInfo adDetailInfo;
        AdSimpleInfo adSimpleInfo;
        if(id == 1){
            if(!AdNetworkHelper.isEmpty(params)){
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    adDetailInfo = new AdDetailInfo();
                    adDetailInfo.jsonToObject(jsonObject);

                    if(!AdNetworkHelper.isEmpty(params)){
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adDetailInfo);
                        intent.setClass(getActivity(), CoinDialogActivity.class);
                        startActivity(intent);
                    }

                    countdownTimer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adJsBridgeOf(WebViewFragment.this).showVideoAdWithType(adDetailInfo.adConfig.adType, adDetailInfo.adConfig.adCode,null);
                        }
                    }, adDetailInfo.adConfig.time * 1000 );
                }catch (Exception e){
                    // Malformed ad data is ignored.
                }
            }
        }else if(id == 2){
            if(!AdNetworkHelper.isEmpty(params)){
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    adSimpleInfo = new AdSimpleInfo();
                    adSimpleInfo.jsonToObject(jsonObject);
                    if(!AdNetworkHelper.isEmpty(params)){
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adSimpleInfo);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        startActivity(intent);
                    }

                    countdownTimer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adJsBridgeOf(WebViewFragment.this).showVideoAdWithType(adSimpleInfo.adConfig.adType, adSimpleInfo.adConfig.adCode,null);
                        }
                    }, adSimpleInfo.adConfig.time * 1000 );
                }catch (Exception e){
                    // Malformed ad data is ignored.
                }
            }
        }
    }

    /** A page ad the tab's bridge reports on the home screen: its config goes back to the page. */
    public void dispatchAd(app.config.AdConfig config) {
        callJsFunction("window.onAppAd && window.onAppAd", config.toString());
    }

    /**
     * Handlers are tried in list order, and the first whose invokeBridgeMethod returns true ends
     * the search. If no handler takes the message, IllegalArgumentException is thrown to the
     * bridge. Throwables from a handler propagate unchanged.
     */
    private void dispatchMessage(Map arguments, MessageCallback messageCallback) throws Throwable{
        boolean handled = false;
        for (BridgeMarker handler : handlers) {
            if(JsInvoker.invokeBridgeMethod(handler, arguments, messageCallback)){
                handled = true;
                break;
            }
        }
        if(!handled){
            throw new IllegalArgumentException();
        }
    }

    /**
     * Duplicates, as judged by equals, are skipped. New handlers go to the end, so they are tried
     * after those already present.
     */
    public void addHandler(BridgeMarker bridgeHandler) {
        if (!handlers.contains(bridgeHandler)) {
            handlers.add(bridgeHandler);
        }
    }

    /**
     * Uses the same two keys as loadContent and is skipped when no digest was made.
     */
    private void unregisterCallbacks() {
        if(urlHash != null  && !AdNetworkHelper.isEmpty(url)){
            CallbackManager.getInstance().unregister(urlHash);
            CallbackManager.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlHash);
        }
    }

    /**
     * Builds a script from logId and state and posts its load to the UI thread, so callers need
     * not be on it.
     */
    @Override
    public void logEvent(String logId, int state) {
        final String script = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +logId+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    /**
     * Only the first call has an effect: it sets visible. It reloads a fixed URL only when
     * reloadIfVisible was called earlier.
     */
    @Override
    public void onLoadFailed() {

        if (!visible) {
            visible = true;
            if(reloadCount > 0){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewOf(WebViewFragment.this).loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }


    /**
     * Returns the activity stored in onAttach, which is null before attach.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        if (webView == null) {
            return null;
        }
        return webView;
    }

    /** Whether the page's config keeps the back key for itself. */
    public boolean handleBackPress() {
        return pageConfig != null && pageConfig.getButtonInfo() != null
                && pageConfig.getButtonInfo().isHasInterceptBackBtn();
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    /**
     * Registers the two JS objects under their fixed names; initViews calls this once per view.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adJsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Empty input or an unparsable config shows a toast and keeps the old state. On success, the
     * reload count is reset, the URL is stored, and pageLoaded is cleared so loadPage loads url.
     * The new config's UI options are not applied here.
     */
    public void loadFromConfig(String url, String configStr) {
        if(TextUtils.isEmpty(url) || TextUtils.isEmpty(configStr)){
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();
        pageConfig = gson.fromJson(configStr, PageConfig.class);
        if(pageConfig == null){
            Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}),Toast.LENGTH_SHORT).show();
            return ;
        }
        reloadCount = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(URL_STORE_KEY , this.url);
        pageLoaded = false;
        loadPage();
    }

    /**
     * The count rises on every call, visible or not, so a later onLoadFailed can act on it.
     */
    public void reloadIfVisible() {
        ++reloadCount;
        if (webView != null && visible && reloadCount > 0) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the callback and runs the usage query with it; onActivityResult re-runs this for
     * request code 17.
     */
    public void setAdCallback(AdCallback adCallback) {
        this.adCallback = adCallback;
        UsageAccessHelper.handleUsageQuery(adCallback, this);
    }

    @Nullable
    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Loads a fixed URL whenever the web view exists, whatever the visible flag says.
     */
    public void reloadPage() {
        if (webView != null) {
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessors like this one give the anonymous listeners and outside callers access to
     * private fields of a given fragment.
     */
    public static String setReferer(WebViewFragment fragment, String referer) {
        return fragment.referer = referer;
    }

    public static void triggerLoadPage(WebViewFragment fragment) {
        fragment.loadPage();
    }

    public static SwipeRefreshLayout swipeLayoutOf(WebViewFragment fragment) {
        return fragment.swipeLayout;
    }

    public static ValueCallback<Uri> setUploadMessage(WebViewFragment fragment, ValueCallback<Uri> uploadMessage) {
        return fragment.uploadMessage = uploadMessage;
    }

    /**
     * Used by the chrome client once a chooser callback is stored.
     */
    public static void triggerImagePicker(WebViewFragment fragment) {
        fragment.openImagePicker();
    }

    public static String urlOf(WebViewFragment fragment) {
        return fragment.url;
    }

    /**
     * Routes to updateLoading, so a show here also schedules the 5-second hide.
     */
    public static void setLoadingVisibility(WebViewFragment fragment, int visibility) {
        fragment.updateLoading(visibility);
    }

    public static AdJsBridge adJsBridgeOf(WebViewFragment fragment) {
        return fragment.adJsBridge;
    }

    public static RefreshWebView2 webViewOf(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static ValueCallback<Uri[]> setFilePathCallback(WebViewFragment fragment, ValueCallback<Uri[]> filePathCallback) {
        return fragment.filePathCallback = filePathCallback;
    }

    public static String refererOf(WebViewFragment fragment) {
        return fragment.referer;
    }

    public static android.app.Activity activityOf(WebViewFragment fragment) {
        return fragment.activity;
    }
}
