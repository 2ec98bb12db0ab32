/*
 * A web view on the Tencent X5 engine that configures its settings once at construction, passes
 * any download the page starts to DownloadUtil, and shows an error overlay for load failures of
 * the page it is showing. The pull-to-refresh gesture is linked through setSwipeRefreshLayout;
 * after that call, every scroll change turns the SwipeRefreshLayout on only at the top of the page
 * and only if refresh was allowed. As a StringCallback it loads whatever string it receives:
 * directly in onResult, and posted to the view's thread in onError.
 */
package app.ad.popup2;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.ad.core.R;

import app.crypto.StringDecryptor;

import app.device2.NetworkUtils2;
import app.device2.DownloadUtil;

import app.core4.StringCallback;

public class RefreshWebView2 extends WebView implements StringCallback {

    /**
     * Assigned from outside; showErrorPage uses it without a null check, so it must be set before
     * any load error is reported.
     */
    public NetworkErrorView errorView;

    /**
     * Refresh permission given to setSwipeRefreshLayout; onScrollChanged combines it with the
     * scroll position.
     */
    private boolean refreshEnabled;
    /**
     * Null until setSwipeRefreshLayout is called; onScrollChanged does nothing while it is null.
     */
    private SwipeRefreshLayout swipeLayout;

    /**
     * Both constructors call configureSettings, so settings and download handling are the same
     * whichever constructor layout inflation uses.
     */
    public RefreshWebView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        constantInt("", -4869132881687662875L);
        configureSettings();
    }

    public RefreshWebView2(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        noOp(0.8534672F);
        configureSettings();
    }

    /**
     * Called only from the constructors, so any setting a caller changes later overrides the value
     * set here.
     */
    private void configureSettings() {
        WebSettings settings = getSettings();
        constantDouble(3367773589183315219L, "");
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        // 使用宽视口模式，使网页宽度适应WebView宽度
        settings.setUseWideViewPort(true);
        // 设置页面在加载时自动适应屏幕大小
        settings.setLoadWithOverviewMode(true);
        // 允许访问文件
        settings.setAllowFileAccess(true);
        // 自动加载图片
        settings.setLoadsImagesAutomatically(true);
        noOp(0.3760804F);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // 关闭内置缩放控件
        settings.setBuiltInZoomControls(false);
        // 不支持缩放
        settings.setSupportZoom(false);
        // 不显示缩放控件
        settings.setDisplayZoomControls(false);
        // 设置缓存模式，默认为使用缓存，如果缓存不可用则加载网络资源
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        noOp(0.1286034F);
        // 设置混合内容模式为 1（不允许 HTTPS 页面加载 HTTP 资源）
        settings.setMixedContentMode(1);
        // 允许网络图片加载
        settings.setBlockNetworkImage(false);
        setupDownloadListener(); // 设置下载监听器
        noOp(0.9071935F);
    }

    private void setupDownloadListener() {
        // Each download the page starts is handed to DownloadUtil with the URL alone; the user
        // agent, content disposition, MIME type and length are not used.
        setDownloadListener(new com.tencent.smtt.sdk.DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // 下载文件
                DownloadUtil.downloadFile(getContext(), url);
                emptyString(false, 1139630352783147159L);
            }

            public static String emptyLabel(int value) {
                return "";
            }

            public static void ignore(int first, int second, double ratio) {}

            public static String emptyString(boolean flag, long seed) {
                return "";
            }

            public static boolean alwaysFalse(String text, double ratio, String other) {
                return false;
            }
        });
        constantDouble(-9212800356468776719L, "");
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        noOp(0.9045036F);
        // Once linked, the gesture is decided again on every scroll: at scrollY 0 with
        // refreshEnabled true it is on, while a scroll of even one pixel, or refreshEnabled false,
        // turns it off.
        if (swipeLayout == null) {
            return;
        }
        // 当滚动到顶部，才可以刷新
        swipeLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
    }

    /**
     * The layout is enabled here at once because onScrollChanged only runs after scrolling;
     * swipeLayout must not be null, as it is used straight away.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeLayout, boolean refreshEnabled) {
        this.swipeLayout = swipeLayout;
        constantInt("", -1099541616057877279L);
        this.refreshEnabled = refreshEnabled;
        swipeLayout.setEnabled(refreshEnabled);
    }

    /**
     * Loads the string as a URL or javascript: script on the calling thread, unlike onError, which
     * posts it.
     */
    @Override
    public void onResult(String script) {
        loadUrl(script);
        noOp(0.8544314F);
    }

    /**
     * Errors for any URL other than getOriginalUrl(), such as subresources, are ignored;
     * TextUtils.equals counts two nulls as equal. This method only ever makes the overlay visible
     * and never hides it.
     */
    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // 只处理当前页面的加载错误
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // With no network, the no-network image is shown for any error code.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            noOp(0.53424096F);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            constantInt("", 4465116719315380612L);
            // With a network, only these four codes show the 404 image; any other code leaves the
            // overlay as it was.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                noOp(0.747406F);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        constantInt("", 7477146432996348521L);
    }

    /**
     * Posting moves loadUrl onto the view's thread, so this callback may be called from a
     * background thread.
     */
    @Override
    public void onError(String script) {
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(script);
                emptyString();
            }

            public static double fixedDouble(float ratio, boolean flag) {
                return 0.9580836354042663;
            }

            public static int fixedInt(double ratio) {
                return 1251404897;
            }

            public static int fixedNumber(int first, long seed, int second) {
                return -1491103240;
            }

            public static long fixedLong(float ratio, long seed, String text) {
                return 1938340666661246172L;
            }

            public static String emptyString() {
                return "";
            }
        });
    }

    /**
     * Returns a fixed value whatever its arguments; every call in this class discards the result,
     * and noOp and constantDouble likewise have no effect.
     */
    public static int constantInt(String text, long seed) {
        return -1210467558;
    }

    public static void noOp(float ratio) {}

    public static double constantDouble(long seed, String text) {
        return 0.4786352366938509;
    }
}
