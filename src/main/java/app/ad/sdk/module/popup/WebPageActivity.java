/*
 * Shows one web page in a Tencent X5 WebView and connects that page to native ad, share, download
 * and file-picker features. onCreate reads a URL and an optional PageConfig JSON from the saved
 * state or the intent, then picks a layout, binds the views and WebView clients, applies the
 * config, registers local broadcast receivers and CallbackManager listeners keyed by a digest of
 * the URL, and loads the page. Script reaches native code through two added JavaScript interfaces
 * and a JsBridge page handler that tries each BridgeMarker in turn. The AdReporter callbacks run
 * the other way, opening ad dialogs, replacing the config or loading URLs. closeActivity and
 * onDestroy share the closed flag, so releaseCallbacks runs at most once between them.
 */
package app.ad.sdk.module.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.ad.sdk.AppResources;
import app.sdk.core.data.model.PageConfig;
import app.sdk.ad.core.data.model.AdCallback;
import app.sdk.ad.core.data.model.AdDetailInfo;
import app.sdk.ad.core.data.model.AdSimpleInfo;
import app.sdk.core.data.model.WebPageConfig;
import app.ad.sdk.module.web.receiver.ReceiverHolder;
import app.ad.popup.base.BaseActivity;
import ad.interstitial.CoinDialogActivity;
import ad.interstitial.GiftDialogActivity;
import app.ad.popup2.RefreshWebView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.bridge.BridgeMarker;
import app.bridge.JsInvoker;
import app.bridge.MessageCallback;
import app.bridge.NetworkBridge;

import app.bridge2.AdJsBridge;
import bridge.JsBridge;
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

import anim.LoadingAnimDrawable;

import adsdk.init.AdSdkManager;

public class WebPageActivity extends BaseActivity implements AdReporter, ActivityProvider {
  
  
  /**
   * Request code for the image picker started by openFilePicker, 0x2710 being 10000.
   * onActivityResult only routes a result to the pending file callbacks when the code matches.
   */
  private static final int                                    REQUEST_FILE_CHOOSER = 0x2710;
  private              TextView                               titleText;
  private              WebJsInterface                               jsBridge;
  /**
   * Multi-file callback from onShowFileChooser. It waits until onFileChooserResult delivers the
   * picked URIs, or null, and then clears it.
   */
  private              ValueCallback<Uri[]>                   filePathCallback;
  private              LoadingAnimDrawable                        loadingDrawable;
  private              ImageView                              refreshButton;
  private              PageConfig                             pageConfig;
  private              ReceiverHolder.WxShareResultReceiver   wxShareReceiver;
  private              SwipeRefreshLayout                     swipeLayout;
  /**
   * Single-URI callback from the openFileChooser overloads. onActivityResult fills it only when
   * filePathCallback is null, then clears it.
   */
  private              ValueCallback<Uri>                     uploadCallback;
  /**
   * Hex digest of pageUrl set by initPage, used as the CallbackManager key both bare and with a
   * prefix. It stays null when pageUrl is empty.
   */
  private              String                                 urlHash;
  /**
   * Delayed runnables go through here: the five-second loading timeout and the ad shown after a
   * dialog opens.
   */
  private              CountdownTimer                         countdownTimer;
  private              RelativeLayout                         toolbarLayout;
  private              RefreshWebView2                        webView;
  private              JsBridge                              nativeBridge;
  private              AdJsBridge                             adBridge;
  private              AdCallback                             adCallback;
  private              Context                                context;
  private              ImageView                              closeButton;
  private              ImageView                              backButton;
  private              ImageView                              loadingView;
  private              String                                 pageUrl;
  /**
   * Value of one request header captured in shouldInterceptRequest. The most recent request
   * carrying it wins, and it is sent again on navigations that shouldOverrideUrlLoading keeps
   * inside the WebView.
   */
  private              String                                 headerValue;
  private              ReceiverHolder.DownloadReceiver        downloadReceiver;
  /**
   * Ordered handlers for the JsBridge page handler. bindViews adds NetworkBridge first,
   * addBridgeHandler appends more, and dispatchBridgeCall stops at the first one that accepts a
   * call.
   */
  private final        List<BridgeMarker>                     bridgeHandlers = new ArrayList<>();
  /**
   * Set true only by onLoadFailed and never cleared in this class. Once set, every later onResume
   * loads the fixed URL again.
   */
  private              boolean                                pendingReload;
  /**
   * Becomes true on the first closeActivity call. It keeps JavaScript disabling and callback
   * release from repeating, and tells onDestroy whether it still has to release.
   */
  private              boolean                                closed;
  
  /**
   * Both flags start false. The trace calls have no effect, because their results are discarded.
   */
  public WebPageActivity() {
    traceStep("", "");
    pendingReload = false;
    traceTiming(5412012114686364020L, 0.42212913067524993, 0.03486456091076473, true);
    closed = false;
  }
  
  /**
   * Builds a WebPageConfig from the caller's title and URL, turning a blank title into an empty
   * one. It sets orientation 1, back on, refresh and close off, toolbar status 1 and a status-bar
   * color. It then passes the built config and the raw URL as two extras and starts this activity
   * from the caller.
   */
  public static void startActivity(Activity activity, WebPageConfig config) {
    Intent intent = new Intent();
    traceTiming(-1187822785176165938L, 0.15438571231789633, 0.33446050001788363, true);
    WebPageConfig.Builder builder = new WebPageConfig.Builder();
    WebPageConfig.Builder builder1 = builder.title(QueryEncoder.isBlank(config.getTitle()) ? "" : config.getTitle())
        .url(config.getUrl());
    traceTiming(-6265900454742854604L, 0.2012735509609117, 0.7941925410419343, false);
    WebPageConfig.Builder builder2 = builder1.orientation(1)
        .hasRefresh(false)
        .hasBack(true)
        .hasClose(false);
    traceTag("");
    builder2.toolbarStatus(1)
                .statusBarColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
    traceMark(-3164364023604345206L, -8553213283255620056L, "");
    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), config.getUrl());
    intent.setClass(activity, WebPageActivity.class);
    traceStep("", "");
    activity.startActivity(intent);
  }
  
  // Placeholder hooks with constant results
  public static boolean traceTiming(long id, double ratio, double hash, boolean marker) {
    // All call sites in this class use these hooks as statements and drop the return value, so the
    // constants never affect control flow.
    return true;
  }
  
  public static boolean traceMark(long rawHash, long markHash, String values) {
    return false;
  }
  
  public static boolean traceStep(String className, String methodName) {
    return false;
  }
  
  public static int traceTag(String tag) {
    return 470893014;
  }
  
  public static float traceId(long id) {
    return 0.55358845F;
  }
  
  /**
   * The null dispatch on the prefixed key is scheduled even when urlHash is null; string
   * concatenation then produces a key ending in "null". Both listeners are removed only when
   * initPage could have registered them, meaning urlHash is set and pageUrl is not empty.
   */
  private void releaseCallbacks() {
    CallbackManager.getInstance().scheduleDispatch(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlHash, null);
    traceMark(5600215012878006450L, 4093280426490827638L, "");
    if (urlHash != null && !AdNetworkHelper.isEmpty(pageUrl)) {
      CallbackManager.getInstance().unregister(urlHash);
      CallbackManager.getInstance().unregister(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlHash);
    }
    traceTag("");
  }
  
  /**
   * Showing the indicator lazily creates the animated drawable once, restarts it and posts a hide
   * that runs five seconds later on the UI thread. Hiding stops the drawable. If the indicator is
   * hidden before it was ever shown, loadingDrawable is still null, and the resulting exception is
   * caught and printed.
   */
  private void setLoadingVisible(int visibility) {
    try {
      loadingView.setVisibility(visibility);
      traceTag("");
      if (loadingView.getVisibility() == View.VISIBLE) {
        if (loadingDrawable == null) {
          loadingDrawable = new LoadingAnimDrawable(getResources(), AppResources.drawable.qfq_loading);
        }
        traceStep("", "");
        loadingView.setImageDrawable(loadingDrawable);
        loadingDrawable.start();
        // Hide the loading indicator after five seconds at the latest
        countdownTimer.postDelayed(new Runnable() {
          @Override
          public void run() {
            runOnUiThread(new Runnable() {
              @Override
              public void run() {
                setLoadingVisible(View.GONE);
              }
            });
          }
        }, 5000L);
      }
      else {
        loadingDrawable.stop();
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      return;
    }
    traceStep("", "");
  }
  
  /**
   * Opens an image picker over MediaStore external images, with the action and MIME type taken
   * from StringDecryptor. If starting it throws, for example because no app handles the intent,
   * the exception is swallowed and no result comes back to onActivityResult.
   */
  private void openFilePicker() {
    try {
      Intent intent = new Intent();
      traceTiming(-1919742722097269669L, 0.7351408711930618, 0.9710600055052858, true);
      intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      startActivityForResult(intent, REQUEST_FILE_CHOOSER);
    }
    catch (Exception e) {
      return;
    }
    traceMark(1997430482758622281L, 774081517374132307L, "");
  }
  
  /**
   * A non-null bundle means the activity is being recreated, so the saved state wins over the
   * intent extras. The config is parsed with Gson only when its JSON is not empty, and otherwise
   * pageConfig keeps its previous value.
   */
  private void readArguments(@Nullable Bundle bundle) {
    String configJson;
    if (bundle != null) {
      traceTag("");
      configJson = bundle.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      pageUrl = bundle.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    else {
      configJson = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      pageUrl = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
    traceId(4473755956459916279L);
    // An empty or missing config leaves pageConfig null. The back button then does nothing, and
    // onKeyDown falls through to the default back behavior.
    if (!AdNetworkHelper.isEmpty(configJson)) {
      pageConfig = new Gson().fromJson(configJson, PageConfig.class);
    }
  }
  
  /**
   * Used by the close button. It shuts the page through closeActivity and then runs afterClose
   * from the base class.
   */
  private View.OnClickListener createCloseListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        closeActivity();
        WebPageActivity.this.afterClose();
      }
    };
  }
  
  /**
   * Registers two listeners under the URL digest and the prefixed digest. The first loads a URL
   * built around the delivered result and pageUrl, and the second loads a fixed URL. With an empty
   * pageUrl nothing is registered, although onCreate has already finished the activity in that
   * case.
   */
  private void initPage() {
    if (!AdNetworkHelper.isEmpty(pageUrl)) {
      urlHash = RequestSigner.hexDigest(pageUrl);
      traceStep("", "");
      CallbackManager.getInstance().register(urlHash, new CallbackManager.ResultListener() {
        @Override
        public void onResult(String result) {
          webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
      });
      CallbackManager.getInstance().register(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlHash, new CallbackManager.ResultListener() {
        @Override
        public void onResult(String result) {
          webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
      });
    }
    traceId(3925397546328137026L);
  }
  
  /**
   * Spins the clicked view once with the rotate animation while the current page reloads.
   */
  private View.OnClickListener createReloadListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
        view.startAnimation(animation);
        webView.reload();
      }
    };
  }
  
  /**
   * Must run before bindViews, because every findViewById there depends on the layout chosen here.
   * A config with a toolbar section selects the second layout variant.
   */
  private void setupLayout() {
    PageConfig config = pageConfig;
    if (config != null && config.getToolbar() != null) {
      traceStep("", "");
      setContentView(AppResources.layout.qfq_activity_broswer2_x5);
    }
    else {
      setContentView(AppResources.layout.qfq_activity_broswer_x5);
    }
    traceStep("", "");
  }
  
  /**
   * Order matters here. The WebView has to be found before the JsBridge is built around it, and
   * errorView has to be assigned before its reload button gets a listener. The JavaScript
   * interfaces are added last, before onCreate loads the first URL.
   */
  private void bindViews() {
    toolbarLayout = findViewById(AppResources.id.toolbar_rl);
    traceMark(7390414681823429982L, 6595114865823130471L, "");
    webView = findViewById(AppResources.id.tbsWebview);
    nativeBridge = new JsBridge(getHostActivity(), webView);
    bridgeHandlers.add(new NetworkBridge());
    // Each page call to this handler name is passed to dispatchBridgeCall. The
    // IllegalArgumentException it throws when no handler accepts the call propagates back into
    // JsBridge.
    nativeBridge.registerPageHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (map, response) -> dispatchBridgeCall(map, response));
    swipeLayout = findViewById(AppResources.id.swiperefreshlayout);
    traceId(8324187161308810812L);
    // Pull-to-refresh starts disabled. applyPageConfig enables it only for configs without a
    // toolbar that ask for pull-to-refresh.
    webView.setSwipeRefreshLayout(swipeLayout, false);
    backButton = findViewById(AppResources.id.back_iv);
    closeButton = findViewById(AppResources.id.close_iv);
    titleText = findViewById(AppResources.id.title_tv);
    traceStep("", "");
    refreshButton = findViewById(AppResources.id.refresh_iv);
    loadingView = findViewById(AppResources.id.loadingIv);
    webView.errorView = findViewById(AppResources.id.netErrorView);
    traceTag("");
    backButton.setOnClickListener(createBackListener());
    closeButton.setOnClickListener(createCloseListener());
    refreshButton.setOnClickListener(createReloadListener());
    webView.errorView.reloadButton.setOnClickListener(createRetryListener());
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        if (nativeBridge != null) {
          nativeBridge.loadBridge();
        }
        setLoadingVisible(View.GONE);
        swipeLayout.setRefreshing(false);
        super.onPageFinished(view, url);
      }
      
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (nativeBridge != null) {
          nativeBridge.loadBridge();
        }
        setLoadingVisible(View.VISIBLE);
        webView.errorView.setVisibility(View.GONE);
        super.onPageStarted(view, url, favicon);
      }
      
      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Shows the WebView's own error view with the failing code and URL. Retrying it reloads
        // through createRetryListener.
        webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
      }
      
      @Override
      @TargetApi(Build.VERSION_CODES.LOLLIPOP)
      public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        // HTTP error statuses only reach the default handler, so unlike the two onReceivedError
        // overloads they show no error page.
        super.onReceivedHttpError(view, request, response);
      }
      
      @Override
      @Nullable
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        request.getUrl().toString();
        Map<String, String> requestHeaders = request.getRequestHeaders();
        // Remembers the header so that later in-WebView navigations can send it again; the last
        // request carrying it overwrites the value.
        if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
          headerValue = requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return super.shouldInterceptRequest(view, request);
      }
      
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs with either prefix stay in this WebView and load with a header map. The map holds
        // the captured header when one was seen and is empty otherwise. Returning true tells the
        // WebView the load was already handled here.
        if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
          Map<String, String> map = new HashMap<>();
          if (!TextUtils.isEmpty(headerValue)) {
            map.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), headerValue);
            view.loadUrl(url, map);
          }
          else {
            view.loadUrl(url, map);
          }
          return true;
        }
        else {
          // Other schemes are handed to an app that can open them
          Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
          // When no installed activity resolves the URL, only a toast appears. In both cases the
          // method returns true, so the WebView itself never navigates to that URL.
          if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtil.showToast(WebPageActivity.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
          }
          else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
          }
          return true;
        }
      }
      
      // This is the older error overload with a code and failing URL. It shows the same error page
      // as the request-based overload.
      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        webView.showErrorPage(context, errorCode, failingUrl);
      }
    });
    traceId(8757335191097287403L);
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
      }
      
      @Override
      public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
        filePathCallback = callback;
        openFilePicker();
        return true;
      }
      
      @Override
      public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
        uploadCallback = callback;
        openFilePicker();
      }
      
      public void openFileChooser(ValueCallback callback, String acceptType) {
        uploadCallback = callback;
        openFilePicker();
      }
      
      public void openFileChooser(ValueCallback<Uri> callback) {
        uploadCallback = callback;
        openFilePicker();
      }
    });
    addJsInterfaces();
    traceStep("", "");
  }
  
  /**
   * Runs only for the picker request code while a multi-file callback is pending. ClipData
   * supplies one URI per item, but a non-null data string then replaces them with a single parsed
   * URI. A single pick with no ClipData therefore yields a one-element array, and a cancel yields
   * null. The callback is always answered and then cleared.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void onFileChooserResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
      Uri[] uris;
      if (resultCode == RESULT_OK) {
        traceMark(5854456910545996699L, 2058656242428681089L, "");
        if (data != null) {
          String dataString = data.getDataString();
          ClipData clipData = data.getClipData();
          if (clipData != null) {
            traceMark(-6236640812776033503L, -766932870159062637L, "");
            uris = new Uri[clipData.getItemCount()];
            for (int index = 0; index < clipData.getItemCount(); index++) {
              uris[index] = clipData.getItemAt(index).getUri();
            }
          }
          else {
            uris = null;
          }
          if (dataString != null) {
            traceTiming(5247368613461821512L, 0.8795797526158137, 0.6594015257171632, true);
            uris = new Uri[]{Uri.parse(dataString)};
          }
        }
        else {
          uris = null;
        }
      }
      else {
        uris = null;
      }
      filePathCallback.onReceiveValue(uris);
      traceMark(-989160588169257874L, 391046368627482406L, "");
      filePathCallback = null;
    }
  }
  
  /**
   * A click does nothing when pageConfig is null. Web history is used first. When no history is
   * left, the intercept flag loads a fixed URL instead of closing, and without button info the
   * page simply closes.
   */
  private View.OnClickListener createBackListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (pageConfig != null) {
          if (pageConfig.getButtonInfo() != null) {
            if (webView.canGoBack()) {
              webView.goBack();
            }
            else {
              if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
              }
              else {
                closeActivity();
                WebPageActivity.this.afterClose();
              }
            }
          }
          else {
            if (webView.canGoBack()) {
              webView.goBack();
            }
            else {
              closeActivity();
              WebPageActivity.this.afterClose();
            }
          }
        }
      }
    };
  }
  
  /**
   * Reloads the page behind the network error view.
   */
  private View.OnClickListener createRetryListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        webView.reload();
      }
    };
  }
  
  /**
   * Handlers are tried in list order, and JsInvoker returning true for one stops the search. If
   * the list runs out with no match, an IllegalArgumentException is thrown to the bridge caller.
   */
  private void dispatchBridgeCall(Map map, MessageCallback response) throws Throwable {
    traceStep("", "");
    Iterator<BridgeMarker> iterator = bridgeHandlers.iterator();
    int handled;
    while (true) {
      if (iterator.hasNext()) {
        if (JsInvoker.invokeBridgeMethod(iterator.next(), map, response)) {
          handled = 1;
          break;
        }
        else {
          traceMark(-4568723545313763975L, 4456581870200911766L, "");
        }
      }
      else {
        handled = 0;
        break;
      }
    }
    if (handled == 0) {
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Needs webView and jsBridge to exist already, so it runs after bindViews. Both receivers listen
   * on the local broadcast manager only, and onDestroy unregisters them.
   */
  private void registerReceivers() {
    ReceiverHolder holder = new ReceiverHolder(webView, jsBridge);
    traceStep("", "");
    downloadReceiver = holder.new DownloadReceiver();
    IntentFilter filter = new IntentFilter();
    filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
    traceStep("", "");
    wxShareReceiver = holder.new WxShareResultReceiver();
    IntentFilter wxFilter = new IntentFilter();
    wxFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    traceTag("");
  }
  
  /**
   * The first call disables JavaScript and releases the CallbackManager listeners. Every call
   * finishes the activity, including repeated calls from the different close paths.
   */
  private void closeActivity() {
    if (!closed) {
      closed = true;
      traceTiming(-5926368526843261834L, 0.8865185726152883, 0.7464177028128416, true);
      webView.getSettings().setJavaScriptEnabled(false);
      releaseCallbacks();
    }
    traceStep("", "");
    finish();
  }
  
  /**
   * Sets the enter and exit animations for this activity's opening. onCreate calls it right after
   * the URL check.
   */
  private void applyTransition() {
    overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    traceStep("", "");
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    traceStep("", "");
    // For the picker request, a pending multi-file callback takes priority and gets the whole
    // result. Otherwise the single-URI callback receives data.getData() on RESULT_OK and null on
    // cancel.
    if (requestCode == REQUEST_FILE_CHOOSER) {
      if (uploadCallback != null || filePathCallback != null) {
        Uri uri = null;
        if (data != null && resultCode == RESULT_OK) {
          uri = data.getData();
        }
        if (filePathCallback != null) {
          traceTag("");
          onFileChooserResult(requestCode, resultCode, data);
        }
        else {
          ValueCallback<Uri> callback = uploadCallback;
          if (callback != null) {
            callback.onReceiveValue(uri);
            uploadCallback = null;
          }
        }
        traceMark(2821148997040308095L, -2200064200602194502L, "");
      }
    }
    else {
      // Request code 17 runs handleAdCallback again with the callback saved by its previous call.
      if (requestCode == 17) {
        handleAdCallback(adCallback);
      }
    }
  }
  
  /**
   * Closes straight away without walking web history and without afterClose. It is reached only
   * when onKeyDown passes the back key on to super, that is when there is no config or no button
   * info.
   */
  @Override
  public void onBackPressed() {
    closeActivity();
    traceMark(7199966852509755343L, 4641895045831596575L, "");
  }
  
  @Override
  public void onCreate(@Nullable Bundle bundle) {
    // The bridges and timer are created before readArguments, since bindViews and
    // registerReceivers use them.
    super.onCreate(bundle);
    traceMark(6138152469567229409L, 5423976312642742290L, "");
    context = this;
    jsBridge = new WebJsInterface(this);
    adBridge = new AdJsBridge(this);
    countdownTimer = new CountdownTimer();
    traceId(-5601326738552945201L);
    readArguments(bundle);
    // Without a URL the activity finishes before any layout is set, so webView and the receivers
    // stay null. onDestroy checks for that.
    if (AdNetworkHelper.isEmpty(pageUrl)) {
      finish();
      traceMark(-8178306864328902668L, 2248506750589053633L, "");
      return;
    }
    applyTransition();
    traceMark(-5391673593958029493L, -242123583428471153L, "");
    setupLayout();
    bindViews();
    applyPageConfig(pageConfig);
    traceTiming(-8397256928147870995L, 0.4550035254886995, 0.6351643903523859, false);
    // A restored instance with no SDK session token is finished. finish() does not return early,
    // so the rest of onCreate still runs and loads the page.
    if (bundle != null && AdSdkManager.getInstance().getSessionToken() == null) {
      finish();
    }
    traceTiming(105564452327616794L, 0.18212624391141552, 0.9253614641489999, false);
    registerReceivers();
    initPage();
    loadStartUrl();
    traceMark(-1482921946014412950L, -4877592504015398951L, "");
  }
  
  /**
   * Runs last in onCreate, after the clients, JavaScript interfaces, receivers and callback
   * listeners are in place, so the first load already goes through them.
   */
  private void loadStartUrl() {
    webView.loadUrl(pageUrl);
    traceStep("", "");
  }
  
  @Override
  public void onDestroy() {
    // The WebView is detached from its parent before it is stopped, cleared and destroyed.
    if (webView != null) {
      traceId(-8987794941618274068L);
      ViewParent parent = webView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(webView);
      }
      traceStep("", "");
      webView.stopLoading();
      webView.getSettings().setJavaScriptEnabled(false);
      webView.clearHistory();
      webView.clearView();
      traceTag("");
      webView.removeAllViews();
      webView.destroy();
    }
    traceStep("", "");
    if (downloadReceiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
    }
    if (wxShareReceiver != null) {
      LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
    }
    // When the activity ends without closeActivity, for example by a system finish, the callback
    // listeners are released here instead.
    if (!closed) {
      traceStep("", "");
      releaseCallbacks();
    }
    super.onDestroy();
  }
  
  /**
   * Back handling applies only when button info is present. Unlike the back button, the intercept
   * flag here wins over web history: it loads a fixed URL even when goBack would work. Without the
   * flag, history is used before closing. Other keys, and back with no button info, go to the
   * default handling.
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    PageConfig config = pageConfig;
    if (config != null && config.getButtonInfo() != null) {
      if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
        traceTiming(-2059060251550372599L, 0.1542725605490355, 0.38648102868058787, false);
        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return true;
      }
      else {
        traceTag("");
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
          webView.goBack();
          return true;
        }
        else {
          traceMark(4879710064966639303L, 7647343215777182318L, "");
          if (keyCode == KeyEvent.KEYCODE_BACK) {
            closeActivity();
            WebPageActivity.this.afterClose();
            return true;
          }
        }
      }
    }
    traceStep("", "");
    return super.onKeyDown(keyCode, event);
  }
  
  /**
   * Resumes the WebView's timers and rendering. After a load failure, each resume also loads the
   * fixed URL that onLoadFailed used.
   */
  @Override
  public void onResume() {
    super.onResume();
    traceTag("");
    WebView web = this.webView;
    if (web != null) {
      web.onResume();
      if (pendingReload) {
        this.webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      }
    }
    traceTag("");
  }
  
  /**
   * Exposes adBridge and jsBridge to page script under two names from StringDecryptor. bindViews
   * calls it before the first load, so the page can use both objects from its start.
   */
  public void addJsInterfaces() {
    webView.addJavascriptInterface(adBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    traceId(-6387779994364493612L);
    webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
  }
  
  /**
   * These AdReporter operations are carried out on this activity's WebView through
   * WebViewCommands.
   */
  @Override
  public void callJsFunction(String s, String s1) {
    WebViewCommands.callJs(webView, s, s1);
    traceTag("");
  }
  
  @Override
  public void reloadWebView() {
    WebViewCommands.reload(webView);
    traceTag("");
  }
  
  @Override
  public void goBackWebView() {
    WebViewCommands.goBack(webView);
    traceTiming(-8780256013124650979L, 0.43444254280500527, 0.3913625984696302, true);
  }
  
  /**
   * Type 1 parses an AdDetailInfo and opens CoinDialogActivity. Type 2 parses an AdSimpleInfo and
   * opens GiftDialogActivity. Any other type does nothing. In both cases a video ad of the
   * configured type and code is shown adConfig.time seconds later, so a time of 3 posts the call
   * after 3000 ms. A JSON or parsing error returns silently, and then neither the dialog nor the
   * ad appears.
   */
  @Override
  public void onAdEvent(int type, String json) {
    Exception error;
    if (type == 1) {
      traceMark(9056972298387634094L, -8203911256612026845L, "");
      if (!AdNetworkHelper.isEmpty(json)) {
        try {
          JSONObject object = new JSONObject(json);
          traceMark(-5856922384606718225L, 861135881721329118L, "");
          AdDetailInfo adDetail = new AdDetailInfo();
          adDetail.jsonToObject(object);
          traceMark(1761805092359865360L, -5121458993886377719L, "");
          // json is already known to be non-empty here, so the dialog starts whenever parsing
          // succeeded.
          if (!AdNetworkHelper.isEmpty(json)) {
            Intent intent = new Intent();
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adDetail);
            intent.setClass(this, CoinDialogActivity.class);
            traceTiming(-2490512913372910484L, 0.029450269667934403, 0.01641669825274783, true);
            startActivity(intent);
          }
          countdownTimer.postDelayed(new Runnable() {
            @Override
            public void run() {
              adBridge.showVideoAdWithType(adDetail.adConfig.adType, adDetail.adConfig.adCode, null);
            }
          }, adDetail.adConfig.time * 1000);
        }
        catch (Exception ex) {
          error = ex;
          return;
        }
        traceTag("");
      }
    }
    else {
      if (type == 2) {
        traceMark(-1004563569171274131L, 1288938119654483628L, "");
        if (!AdNetworkHelper.isEmpty(json)) {
          try {
            JSONObject object = new JSONObject(json);
            traceTag("");
            AdSimpleInfo adSimple = new AdSimpleInfo();
            adSimple.jsonToObject(object);
            traceStep("", "");
            if (!AdNetworkHelper.isEmpty(json)) {
              Intent intent = new Intent();
              intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adSimple);
              intent.setClass(this, GiftDialogActivity.class);
              traceStep("", "");
              startActivity(intent);
            }
            countdownTimer.postDelayed(new Runnable() {
              @Override
              public void run() {
                adBridge.showVideoAdWithType(adSimple.adConfig.adType, adSimple.adConfig.adCode, null);
              }
            }, adSimple.adConfig.time * 1000);
          }
          catch (Exception ex) {
            error = ex;
            return;
          }
          traceMark(-1900683937174722040L, -2287242013981332244L, "");
        }
      }
    }
  }
  
  /**
   * Places the event name and value into a URL and loads it on the UI thread, so this method can
   * be called from any thread.
   */
  @Override
  public void logEvent(String name, int value) {
    String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + name + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + value + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    traceTag("");
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        getWebView().loadUrl(url);
      }
    });
    traceId(8934586221493097983L);
  }
  
  /**
   * Duplicates, judged by equals, are skipped. New handlers come after NetworkBridge and any
   * earlier additions, so they are consulted last.
   */
  public void addBridgeHandler(BridgeMarker handler) {
    if (!bridgeHandlers.contains(handler)) {
      bridgeHandlers.add(handler);
    }
  }
  
  public SwipeRefreshLayout getSwipeLayout() {
    return swipeLayout;
  }
  
  /**
   * Saves the callback so that the request-17 result in onActivityResult can repeat the
   * usage-access handling with it.
   */
  public void handleAdCallback(AdCallback callback) {
    adCallback = callback;
    traceTag("");
    UsageAccessHelper.handleUsageQuery(callback, this);
  }
  
  public WebView getWebView() {
    return webView;
  }
  
  /**
   * Parses on the calling thread but applies the config on the UI thread. Empty JSON is ignored.
   * The new pageConfig also changes how the back button and back key behave from then on.
   */
  @Override
  public void onConfigReceived(String json) {
    if (AdNetworkHelper.isEmpty(json)) {
      return;
    }
    Gson gson = new Gson();
    traceMark(-4547380619353381463L, 3380337477975915268L, "");
    pageConfig = gson.fromJson(json, PageConfig.class);
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        applyPageConfig(pageConfig);
      }
    });
    traceId(2595520323233838204L);
  }
  
  /**
   * Only the first failure acts: it sets the flag and loads the fixed URL on the UI thread. Later
   * failures do nothing, but the flag keeps the reload on every onResume.
   */
  @Override
  public void onLoadFailed() {
    if (!pendingReload) {
      traceStep("", "");
      pendingReload = true;
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
      });
    }
  }
  
  /**
   * With a toolbar section the config sets the toolbar color, or the SDK default color when none
   * is given, plus the title and status bar. Hidden buttons are INVISIBLE so they keep their
   * space, and pull-to-refresh stays off. Without a toolbar the status bar may be made
   * see-through, with the toolbar pushed down by a top margin, and hidden buttons are GONE. Any
   * exception, such as Color.parseColor rejecting a string like "abc", is printed and skips the
   * rest of the config.
   */
  public void applyPageConfig(PageConfig config) {
    if (config != null) {
      try {
        traceStep("", "");
        if (config.getToolbar() != null) {
          if (AdNetworkHelper.isEmpty(config.getToolbar().getToolbarBgColor())) {
            toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
          }
          else {
            traceTag("");
            toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
          }
          if (!AdNetworkHelper.isEmpty(config.getToolbar().getTitle())) {
            traceMark(6968719735264732795L, 1477688305112039861L, "");
            titleText.setText(config.getToolbar().getTitle());
            titleText.setVisibility(View.VISIBLE);
          }
          else {
            titleText.setVisibility(View.GONE);
          }
          traceTag("");
          if (AdNetworkHelper.isEmpty(config.getToolbar().getToolbarBgColor())) {
            AdNetworkHelper.setStatusBar(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
          }
          else {
            AdNetworkHelper.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
          }
          traceTag("");
          if (config.getButtonInfo() != null) {
            if (config.getButtonInfo().isHasBack()) {
              backButton.setVisibility(View.VISIBLE);
            }
            else {
              traceId(-3401815606764514667L);
              backButton.setVisibility(View.INVISIBLE);
            }
            if (config.getButtonInfo().isHasClose()) {
              closeButton.setVisibility(View.VISIBLE);
            }
            else {
              traceTag("");
              closeButton.setVisibility(View.INVISIBLE);
            }
            if (config.getButtonInfo().isHasRefresh()) {
              refreshButton.setVisibility(View.VISIBLE);
            }
            else {
              traceStep("", "");
              refreshButton.setVisibility(View.INVISIBLE);
            }
            SwipeRefreshLayout refreshLayout = swipeLayout;
            if (refreshLayout != null) {
              webView.setSwipeRefreshLayout(refreshLayout, false);
            }
          }
        }
        else {
          traceTag("");
          if (config.getStatusbar() != null) {
            if (config.getStatusbar().isPenetrable()) {
              traceStep("", "");
              AdNetworkHelper.setStatusBar(this, true, null, config.getStatusbar().isDark());
              // The cast assumes the toolbar's parent is a FrameLayout. If it is not, the
              // ClassCastException is caught by the outer handler and the remaining settings are
              // skipped.
              FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
              int topOffset;
              // The top margin comes from AdHelper.getScreenRotation in full-screen windows and
              // from AdHelper.getWindowFlags otherwise. It is applied as a pixel margin above the
              // toolbar.
              if (AdHelper.isFullScreen(this)) {
                topOffset = AdHelper.getScreenRotation(this);
              }
              else {
                traceMark(1563354328828295717L, -7143379230532811191L, "");
                topOffset = AdHelper.getWindowFlags(this);
              }
              layoutParams.topMargin = topOffset;
              toolbarLayout.setLayoutParams(layoutParams);
              traceTag("");
            }
            else {
              if (!AdNetworkHelper.isEmpty(config.getStatusbar().getStatusbarColor())) {
                AdNetworkHelper.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
              }
              FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
              traceStep("", "");
              layoutParams.topMargin = 0;
              toolbarLayout.setLayoutParams(layoutParams);
            }
          }
          traceStep("", "");
          if (config.getButtonInfo() != null) {
            if (config.getButtonInfo().isHasBack()) {
              backButton.setVisibility(View.VISIBLE);
            }
            else {
              backButton.setVisibility(View.GONE);
            }
            traceTiming(-5087037240344840664L, 0.9489677934904193, 0.5471688592292484, true);
            if (config.getButtonInfo().isHasClose()) {
              closeButton.setVisibility(View.VISIBLE);
            }
            else {
              closeButton.setVisibility(View.GONE);
            }
            traceStep("", "");
            if (config.getButtonInfo().isHasRefresh()) {
              refreshButton.setVisibility(View.VISIBLE);
            }
            else {
              refreshButton.setVisibility(View.GONE);
            }
            traceTiming(-3463925858141635318L, 0.48635429432722044, 0.3415853248513514, false);
            if (swipeLayout != null) {
              // When pull-to-refresh is enabled, a swipe loads a fixed URL rather than calling
              // reload, and onPageFinished ends the spinner.
              if (config.getButtonInfo().hasPullToRefresh()) {
                traceMark(-922335286768815360L, -8388908768526982147L, "");
                webView.setSwipeRefreshLayout(swipeLayout, true);
                swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                  @Override
                  public void onRefresh() {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                  }
                });
              }
              else {
                traceMark(-6993152962065433507L, 4842735907358957347L, "");
                webView.setSwipeRefreshLayout(swipeLayout, false);
              }
            }
          }
        }
      }
      catch (Exception e) {
        e.printStackTrace();
        return;
      }
      traceStep("", "");
    }
  }
  
  /**
   * Passes the loading result and message to the WebView through WebViewCommands.
   */
  @Override
  public void setLoadingState(boolean success, String message) {
    WebViewCommands.setLoading(webView, success, message);
    traceTiming(-7788337322828977781L, 0.41317810100109864, 0.34769522212239956, false);
  }
  
  @Override
  public Activity getCurrentActivity() {
    return this;
  }
  
  /**
   * This activity hosts the page directly, so there is no fragment to return.
   */
  @Override
  public Fragment getFragment() {
    return null;
  }
  
  /**
   * JsBridge receives this activity as its host when bindViews constructs it.
   */
  @Override
  public Activity getHostActivity() {
    return this;
  }
}
