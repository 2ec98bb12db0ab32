/*
 * Hosts an in-app web page. onCreate reads a JSON page config and a URL, from the launching Intent
 * or from the saved state after recreation. It styles the status bar, toolbar and buttons from
 * that config and loads the URL into the RefreshWebView. A WebViewClient tracks progress and
 * errors, remembers one request header in the cookie field, and sends it again when links with the
 * matching prefixes load; other links go to the system as Intents. initViews must run before
 * applyConfig and loadUrl because both use the view fields it fills.
 */
package app.ad.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import app.ad.sdk.AppResources;
import app.sdk.core.data.model.PageConfig;
import app.ad.popup.base.BaseActivity;
import app.ad.popup2.NetworkErrorView;
import app.ad.popup2.RefreshWebView;

import java.util.HashMap;
import java.util.Map;

import app.crypto.StringDecryptor;

import app.device2.AdLoader;
import app.device2.AdNetworkHelper;

public class WebActivity extends BaseActivity {

    private RefreshWebView webView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    /**
     * Page to load; set in onCreate and written back in onSaveInstanceState, so a recreated
     * activity loads the same address again.
     */
    private String url;
    /**
     * Last value of one request header seen in shouldInterceptRequest; null until such a request
     * passes, then reused as an extra header in shouldOverrideUrlLoading.
     */
    private String cookie;
    private RelativeLayout toolbar;
    /**
     * Parsed page config; stays null when no config string was supplied, in which case applyConfig
     * keeps the layout defaults.
     */
    private PageConfig webConfig;
    /**
     * Same object as this, kept for the anonymous listeners and clients below.
     */
    private Context context;

    public WebActivity() {
        context = this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startEnterAnimation();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        // Default status bar colour; applyConfig may replace it when the config names one.
        AdLoader.setStatusBarColor2(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);
        // Must run before applyConfig and loadUrl, which use the view fields it assigns.
        initViews();
        String config = null;

        // After recreation the saved Bundle is read instead of the Intent, so the restored page is
        // the one stored by onSaveInstanceState.
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            Intent intent = getIntent();
            config = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            url = intent.getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!AdNetworkHelper.isEmpty(config)) {
            Gson gson = new Gson();
            webConfig = gson.fromJson(config, PageConfig.class);
        }
        applyConfig(webConfig);
        webView.loadUrl(url);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The config is stored back as JSON so onCreate can parse it the same way as the Intent
        // extra; a null config is saved as null.
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), webConfig == null ? null : new Gson().toJson(webConfig));
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
    }

    /**
     * Styles the page from config and does nothing for null; each section is optional. Colours go
     * through Color.parseColor, which throws for text it cannot parse, for example "blue-ish". The
     * catch then skips all remaining steps, so a bad status bar colour leaves the toolbar and
     * buttons unstyled.
     */
    public void applyConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getStatusbar() != null) {
                    if (!AdNetworkHelper.isEmpty(config.getStatusbar().getStatusbarColor())) {
                        AdLoader.setStatusBarColor2(this, Color.parseColor((config.getStatusbar().getStatusbarColor())), 0);
                    }

                }
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the same SDK background colour used
                    // for the status bar.
                    if (AdNetworkHelper.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // Without a config title the layout's text stays; onReceivedTitle later
                    // overwrites either one with the page's own title.
                    if (!AdNetworkHelper.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the hidden button's space in the
                        // layout.
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void startEnterAnimation() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    private void closePage() {
    }

    private void initViews() {
        webView = (RefreshWebView) findViewById(AppResources.id.tbsWebview);
        backButton = (ImageView) findViewById(AppResources.id.back_iv);
        closeButton = (ImageView) findViewById(AppResources.id.close_iv);
        titleView = (TextView) findViewById(AppResources.id.title_tv);
        progressBar = (ProgressBar) findViewById(AppResources.id.tbsProgress);
        refreshButton = (ImageView) findViewById(AppResources.id.refresh_iv);
        toolbar = (RelativeLayout) findViewById(AppResources.id.toolbar_rl);
        // The error view is stored on the RefreshWebView so handleReceivedError can use it;
        // onPageStarted below hides it again at each new load.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // Hides any error view left from a failed load, so a retry shows the page area
                // again.
                WebActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both onReceivedError overloads feed the same handler with the error code and
                // failing URL.
                WebActivity.this.webView.handleReceivedError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Remembers one request header's value as requests pass, so later top-level loads
                // can send it explicitly; the latest request carrying it wins.
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    cookie = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Delegates to the URL-only overload, whose default returns null and lets the
                // WebView fetch the resource itself.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs starting with neither prefix are offered to other apps through an Intent
                // with the action below. The method returns true either way, so the WebView never
                // opens them itself, and nothing happens if no activity resolves.
                if (!url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));

                    if (intent.resolveActivity(WebActivity.this.getPackageManager()) != null) {
                        // NEW_TASK starts the handling activity in its own task rather than on top
                        // of this one.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                } else {
                    // Matching URLs are loaded manually so the remembered header can be attached;
                    // with no header captured yet the map stays empty and the load is plain.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(cookie)) {
                        extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), cookie);
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }

                    return true;
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                WebActivity.this.webView.handleReceivedError(context, errorCode, failingUrl);
            }
        });
        // Fills the progress bar with the 0 to 100 progress and replaces the toolbar title with
        // the page's title. A config title from applyConfig therefore lasts only until the page
        // reports its own.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                titleView.setText(title);
            }
        });
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotation plays on the tapped refresh icon as feedback while the current page
                // reloads.
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads from the error view's button; onPageStarted then hides that view.
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close ends the activity at once, whatever history the WebView holds.
                WebActivity.this.finish();
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back steps through the WebView history first and finishes the activity only when
                // there is none, for example on the first page loaded.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    WebActivity.this.finish();
                    closePage();
                }
            }
        };
    }
}
