/*
 * Web view fragment. After the parent builds its view, it adjusts the WebView settings: mixed
 * content is allowed when the config requests HTTPS, and text zoom is locked by the same extras
 * flag used in the activity. A single visible flag follows onResume, onPause and onHiddenChanged.
 * Each real change either loads the page or pauses the WebView. When the page config allows
 * pull-to-refresh, a scroll listener enables the swipe layout only while the page sits at its top.
 */
package app.main.module.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.base.core.account.AccountManager;

import app.sdk.core.data.model.PageConfig;
import browser.webview.WebViewFragment;
import app.ad.popup2.RefreshWebView2;

import app.webbridge.WebBridge;

import app.ui.RemoteFlagChecker;

import app.config.StringDecoder;

import app.config7.AppConfig;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends WebViewFragment {

    /**
     * Starts false, so the first onResume counts as a change and loads the page. Both
     * updateVisible and onFragmentVisible write this flag.
     */
    public boolean visible;

    private static final String logTag = CommonWebFragment.class.getSimpleName();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTrace("", "");
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        logTrace("", "");
        // Settings are changed only after the parent builds the view; that view is returned
        // unchanged at the end.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        boolean enableFlag = true;
        AppConfig config = AccountManager.getInstance().getTrackingConfig();
        if (config != null) {
            logTrace("", "");
            // Compatibility mode is set only when the config asks for HTTPS. Otherwise the WebView
            // keeps its default mixed-content setting.
            if (config.isUseHttps()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//允许混合
            }
            logTrace("", "");
            // This follows the same rule as the activity: missing extras or a missing key lock the
            // text zoom, and only an explicit false leaves it free.
            enableFlag = config.getExtras() == null || config.getExtras().optBoolean(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    true
            );
        }
        if (enableFlag) {//不允许手动修改文字大小 ，禁止系统放大
            getWebView().getSettings().setTextZoom(100);
        }
        RemoteFlagChecker.dismissView(getWebView());
        return contentView;
    }

    /**
     * Forwards only real changes. For example, if onHiddenChanged(false) and onResume both report
     * true, the second call finds the flag already true and does nothing, so the page loads once.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            logTrace("", "");
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    // 隐藏状态变化时同步可见状态
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logTrace("", "");
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;
        // Hidden maps to not visible: hidden true gives updateVisible(false).
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        logTrace("", "");
        updateVisible(false);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        logTrace("", "");
        updateVisible(true);
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        logTrace("", "");
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void applyPageConfig(PageConfig config) {
        super.applyPageConfig(config);
        boolean hasPullToRefresh = true;
        // Pull-to-refresh stays on by default when either the config or its button info is null.
        if (config != null && config.getButtonInfo() != null) {
            hasPullToRefresh = config.getButtonInfo().hasPullToRefresh();
        }

        //支持下拉刷新时，按滚动位置启用或禁用刷新
        if (getSwipeLayout() != null && hasPullToRefresh) {
            // The listener is attached only when a swipe layout exists, which lets onScrollChanged
            // use it without a null check.
            logTrace("", "");
            //首次请求有可能没有顶部，需要判断
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
            }

            // Each scroll re-evaluates whether refresh should be enabled. The first check above
            // covers a page that loads already scrolled away from its top.
            getWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
            });
        }
        logTrace("", "");
    }

    /**
     * canScrollVertically(-1) is true while there is content above the current view. In that case
     * the page is not at its top and refresh is switched off. When scrolling returns to the top,
     * the call turns false and refresh is switched back on. The isEnabled checks skip the call
     * when the layout is already in the wanted state.
     */
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        //webview是否还能向上滚动
        boolean canScrollToTop = getWebView().canScrollVertically(-1);
        logTrace("", "");
        if (canScrollToTop) {
            if (getSwipeLayout().isEnabled()) {
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getSwipeLayout(), false);
            }
        } else {
            logTrace("", "");
            if (!getSwipeLayout().isEnabled()) {
                ((RefreshWebView2) getWebView()).setSwipeRefreshLayout(getSwipeLayout(), true);
            }
        }
    }

    /**
     * Public, and it sets the flag directly with no change check. A direct caller can therefore
     * trigger loadPage again even when the fragment is already visible.
     */
    public void onFragmentVisible(boolean visible) {
        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + visible
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.visible = visible;
        logTrace("", "");
        if (visible) {
            loadPage();
        } else {
            // Only the WebView is paused; the page itself is left loaded.
            getWebView().onPause();
        }
        logTrace("", "");
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        logTrace("", "");
        // The bridge receives both the host activity and this fragment.
        getWebView().addJavascriptInterface(new WebBridge(getActivity(), this),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static int logTrace(String msg, String line) {
        return -130248859;
    }
}
