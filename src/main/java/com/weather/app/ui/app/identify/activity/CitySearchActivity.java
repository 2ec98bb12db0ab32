/*
 * A city picker: it shows a three-column grid of hot cities headed by a current-location entry,
 * lets the user search by keyword, and hands the chosen place back through setResult with code
 * 5001 before finishing. initPage reads the caller's extras, binds the views, wires the listeners,
 * builds both lists and starts the hot-city fetch, and may also load an ad. When the location
 * entry has no city name, it runs a single location fix, reverse-geocodes it off the main thread
 * and writes the result into the first grid item. One ConstraintSet switches the layout between
 * the hot-city panel and the search-result panel.
 */
package com.weather.app.ui.app.identify.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.weather.app.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.CityBean;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LocationBean;
import app.client.identify.ui.identify.dialogs.weather.LocationPermissionDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.HotCityAdapter;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.SearchCityAdapter;
import app.module.identify.ui.widget.decoration.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.WeatherApi;

import app.annotations.ParamAnnotation;

import listener.CityClickListener;

import app.banner.BannerRequest;

import app.config6.NetworkService;
import app.config6.SdkManager;

import ads2.AdCallbacks;
import ads2.AdShowHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CitySearchActivity extends BaseDialogHostFragment {

    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultText;

    /**
     * Cloned from rootLayout in initViews, so it must exist before onCancelClick or a search
     * result calls applyTo; both panel switches go through it.
     */
    private ConstraintSet constraintSet;

    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;
    private LocationPermissionDialog locationPermissionDialog;

    /**
     * Seeded from the caller's extras and overwritten once geocoding finds a locality; an empty
     * value makes the location entry request a fresh fix instead of returning at once.
     */
    private String currentCityName;
    /**
     * Kept as strings because they are passed straight back as intent extras; geocoding replaces
     * them with the resolved address coordinates.
     */
    private String latitude;
    private String longitude;
    private boolean loadInterAd;

    /**
     * Backs the hot-city adapter, and index 0 is the location entry because updateCityList inserts
     * it there; geocodeLocation relies on that position.
     */
    private List<LocationBean> cityList;
    private LocationManager locationManager;
    /**
     * Only one listener is registered at a time: requestLocationUpdates removes the old one before
     * replacing it, and onDestroy removes whatever is left.
     */
    private LocationListener locationListener;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        // 获取传递过来的参数
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            // Defaults to false when the extra is missing, so no ad is requested unless the caller
            // asks for one.
            loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
        }

        // 初始化视图
        initViews();

        // 初始化事件监听
        setupListeners();

        // 初始化
        init();

        if (loadInterAd) {
            showInteractionAd();
        }
    }

    private void initViews() {
        rootLayout = findViewById(AppResources.id.cl_parent);
        searchIcon = findViewById(AppResources.id.iv_search_icon);
        searchEdit = findViewById(AppResources.id.et_search);
        cancelText = findViewById(AppResources.id.tv_cancel);
        hotCityLayout = findViewById(AppResources.id.ll_hot_city);
        hotCityRecycler = findViewById(AppResources.id.rv_hot_city);
        searchResultLayout = findViewById(AppResources.id.rl_search_result);
        searchResultRecycler = findViewById(AppResources.id.rv_search_result);
        noResultText = findViewById(AppResources.id.tv_no_result);

        constraintSet = new ConstraintSet();
        // Snapshots the constraints as laid out in XML, so later visibility changes start from
        // that layout.
        constraintSet.clone(rootLayout);
    }

    private void setupListeners() {
        // The cancel text and the search icon use the same click helper, while the keyboard's
        // search key is handled separately below.
        QfqFunctionUtil.setClickEvent(cancelText, () -> onCancelClick());
        QfqFunctionUtil.setClickEvent(searchIcon, () -> {
            submitSearch();
        });

        // 软键盘搜索按钮
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; returning false for other actions leaves
                // the default editor behaviour in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (searchEdit != null) {
                        String searchKey = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(searchKey)) {
                            // The keyboard is hidden only when a real query is sent; a blank query
                            // keeps it open and shows the hint toast.
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                            searchCity(searchKey);
                        } else {
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
                        }
                    }

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Cancel has two meanings: while results are visible it returns to the hot-city panel, clears
     * the results and empties the query; otherwise it closes the screen without setting a result.
     */
    private void onCancelClick() {
        if (searchResultLayout.getVisibility() == View.VISIBLE) {
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearCities();
            }
            searchEdit.setText("");
        } else {
            finish();
        }
    }

    private void init() {
        // 初始化定位管理者
        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);

        // Three columns here match the span count given to GridSpacingDecoration below with 10 dp
        // gaps.
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setClickListener(new CityClickListener() {
            @Override
            public void onCityClick(LocationBean cityItem) {
                if (cityItem != null) {
                    // Type 1 is the location entry added in updateCityList and type 2 is a fetched
                    // hot city; any other type is ignored.
                    if (cityItem.getType() == 1) {
                        if (StringUtils.isEmpty(currentCityName)) {
                            // A fix is started only when fine-location permission is granted and
                            // GPS is switched on; otherwise the permission tip dialog is shown.
                            if (PermissionUtils.isGranted("android.permission.ACCESS_FINE_LOCATION") && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
                                // The loading dialog stays up until geocodeLocation's success or
                                // failure callback dismisses it.
                                showDefaultChildDialog();
                                requestLocationUpdates();
                            } else {
                                showLocationPermissionTip();
                            }
                        } else {
                            // With a known city name the entry returns at once, with -1 as its id
                            // and the stored coordinates.
                            returnSelectedLocation(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (cityItem.getType() == 2) {
                        // Hot cities are returned by id and name, with null coordinates.
                        returnSelectedLocation(2, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                    }
                }
            }
        });

        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 3, false));


        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));

        //注入搜索的监听
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setListener(new CityClickListener() {
            @Override
            public void onCityClick(LocationBean cityItem) {
                if (cityItem != null) {
                    // Search results are returned as type 3, also by id and name with null
                    // coordinates.
                    returnSelectedLocation(3, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchResultAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Starts the network load only after both adapters exist, because updateCityList writes
        // into hotCityAdapter.
        loadHotCities();
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        //1.获取当前最好的定位方式
        List<String> providers = locationManager.getProviders(true);//获取可用的定位方式
        String bestProvider = "";
        // The network check comes second, so when both providers are enabled the network one wins;
        // for example, with GPS and network both on, bestProvider ends as the network provider.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            bestProvider = LocationManager.GPS_PROVIDER;   //   手机有gps模块 并且gps是开启的状态
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            bestProvider = LocationManager.NETWORK_PROVIDER; //网络
        }
        // Drops a listener left from an earlier request, such as a second tap on the location
        // entry, so two listeners never feed geocoding at once.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        //注册监听事件
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {//位置改变时回调此方法
                if (null != location) {
                    // Reverse geocoding is handed to an IO thread because Geocoder may do network
                    // work.
                    geocodeLocation(location);
                }

                //再获取到位置后，需要移除位置的更新通知
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {//定位信息状态改变
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {//有新的定位方式时回调
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {//定位方式关闭时回调
            }
        };
        //一般定位都是间隔一定的时间通知一次  或者间隔定义距离 通知一次
        locationManager.requestLocationUpdates(bestProvider, 0, 0, locationListener);
    }

    @Override
    public void onDestroy() {
        // Both checks are needed because the manager is set in init but a listener exists only
        // after a location request.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * 调用系统 api  对location 经纬度 进行解析编码
     */
    private void geocodeLocation(Location location) {
        if (location != null) {
            // 在IO线程中执行
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    // Asks for at most one address in the device locale, so only result.get(0) is
                    // read below.
                    Geocoder geocoder = new Geocoder(CitySearchActivity.this, Locale.getDefault());
                    //解析出经纬度所形容的地方
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {

                    // Dismissed before any branch, so the loading dialog also closes when the
                    // address is unusable.
                    dismissChildDialog();
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            //获取城市
                            String locality = "";
                            // Updates the location entry only if the grid is loaded and its first
                            // item is still type 1; otherwise it returns without a toast.
                            if (cityList != null && cityList.size() > 0) {
                                LocationBean cityItem = cityList.get(0);
                                if (cityItem != null && cityItem.getType() == 1) {
                                    // A blank locality keeps the old name, but the coordinates
                                    // below are still updated.
                                    if (!StringUtils.isEmpty(address.getLocality())) {
                                        locality = address.getLocality();
                                        cityItem.setCityName(locality);
                                        currentCityName = locality;
                                    }

                                    try {
                                        latitude = String.valueOf(address.getLatitude());
                                        longitude = String.valueOf(address.getLongitude());
                                        cityItem.setmLatitude(latitude);
                                        cityItem.setmLongitude(longitude);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (hotCityAdapter != null) {
                                        // The payload asks for a partial rebind of position 0
                                        // only, so the rest of the grid is not redrawn.
                                        hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                    }
                                }
                            }

                            return;
                        }
                    }

                    // Reached only when the geocoder returned no address or a null first entry.
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A geocoder exception ends here, which also closes the loading dialog and
                    // shows the failure toast.
                    dismissChildDialog();
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                }
            });

        }
    }


    /**
     * 返回选中的地址信息
     *
     * @param type         1-当前定位城市 2-热门城市 3-查询地址
     */
    private void returnSelectedLocation(int type, int locationId, String locationName, String latitude, String longitude) {
        // The two coordinate parameters shadow the fields, so hot-city and search picks send null
        // even when a location fix is known.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // The caller tells this result apart by code 5001 and reads type, locationId,
        // locationName, latitude and longitude.
        setResult(5001, intent);
        finish();
    }

    private void loadHotCities() {
        showDefaultChildDialog();
        // The loading dialog opened above is closed by updateCityList, which runs on both success
        // and error.
        WeatherApi.getInstance().fetchHotCities(new NetworkService.RequestCallback<CityBean>() {

            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onSuccess(CityBean result) {
                updateCityList(result);
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                // On failure the grid still gets the location entry alone, so the user can pick
                // the current location.
                updateCityList(null);
            }
        });
    }

    private void updateCityList(CityBean result) {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }

        // Clearing before refilling lets a reload replace the list without leaving duplicates.
        cityList.clear();

        if (result != null && result.getResult() != null && result.getResult().size() > 0) {
            for (LocationBean cityItem : result.getResult()) {
                cityItem.setType(2);
                cityItem.setViewType(AppResources.layout.pub_identify_4_item_layout_hot_city);
                cityList.add(cityItem);
            }
        }


        LocationBean item = new LocationBean();
        item.setType(1);
        item.setCityName(currentCityName);
        item.setViewType(AppResources.layout.pub_identify_4_item_layout_location);
        // Inserted at index 0 after the hot cities; for example, a reply with [A, B] gives
        // [location, A, B], and an empty reply gives [location].
        cityList.add(0, item);

        hotCityAdapter.setCities(cityList);

        dismissChildDialog();
    }

    private void searchCity(String searchKey) {
        showDefaultChildDialog();
        if (searchResultAdapter != null) {
            // Old results are cleared before the request, so a failed search leaves the result
            // list empty.
            searchResultAdapter.clearCities();
        }

        WeatherApi.getInstance().searchLocation(searchKey, new NetworkService.RequestCallback<CityBean>() {

            @Override
            public Class<CityBean> getClazz() {
                return CityBean.class;
            }

            @Override
            public void onSuccess(CityBean result) {
                // The panel switch happens on every successful reply, so an empty result still
                // shows the search panel with the no-result text.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (result != null && result.getResult() != null && result.getResult().size() > 0) {
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchResultAdapter.setCities(result.getResult());
                } else {
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }

                dismissChildDialog();
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                // On error the panels stay as they were and only the toast and dismissal happen.
                dismissChildDialog();
            }
        });
    }

    private void showLocationPermissionTip() {
        // The dialog is created once and reused, so the callback is attached only one time.
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setResultCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean allowed) {
                    if (allowed) {
                        showDefaultChildDialog();
                        // An allowed result starts the same loading dialog and one-shot fix as the
                        // direct path in the hot-city listener.
                        requestLocationUpdates();
                    }
                }
            });
        }
        // Skips showing when the fragment manager is already destroyed or the dialog is already
        // added, since showing it again in either state would fail.
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void submitSearch() {
        String key = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(key)) {
            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(key);
    }

    /**
     * 展示城市搜索界面的插屏广告
     */
    private void showInteractionAd() {
        // Does nothing when the SDK is disabled or no ad service is available.
        if (SdkManager.getSdkInfo().isEnabled()) {
            if (SdkManager.getAdService() == null) {
                return;
            }

            BannerRequest bannerRequest = new BannerRequest(this);
            bannerRequest.setTitle("clickTab_interaction");
            SdkManager.getAdService().loadAd(bannerRequest, new AdCallbacks.AdShowCallback() {
                @Override
                public void onAdShow() {
                    // Inside these callbacks this is the callback object, and each event is passed
                    // to AdShowHelper with it.
                    AdShowHelper.onShowStart(this);
                }

                @Override
                public void onSkip() {
                    AdShowHelper.handleShowSkip(this);
                }

                @Override
                public void onAdClicked() {
                    AdShowHelper.onShowClick(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdShowHelper.onShowError(this, code, message);
                }

                @Override
                public void onResponse(boolean hasAd, String message) {
                    AdShowHelper.handleShowResponse(this, hasAd, message);
                }

                @Override
                public void onStateChanged(boolean hasAd) {

                }
            });
        }
    }
}
