/*
 * Keeps process-wide state for a user and check-in screen in one eagerly created singleton: a
 * LiveData of the account response, a LiveData list of menu entries, a checked flag and a cached
 * profile. The account response is built from two HTTP requests, with loadUserInfo filling its
 * model and loadExt filling its ext, and each write starts from getResultValue so the other half
 * is kept. Menu entries are seeded by loadMenuItems and changed by the add and insert methods,
 * which refuse entries whose path is empty or already listed and all publish through setItems.
 * Activity handling, page classes and the account config LiveData are delegated to a
 * CheckinLauncher. requestOnce reports a typed event for adTo to the server and records success in
 * MMKV, answering later calls at once when the stored flag is already true.
 */
package app.checkin;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import app.ads.api.AdSdk;
import app.adhelper.AdHelper;
import app.config7.ResultCallback;
import app.ui.AppUtils2;
import app.ui.FeatureFlags;

import lib.usercoin.core.AppResources;
import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.CheckinConfig;
import app.sdk.data.model.WithdrawData;
import app.adsdk.core.provider.HttpRequest;

import app.config.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UserViewModel {
    /**
     * Created when the class loads; with the private constructor this is the only instance, so
     * every screen shares the same LiveData objects.
     */
    private static final UserViewModel instance = new UserViewModel();
    /**
     * Prefix of the MMKV key that requestOnce reads; the key is this prefix followed by adTo.
     */
    public final static String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static UserViewModel getInstance() {
        return instance;
    }

    private app.checkin.UserInfo userInfo;
    private final CheckinLauncher accountManager;
    /**
     * Merged account response: model comes from loadUserInfo and ext from loadExt through
     * publishExt.
     */
    private final MutableLiveData<ApiResponse<WithdrawData>> resultLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ConfigEntry>> itemsLiveData = new MutableLiveData<>();
    private ItemClickListener itemClickListener;
    /**
     * Public and writable by any caller; isChecked treats a never-set value as false.
     */
    public MutableLiveData<Boolean> checkedLiveData = new MutableLiveData<>();

    private UserViewModel() {
        accountManager = new CheckinLauncher();
    }

    /**
     * Static accessor used by the callback in loadUserInfo; unlike getResultLiveData it hands out
     * the writable MutableLiveData.
     */
    public static MutableLiveData resultLiveDataOf(UserViewModel viewModel) {
        return viewModel.resultLiveData;
    }

    public void bindActivity(Activity activity){
        accountManager.onEnter(activity);
    }

    public void unbindActivity(Activity activity){
        accountManager.refreshStatus(activity);
    }

    public String getBaseUrl() {
        return AdHelper.getChannel();
    }

    /**
     * Reads the coin count from ext of the current response; before any ext has been published
     * getResultValue yields a fresh empty response, so this returns 0.
     */
    public int getCoin(){
        ApiResponse<WithdrawData> response = getResultValue();
        app.sdk.data.model.UserInfo ext = response.ext;
        return ext != null ? ext.getCoin() : 0;
    }

    /**
     * Merges ext into the current response without touching its model, then publishes it. A null
     * ext is ignored, so the router below is only updated with real data.
     */
    public void publishExt(app.sdk.data.model.UserInfo ext){
        if(ext == null){
            return;
        }
        ApiResponse<WithdrawData> response = getResultValue();
        response.ext = ext;
        // LiveData.setValue is only allowed on the main thread; from other threads postValue hands
        // the value over and delivers it later on the main thread.
        if(Looper.myLooper() == Looper.getMainLooper()){
            resultLiveData.setValue(response);
        }else {
            resultLiveData.postValue(response);
        }
        // Coin and cash are pushed to the ad router right away, even when postValue has not
        // delivered the response yet.
        AdSdk.getRouter().setCoin2(ext.getCoin());
        AdSdk.getRouter().setBonusCash2(ext.getCash());
    }

    public LiveData<ApiResponse<WithdrawData>> getResultLiveData() {
        return resultLiveData;
    }

    public LiveData<List<ConfigEntry>> getItems() {
        return itemsLiveData;
    }

    public double getCash(){
        ApiResponse<WithdrawData> response = getResultValue();
        app.sdk.data.model.UserInfo ext = response.ext;
        return ext != null ? ext.getCash() : 0;
    }

    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Never returns null: with nothing published it returns a new ApiResponse that is not stored,
     * so changes to it take effect only once passed to setValue or postValue.
     */
    public ApiResponse<WithdrawData> getResultValue(){
        ApiResponse<WithdrawData> value = resultLiveData.getValue();
        return value == null ? new ApiResponse<>() : value;
    }

    public void observeResult(LifecycleOwner owner , Observer<? super ApiResponse<WithdrawData>> observer){
        resultLiveData.observe(owner, observer);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public LiveData<CheckinConfig> getAccountLiveData() {
        return accountManager.userInfo;
    }

    /**
     * 设置需要关闭的页面
     *
     * @param clz 目标页面
     */
    public void closePage(Class<? extends Activity> clz) {
        accountManager.setCheckinActivityClass(clz);
    }

    /**
     * 设置跳转页面
     *
     * @param clz 目标页面
     */
    public void openPage(Class<? extends Activity> clz) {
        accountManager.setEjectActivityClass(clz);
    }

    /**
     * 取消设置
     */
    public void reset() {
        accountManager.disable();
    }

    public void launchForResult(Activity activity, int requestCode){
        accountManager.requestStatus(activity,requestCode);
    }

    /**
     * 设置列表项
     *
     * @param items 列表项
     */
    public void setItems(List<ConfigEntry> items) {
        // Null or empty lists are dropped, so this cannot clear the menu and the previous entries
        // stay visible.
        if(items == null || items.isEmpty()){
            return;
        }
        if(Looper.myLooper() == Looper.getMainLooper()){
            itemsLiveData.setValue(items);
        }else {
            itemsLiveData.postValue(items);
        }
    }

    /**
     * Builds the menu in display order: the feedback entry first, then two entries with the person
     * and withdraw icons only in debug builds, then permission, privacy, agreement, personal info,
     * SDK and version entries. It replaces the whole current list, including entries added by the
     * insert methods.
     */
    public void loadMenuItems(Context context) {
        List<ConfigEntry> menuItems = new ArrayList<>();
        // The fifth argument is filled only in debug builds; release builds pass an empty literal.
        menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_feedback, "", FeatureFlags.isDebugBuild() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));
        if(FeatureFlags.isDebugBuild()){
            menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_person, ""));
            menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_withdraw, ""));
        }
        menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_permission, ""));
        menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_privacy, ""));
        menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_agreement, ""));
        menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_person_info, ""));
        menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_sdk, ""));
        // The version entry's last argument ends with the app's version name read from the
        // application context.
        menuItems.add(new ConfigEntry(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), AppResources.drawable.user_coin_version, StringDecoder.decode(new byte[]{}, new byte[]{}) + AppUtils2.getVersionName(context.getApplicationContext())));
        setItems(menuItems);
    }

    public boolean isChecked() {
        return checkedLiveData.getValue() != null && checkedLiveData.getValue();
    }

    public void setUserInfo(app.checkin.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public app.checkin.UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * 插入列表项
     *
     * @param afterPath 目标标识符
     * @param item      行项目
     */
    public void insertItemAfter(String afterPath, ConfigEntry item) {
        // Inserts after the first entry whose path equals afterPath, or at the end when none
        // matches. For paths [A, B, C] with afterPath B the index becomes 2, giving [A, B, item,
        // C], while an unknown path keeps index 3 and appends.
        if (hasItem(item.path)) {
            return;
        }
        List<ConfigEntry> entries = itemsLiveData.getValue();
        if(entries == null){
            entries = new ArrayList<>();
        }
        int index = entries.size();

        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).path.equals(afterPath)) {
                index = i + 1;
                break;
            }
        }
        // The list held by the LiveData is changed in place and then handed back to setItems, so
        // observers are notified of the change.
        entries.add(index,item);
        setItems(entries);
    }

    /**
     * 插入列表项
     *
     * @param beforePath 目标标识符
     * @param item      行项目
     */
    public void insertItemBefore(String beforePath, ConfigEntry item) {
        // Same as insertItemAfter but uses the matching index itself: for [A, B, C] with
        // beforePath B the item lands at index 1, giving [A, item, B, C]. An unknown path appends.
        if (hasItem(item.path)) {
            return;
        }
        List<ConfigEntry> entries = itemsLiveData.getValue();
        if(entries == null){
            entries = new ArrayList<>();
        }
        int index = entries.size();

        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).path.equals(beforePath)) {
                index = i;
                break;
            }
        }
        entries.add(index,item);
        setItems(entries);
    }

    /**
     * 添加列表项
     *
     * @param item 列表项
     */
    public void addItem(ConfigEntry item) {
        // A null anchor never equals an entry's path, so the item goes to the end, still subject
        // to the duplicate check.
        insertItemAfter(null, item);
    }

    /**
     * 添加列表项到最前面
     *
     * @param item 列表项
     */
    public void addItemFirst( ConfigEntry item) {
        // Duplicate and empty paths are rejected here too, so the same path never appears twice
        // through these methods.
        if(hasItem(item.path)){
            return;
        }
        List<ConfigEntry> entries = itemsLiveData.getValue();
        if(entries == null){
            entries = new ArrayList<>();
        }
        entries.add(0,item);
        setItems(entries);
    }

    private boolean hasItem(String path) {
        // An empty or null path is reported as already present, so every add and insert method
        // silently skips such items.
        if(TextUtils.isEmpty(path)){
            return true;
        }
        List<ConfigEntry> entries = itemsLiveData.getValue();
        if(entries != null && !entries.isEmpty()){
            for (ConfigEntry entry : entries) {
                if(path.equals(entry.path)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 行点击事件
     */
    public interface ItemClickListener {
        /**
         * 行点击事件
         *
         * @param position 序号
         * @param item     列表项
         */
        boolean onItemClick(int position, ConfigEntry item);
    }

    public void loadExt(){
        // The request is built with a null base URL; the ext part of the reply arrives in
        // onExtResponse and is merged through publishExt, which works from any thread.
        HttpRequest.withUrl(null, StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(app.sdk.data.model.UserInfo ext) {
                publishExt(ext);
            }
        });
    }

    public void loadUserInfo() {

        // Stores only the model part of the reply and keeps any ext already present, while a null
        // item leaves the LiveData unchanged. setValue is called directly and LiveData throws when
        // that runs off the main thread, so this relies on the callback being delivered there.
        HttpRequest.withUrl(HostUrlBuilder.getDefaultUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpRequest.JsonCallback<WithdrawData>(WithdrawData.class) {
            @Override
            public void onSuccess(WithdrawData item) {
                super.onSuccess(item);
                if (item != null) {
                    ApiResponse<WithdrawData> response = getResultValue();
                    response.model = item;
                    resultLiveDataOf(UserViewModel.this).setValue(response);
                }
            }
        });
    }

    public void requestOnce(int type, String adTo,ResultCallback callback) {
        // When the stored flag is already true the callback gets true at once and no request is
        // sent; otherwise type and adTo go out as request parameters.
        boolean reported = MMKV.defaultMMKV().decodeBool(keyPrefix + adTo, false);
        if(reported){
            if(callback != null){
                callback.onResult(true);
            }
            return;
        }

        HttpRequest.withUrlNoDebug(HostUrlBuilder.getStaticUrl(),  StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),type).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),adTo).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                // Only a successful request writes the MMKV flag, so a failed report is sent again
                // on the next call. The callback receives the same success value either way and
                // may be null.
                if (success) {
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + adTo, true);
                }
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
    }

    public static double dummyRatio(float f, String s, float f1, boolean z) {
        return 0.41105484050841457;
    }

    public static void dummyTrace(float f, int i, float f1) {}

    public static void dummyMark(long l, boolean z, int i) {}

    public static float dummyFactor(float f) {
        return 0.9613227F;
    }
}
