/*
 * WebView that sets up its own settings, passes downloads to DownloadUtil, and works with an
 * enclosing SwipeRefreshLayout and a NetworkErrorView. Both constructors cast the context to
 * Activity and run configureSettings, which also installs the download listener. As a
 * StringCallback, onResult loads the given URL at once, while onError posts the load to the view's
 * message queue. handleReceivedError shows errorView, choosing its image and title by whether the
 * network is down or by the error code. errorView must be assigned before that method runs.
 */
package app.ad.popup2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ad.sdk.AppResources;

import app.crypto.StringDecryptor;

import app.device2.NetworkUtils2;
import app.device2.DownloadUtil;

import app.core4.StringCallback;

public class RefreshWebView extends WebView implements StringCallback {

    private Activity activity;
    private SwipeRefreshLayout  refreshLayout;
    private boolean refreshEnabled;
    public NetworkErrorView errorView;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Throws ClassCastException if the view is created with a context that is not an Activity,
        // such as the application context.
        activity = (Activity) getContext();
        dummyFlags(true, false, false);
        configureSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url13, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Every download URL goes to DownloadUtil with this view's context; the user
                // agent, disposition, MIME type and length are not passed on.
                DownloadUtil.downloadFile(RefreshWebView.this.getContext(), url13);
            }

            public static boolean acceptsDownload() {
                return true;
            }

            public static int statusCode(boolean z, double d, boolean z1) {
                return -1919558728;
            }
        });

    }

    private void configureSettings() {
        WebSettings settings = this.getSettings();
        settings.setJavaScriptEnabled(true);  
        // A wide viewport combined with overview mode zooms the page out to fit the screen width.
        settings.setUseWideViewPort(true);  
        settings.setLoadWithOverviewMode(true);  
        dummyScale(0.41688530659962764, 0.6440192465850068, 0.9303365F);
        settings.setAllowFileAccess(true);  
        settings.setLoadsImagesAutomatically(true);  
        settings.setDomStorageEnabled(true);  
        // Built-in zoom, zoom support and the on-screen zoom controls are all turned off, so the
        // user cannot pinch-zoom.
        settings.setBuiltInZoomControls(false);
        dummyFlags(false, true, true);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);  
        dummyScale(0.8669586343893592, 0.5781359673286923, 0.112957F);
        // With NEVER_ALLOW, an HTTPS page does not load HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        // Installed here, so both constructors get the download listener.
        setupDownloadListener();
        dummyScale(0.6062095739696377, 0.1396680183638438, 0.3646307F);

    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dummyFlags(true, true, false);
        // No refresh layout has been set until setSwipeRefreshLayout is called, and until then
        // scrolling changes nothing.
        if (refreshLayout == null) {
            return;
        }
        // Pull-to-refresh only while the page is scrolled to the top
        refreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        dummyRatio(0.39384166188413094);
    }

    /**
     * Sets the initial enabled state directly; after that, onScrollChanged works it out again on
     * every scroll.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean refreshEnabled) {
        this.refreshLayout = layout;
        dummyFlags(true, true, false);
        this.refreshEnabled = refreshEnabled;
        layout.setEnabled(refreshEnabled);
    }

    @Override
    public void onResult(String url) {
        // Calls loadUrl on the caller's thread, unlike onError, which posts it, so this path
        // relies on being called on the UI thread.
        this.loadUrl(url);
        dummyRatio(0.45235037518811183);
    }

    public void handleReceivedError(Context context, int errorCode, String url) {
        // Only errors for the page's original URL are shown, so failed subresources with other
        // URLs are ignored; TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            dummyScale(0.21028657218284874, 0.2504624117298938, 0.374422F);
            return;
        }
        // A missing network takes priority: its image and title are shown whatever the error code
        // is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            dummyRatio(0.8010284550184348);
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            dummyRatio(0.0969592394811154);
            // Only these four codes show the error view; any other code leaves errorView as it is.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(VISIBLE);
                dummyRatio(0.4049948162696838);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onError(final String url) {
        // post runs the load on the UI thread, so onError can safely be called from any thread.
        this.post(new Runnable() {
            @Override
            public void run() {
                RefreshWebView.this.loadUrl(url);
                shouldLoad();
            }

            public static boolean shouldLoad() {
                return true;
            }
        });
        dummyScale(0.9293047195944527, 0.8242060719648007, 0.7645133F);
    }

    /**
     * Does the same setup as the two-argument constructor, including the Activity cast.
     */
    public RefreshWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dummyFlags(false, true, false);
        activity = (Activity) getContext();
        dummyScale(0.7317384861126845, 0.31082908122911, 0.5492149F);
        configureSettings();
    }

    /**
     * dummyRatio, dummyFlags and dummyScale ignore their arguments and return constants; every
     * caller discards the result.
     */
    public static double dummyRatio(double input) {
        return 0.5776375127335135;
    }

    public static long dummyFlags(boolean a, boolean b, boolean c) {
        return 5134948601502939977L;
    }

    public static float dummyScale(double x, double y, float w) {
        return 0.7917952F;
    }

}
