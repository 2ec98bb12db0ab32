/*
 * Caches the user's VIP status in one shared instance and publishes it through two StickyLiveData
 * fields. fetchUserDetail posts to the pay-user-detail endpoint; on success updateUserDetail
 * stores the response, records the fetch time and sets a validity window from the server's valid
 * time in seconds. checkVip and isVipValid treat VIP as active only while
 * SystemClock.elapsedRealtime stays inside that window after the last fetch, so wall-clock changes
 * do not affect it. updateVipState writes isVip only when the value changes, so observers are not
 * notified twice for the same state.
 */
package app.core;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import app.config6.NetworkService;
import app.config6.SdkManager;
import app.net.callback.BoolCallback;
import app.module.data.bean.member.VipInfoBean;
import app.pub.identify.livedata.StickyLiveData;
import app.util9.HttpRequestBuilder;

import org.json.JSONObject;

/**
 * VIP 状态管理（单例）
 * <p>
 * 封装 VIP 状态的获取、缓存、检查与用户详情更新。
 */
public class VipStatusManager {

    private static final String TAG = "\u1888";

    /** VIP 状态（响应式） */
    public StickyLiveData<Boolean> isVip;

    /** VIP 有效期（响应式） */
    public StickyLiveData<String> vipTime;

    /** VIP 缓存有效期（毫秒），过期后重新请求 */
    private long validDurationMillis;

    /** 上次更新用户详情的时间（毫秒） */
    private long lastFetchTime;

    /** 用户详情数据 */
    private VipInfoBean userDetail;

    public static class InstanceHolder {
        private static VipStatusManager instance = new VipStatusManager();

        private InstanceHolder() {
        }

        public static VipStatusManager getInstance() {
            return instance;
        }
    }

    private VipStatusManager() {
        // isVip starts as false, while vipTime starts with no value.
        isVip = new StickyLiveData<>(false);
        vipTime = new StickyLiveData<>();
    }

    public static VipStatusManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 检查 VIP 状态，带缓存机制：
     * 若缓存未过期则直接回调，否则重新请求接口。
     */
    public void checkVip(BoolCallback callback) {
        // Before any fetch, lastFetchTime and validDurationMillis are both 0, so the test fails
        // and a request is made. Example: fetched at 10,000 ms with validTime 3600 gives 3,600,000
        // ms, so the cache holds until elapsedRealtime reaches 3,610,000.
        boolean isCacheValid = SystemClock.elapsedRealtime() - lastFetchTime < validDurationMillis;
        // An expired cache sets isVip to false before the request; a successful response sets it
        // again in updateUserDetail.
        updateVipState(isCacheValid);
        if (!isCacheValid) {
            fetchUserDetail(callback);
        } else if (callback != null) {
            // A valid cache implies VIP, because non-VIP responses set the window to 0, so true is
            // reported without a request.
            callback.onResult(true);
        }
    }

    /**
     * 请求用户详情接口，并在成功后更新缓存与状态。
     */
    public void fetchUserDetail(BoolCallback callback) {
        HttpRequestBuilder.postWithUrl(SdkManager.getShareService().getShareDesc(), "pay/pay-user-detail")
                .execute(new NetworkService.RequestCallback<VipInfoBean>() {
                    @Override
                    public Class<VipInfoBean> getClazz() {
                        return VipInfoBean.class;
                    }

                    @Override
                    public void onSuccess(VipInfoBean data) {
                        boolean vipStatus = data != null && data.isVip();
                        if (callback != null) {
                            // The callback runs before updateUserDetail, so isVip and
                            // getUserDetail still hold the old values while it executes.
                            callback.onResult(vipStatus);
                        }
                        // A null response reports false, and updateUserDetail(null) then replaces
                        // the stored detail with null but leaves the window and isVip unchanged.
                        updateUserDetail(data);
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                        if (callback != null) {
                            // Failure leaves the cache fields untouched; the false result is only
                            // reported to the callback.
                            callback.onResult(false);
                        }
                    }
                });
    }

    public VipInfoBean getUserDetail() {
        return userDetail;
    }

    /**
     * 更新用户详情缓存，并在 VIP 状态或有效期变化时同步广播。
     */
    public void updateUserDetail(VipInfoBean userDetail) {
        this.userDetail = userDetail;
        if (this.userDetail != null) {
            // 仅在有效期变化时更新 LiveData，避免重复通知
            if (userDetail.isVip() && !StringUtils.isEmpty(this.userDetail.getVipTime()) && this.vipTime != null && !this.userDetail.getVipTime().equals(this.vipTime.getValue())) {
                vipTime.setValue(this.userDetail.getVipTime());
            }
            lastFetchTime = SystemClock.elapsedRealtime();
            // Seconds become milliseconds, e.g. 86400 gives 86,400,000; non-VIP gets 0, so every
            // later check reports false at once.
            validDurationMillis = userDetail.isVip() ? userDetail.getValidTime() * 1000L : 0;
            updateVipState(userDetail.isVip());
        }
    }

    public boolean isVipValid() {
        // Same test as checkVip, but it never triggers a request.
        boolean isCacheValid = SystemClock.elapsedRealtime() - lastFetchTime < validDurationMillis;
        updateVipState(isCacheValid);
        return isCacheValid;
    }

    private void updateVipState(boolean vipValid) {
        if (this.isVip == null) return;
        // The null branch covers a LiveData with no value yet, where the comparison below cannot
        // be made.
        if (this.isVip.getValue() == null) {
            this.isVip.setValue(vipValid);
        } else if (vipValid != this.isVip.getValue()) {
            this.isVip.setValue(vipValid);
        }
    }
}
