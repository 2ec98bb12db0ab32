/*
 * Holds the current user's state in two forms: a UserSession in LiveData that lifecycle owners can
 * observe, and a UserInfo profile copied on demand from UserViewModel. setSession drops null and
 * unchanged sessions and picks setValue or postValue by thread, while the level and balance
 * getters read the latest value with zero defaults. getUserInfo refreshes the local copy whenever
 * the view model's profile differs from the last one copied, so isLoggedIn checks refreshed data.
 * updateUser defers a request until a login callback reports a code matching the order id.
 */
package app.account;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.adsdk.core.provider.HttpRequest;

import org.json.JSONObject;

import app.config6.SdkManager;
import app.config6.UserInfoService;
import app.config6.UserUtils;

import app.checkin.UserViewModel;

import sdk.config.StringDecryptor;

import app.user.UserSession;
import app.checkin.UserInfo;

/**
 * 用户登录等信息存放处
 *
 */
public class UserStore implements UserInfoService {

    /**
     * In this class, setSession is the only writer; observers are attached by observeUser and
     * removed by bindLifecycle.
     */
    private final MutableLiveData<UserSession> userLiveData;

    /**
     * Copy returned to callers and used as the lock in getUserInfo; it is assigned only in the
     * constructor.
     */
    private UserInfo userInfo;
    /**
     * The view-model profile last copied, kept so that a change can be detected.
     */
    private UserInfo cachedSession;

    public UserStore() {
        userLiveData = new MutableLiveData<>();
        userInfo = new UserInfo();
    }

    @Override
    public boolean isVerified() {
        // A null value counts as not verified, so the Boolean is never unboxed when it is absent.
        return UserViewModel.getInstance().checkedLiveData.getValue() != null
                && UserViewModel.getInstance().checkedLiveData.getValue();
    }

    @Override
    public UserSession getSession() {
        return userLiveData.getValue();
    }

    @Override
    public boolean isLoggedIn() {
        return getUserInfo().isValid();
    }

    @Override
    public void setSession(UserSession userSession) {
        if (userSession == null) {
            return;
        }
        final UserSession values = userLiveData.getValue();
        // A session that matches the current one in level, balance and sessionId is dropped, even
        // if its other fields differ.
        if (values != null
                && values.level == userSession.level
                && values.balance == userSession.balance
                && values.sessionId == userSession.sessionId) {
            return;
        }
        // setValue is allowed only on the main thread; postValue delivers later, so getSession can
        // briefly return the old session.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(userSession);
        } else {
            userLiveData.postValue(userSession);
        }
    }

    @Override
    public UserInfo getUserInfo() {
        // Locking on userInfo keeps two threads from copying fields at the same time.
        synchronized (userInfo) {
            UserInfo current = UserViewModel.getInstance().getUserInfo();
            // 登录用户变化时，把最新资料同步到本地副本
            if (current != null && (cachedSession == null || !current.equals(cachedSession))) {
                StringDecryptor.decryptString(new byte[] {}, new byte[] {});
                StringDecryptor.decryptString(new byte[] {}, new byte[] {});
                // Fields are copied into the existing object, so callers already holding it see
                // the new values.
                cachedSession = current;
                userInfo.alipayBound = current.alipayBound;
                userInfo.userId = current.userId;
                userInfo.avatar = current.avatar;
                userInfo.idCard = current.idCard;
                userInfo.newMember = current.newMember;
                userInfo.mobile = current.mobile;
                userInfo.userName = current.userName;
                userInfo.nickname = current.nickname;
                userInfo.shareCode = current.shareCode;
                userInfo.createTime = current.createTime;
                userInfo.wechatBound = current.wechatBound;
            }
        }
        return userInfo;
    }

    @Override
    public void observeUser(LifecycleOwner owner, Observer<? super UserSession> observer) {
        userLiveData.observe(owner, observer);
    }

    @Override
    public void updateUser(final String orderId, final String alipayAccount, final String alipayName) {
        // An empty account returns before any login callback is registered.
        if (TextUtils.isEmpty(alipayAccount)) {
            return;
        }
        SdkManager.getAccountService().addLoginCallback(responseObject -> {
            // A missing response or an empty code falls back to a decrypted default before the
            // comparison with orderId.
            String code = responseObject != null ? responseObject.optString(StringDecryptor.decryptString(new byte[] {}, new byte[] {})) : null;
            if (TextUtils.isEmpty(code)) {
                code = StringDecryptor.decryptString(new byte[] {}, new byte[] {});
            }
            if (code.equals(orderId)) {
                // Posts to the host from the share service with a flag of 1 and a string formatted
                // from account and name; the empty callback body discards the result.
                HttpRequest.withUrlNoDebug(SdkManager.getShareService().getShareDesc(), StringDecryptor.decryptString(new byte[] {}, new byte[] {}))
                        .addParam(StringDecryptor.decryptString(new byte[] {}, new byte[] {}), 1)
                        .addParam(StringDecryptor.decryptString(new byte[] {}, new byte[] {}), String.format(StringDecryptor.decryptString(new byte[] {}, new byte[] {}), TextUtils.isEmpty(alipayAccount) ? "" : alipayAccount, TextUtils.isEmpty(alipayName) ? "" : alipayName))
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        });
            }
        });
    }

    @Override
    public int getUserLevel() {
        // Level and balance default to zero while no session has been set.
        final UserSession values = userLiveData.getValue();
        return values != null ? values.level : 0;
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes this owner's observers only; nothing is registered here.
        userLiveData.removeObservers(owner);
    }

    @Override
    public double getBalance() {
        final UserSession values = userLiveData.getValue();
        return values != null ? values.balance : 0.0;
    }

    @Override
    public String getName() {
        return UserUtils.getClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
