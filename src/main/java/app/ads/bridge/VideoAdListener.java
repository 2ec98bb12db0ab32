/*
 * Adapts the rewarded-video callback interface: onResponse goes to the StringUtils2 delegate, and
 * every other event goes to a matching static RewardVideoHelper handler. Each handler gets this
 * listener as an argument, and onVideoShow also passes along its string. The delegate is fixed at
 * construction, and the adapter keeps no other state.
 */
package app.ads.bridge;

import ads2.AdCallbacks;
import ads2.RewardVideoHelper;

/**
 * 激励视频回调适配器：
 * <p>
 * 实现 {@link ads2.AdCallbacks.VideoAdCallback}，把 onResponse 转发给
 * {@link StringUtils2#handleResponse(boolean, String)}，其余事件交给 {@link RewardVideoHelper}。
 */
public final class VideoAdListener implements AdCallbacks.VideoAdCallback {

    /**
     * Assigned once in the constructor and readable by any code. If it is null, onResponse throws
     * NullPointerException, while the other events are still forwarded.
     */
    public final StringUtils2 delegate;

    public VideoAdListener(StringUtils2 delegate) {
        this.delegate = delegate;
    }

	    @Override public final void onResponse(boolean success, String message) {
	        delegate.handleResponse(success, message);
	    }
	    @Override public void onRewardVerify()      { RewardVideoHelper.handleRewardVerify(this); }
	    @Override public void onVideoSkip()         { RewardVideoHelper.handleVideoSkip(this); }
	    @Override public void onVideoShow(String s) { RewardVideoHelper.handleVideoShow(this, s); }
	    @Override public void onAdVideoBarClick()   { RewardVideoHelper.handleBarClick(this); }
}
