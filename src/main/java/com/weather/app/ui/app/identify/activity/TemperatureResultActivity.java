/*
 * Shows current weather readings for a location on three switchable panels (thermometer, air
 * pressure, humidity) plus a banner of life indices. initPage finds the views, wires the listeners
 * and then runs init, which adds the panels and shows a loading dialog. init then either takes one
 * location fix and reverse-geocodes it, or falls back to the default coordinates. Every path ends
 * in requestWeather, whose callbacks close the loading dialog and feed the response to
 * updateViews, which fills the panels, the area label and the index lists. Picking a city in
 * CitySearchActivity comes back through onActivityResult and triggers a new request, while back
 * and remeasure both reopen TemperatureMeasureActivity and finish this screen.
 */
package com.weather.app.ui.app.identify.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import com.weather.app.R;
import com.app.feature.ui.feature.identify.temperature.TemperatureMeasureActivity;
import zaltavo.raaqlmilfm2.qhgrslhjss6.dialog.BaseDialogHostFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.LifeIndex;
import zaltavo.raaqlmilfm2.qhgrslhjss6.gedjsjlasv9.WeatherInfo;
import app.client.identify.ui.identify.dialogs.weather.WeatherIndexDialog;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.adapter.WeatherIndexBannerAdapter;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.AirPressureFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.HumidityFragment;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index.TemperatureFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.annotations.ParamAnnotation;
import app.config6.NetworkService;
import app.core.WeatherApi;
import app.util9.ToastHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The screen's layout and theme colour come from the getLayoutResId and getMainThemeColor
 * overrides, and setup starts from the initPage override.
 */
public class TemperatureResultActivity extends BaseDialogHostFragment {
    private static final String TAG = "TemperatureResult";

    private ImageView ivBack;
    private TextView tvArea;
    private RadioGroup rgGroup;
    private RadioButton rbThermometer;
    private RadioButton rbAirPressure;
    private RadioButton rbHumidity;
    private TextView tvRemeasure;
    private FrameLayout flContainer;
    private TemperatureFragment thermometerFragment;
    private AirPressureFragment airPressureFragment;
    private HumidityFragment humidityFragment;
    private List<Fragment> fragments;
    /**
     * Default coordinates, used when location is unavailable; they are replaced by a geocoded
     * address or a searched city and passed on to CitySearchActivity.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    private Banner indexBanner;
    private WeatherIndexDialog weatherIndexDialog;

    private TextView tvChange;

    private WeatherInfo weatherResponse;
    /**
     * Holds the first three life indices from the latest response, shown in the banner.
     */
    private List<LifeIndex> indexItems;
    /**
     * Holds up to seven life indices from the latest response, passed to the index dialog.
     */
    private List<LifeIndex> displayIndexItems;
    /**
     * Set from each response and from cities picked by id; onActivityResult compares against it to
     * skip re-requesting the same city.
     */
    private String locationId;
    private WeatherIndexBannerAdapter indexBannerAdapter;
    /**
     * City name from geocoding or from the first coordinate search; onActivityResult uses it to
     * decide whether a coordinate search is a new city.
     */
    private String currentCityName;

    private LocationManager locationManager;
    private LocationListener locationListener;


    /**
     * Needs initViews to have run first, because it uses indexBanner and flContainer.
     */
    private void init() {
        //初始化定位
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // On first entry indexItems has not been assigned yet, because only updateViews fills it;
        // updateViews later hands the list over through setDatas.
        indexBanner.setAdapter(
                indexBannerAdapter = new WeatherIndexBannerAdapter(indexItems)
        );
        indexBannerAdapter.setClickListener(new WeatherIndexBannerAdapter.BannerClickListener() {
            @Override
            public void onWeatherClick() {
                showIndexDialog();
            }
        });
        //默认显示温度计
        QfqStatistics
                .create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge").send();
        // The fragments are created lazily so that a repeated init reuses the same instances.
        if (thermometerFragment == null) {
            thermometerFragment = new TemperatureFragment();
        }
        if (airPressureFragment == null) {
            airPressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing first keeps the list at exactly three entries if init runs more than once.
        fragments.clear();
        // The order here sets the positions 0, 1 and 2 that the radio group listener maps its
        // buttons to.
        fragments.add(thermometerFragment);
        fragments.add(airPressureFragment);
        fragments.add(humidityFragment);
        // Adds all three panels to the container with index 0 (the thermometer) visible and the
        // others hidden.
        FragmentUtils.add(getSupportFragmentManager(), fragments, flContainer.getId(), 0);
        // The loading dialog shown here is closed in both requestWeather callbacks, so every
        // branch below must end in a weather request.
        showDefaultChildDialog();

        //请求数据
        //根据用户的gps信息，反查询城市信息
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            //已经开启定位权限
            requestLocation();
            QfqStatistics
                    .create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted").send();
        } else {
            //未开始定位，拉取默认坐标的数据
            requestWeather(null, null, null,
                    latitude, longitude);
        }
    }

    /**
     * Chooses an enabled provider, preferring network over GPS. For example, with both enabled the
     * network provider is used, with only GPS enabled GPS is used, and with neither the provider
     * stays empty.
     */
    @SuppressLint("MissingPermission")
    private void requestLocation() {
        String provider = "";
        List<String> providerList;
        try {
            // With true, only providers that are currently enabled are returned.
            providerList = locationManager.getProviders(true);
            if (!providerList.contains(LocationManager.GPS_PROVIDER)) {
                provider = "";
            } else {
                provider = LocationManager.GPS_PROVIDER;
            }
            // Checked after GPS so that network overrides it when both are enabled.
            if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //建立监听器
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                //onLocationChanged：如果地理位置更改，将会调用此方法。这个方法需要一个位置参数，代表当前位置的变化
                if (location != null) {
                    String latitudeStr = "latitude--->" + location.getLatitude();//纬度
                    String longitudeStr = "longitude--->" + location.getLongitude();//经度
                    geocodeLocation(location);
                }
                // Removing the listener after the first callback turns the request into a single
                // fix.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {

            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {

            }

            //onStatusChanged:这个方法会在系统位置状态信息变化的时候调用，例如可见卫星的更改，已连接到位置提供程序的位置服务，服务状态的改变。这个方法将携带一个provider参数，
            // 代表服务状态改变的提供程序；status变量，卫星状态的改变；一个extras参数，可能为空，如果不为空，它将携带一个键值对，表示状态。
            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }
        };
        // A zero interval and zero distance ask for the first fix as soon as possible; the
        // listener stops further updates itself.
        locationManager.requestLocationUpdates(provider, 0,
                0, locationListener);
    }

    /**
     * Reverse-geocoding does blocking I/O, so it runs on a ThreadUtils IO task and the UI is
     * updated from its callbacks.
     */
    private void geocodeLocation(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    List<Address> locationList = null;
                    // Only the closest single address is requested, and only index 0 is read.
                    locationList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    return locationList;
                }

                @Override
                public void onSuccess(List<Address> locationList) {
                    if (locationList != null && locationList.size() > 0) {
                        Address address = locationList.get(0);
                        if (address != null) {
                            // The area label and currentCityName change only when a locality is
                            // present. The address coordinates still replace the current ones.
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentCityName = address.getLocality();
                                tvArea.setText(address.getLocality());
                            }
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());
                            String addressStr = "address--->" + address.toString();
                            QfqStatistics.create("measureTemper_function")
                                    .params("measureTemper_function_desc", "showDate_success")
                                    .send();
                        }
                    }
                    // Runs even when no address came back, using whatever coordinates are current,
                    // so the loading dialog is still closed.
                    requestWeather(null, null, null,
                            latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    // On a geocoding error the weather is fetched for the last known coordinates,
                    // so the screen still fills and the loading dialog closes.
                    super.onFail(t);
                    //定位失败
                    requestWeather(null, null, null,
                            latitude, longitude);
                }
            });
        }
    }

    /**
     * Must run before initListeners and init, which both use these fields.
     */
    private void initViews() {
        ivBack = findViewById(R.id.iv_back);
        tvArea = findViewById(R.id.tv_area);
        tvChange = findViewById(R.id.tv_change);
        rgGroup = findViewById(R.id.rg_group);
        rbThermometer = findViewById(R.id.rb_thermometer);
        rbAirPressure = findViewById(R.id.rb_air_pressure);
        rbHumidity = findViewById(R.id.rb_humidity);
        flContainer = findViewById(R.id.fl_container);
        indexBanner = findViewById(R.id.weather_index_banner);
        tvRemeasure = findViewById(R.id.tv_remeasure);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(ivBack, () -> goBack());
        QfqFunctionUtil.setClickEvent(tvChange, () -> onChangeCityClick());
        QfqFunctionUtil.setClickEvent(tvArea, () -> onAreaClick());
        // Enlarges the checked tab's text to 18 and sets the others to 16, then maps the checked
        // id to a panel position. For example, rb_humidity gives position 2, which shows the
        // humidity panel and hides the other two.
        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (null != radioGroup) {
                    for (int j = 0; j < radioGroup.getChildCount(); j++) {
                        View v = radioGroup.getChildAt(j);
                        if (v instanceof RadioButton) {
                            RadioButton rb = (RadioButton) v;
                            if (rb.getId() == i) {
                                rb.setTextSize(18);
                            } else {
                                rb.setTextSize(16);
                            }
                        }
                    }
                }
                int position = -1;
                if (i == R.id.rb_thermometer) {
                    position = 0;
                } else if (i == R.id.rb_air_pressure) {
                    position = 1;
                } else if (i == R.id.rb_humidity) {
                    position = 2;
                }
                // An unknown id leaves position at -1, and no panel switch happens.
                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }
                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }
        });
        QfqFunctionUtil.setClickEvent(tvRemeasure, () -> onRemeasureClick());
    }

    /**
     * The area label uses the result city first, then the location name, and otherwise clears.
     * Each panel is only updated when it is currently added.
     */
    private void updateViews() {
        if (weatherResponse != null) {
            locationId = weatherResponse.getLocationId();
            if (weatherResponse.getResult() != null) {
                if (!StringUtils.isEmpty(weatherResponse.getResult().getCity())) {
                    tvArea.setText(weatherResponse.getResult().getCity());
                } else if (!StringUtils.isEmpty(weatherResponse.getLocationName())) {
                    tvArea.setText(weatherResponse.getLocationName());
                } else {
                    tvArea.setText("");
                }
                if (null != thermometerFragment && thermometerFragment.isAdded()) {
                    thermometerFragment.setTemperature(weatherResponse.getResult().getTemperature());
                }
                if (null != airPressureFragment && airPressureFragment.isAdded()) {
                    airPressureFragment.updateData(weatherResponse.getResult().getAir_press());
                }
                if (null != humidityFragment && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherResponse.getResult().getHumidity());
                }
            }
            if (weatherResponse.getWeatherFacts() != null && weatherResponse.getWeatherFacts().getData() != null &&
                    weatherResponse.getWeatherFacts().getData().getCondition() != null) {
                if (null != thermometerFragment && thermometerFragment.isAdded()) {
                    thermometerFragment.setBodyFeeling(weatherResponse.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                thermometerFragment.setBodyFeeling(null);
            }
        }
        // Flattens the index map into a list, copying each map key onto its LifeIndex. Null values
        // are kept in the list without a key. The order follows the map's iteration order.
        if (weatherResponse != null && weatherResponse.getResult() != null && weatherResponse.getResult().getIndex() != null) {
            List<LifeIndex> indexList = new ArrayList<>();
            for (Map.Entry<String, LifeIndex> entry : weatherResponse.getResult().getIndex().entrySet()) {
                LifeIndex lifeIndex = entry.getValue();
                if (lifeIndex != null) {
                    lifeIndex.setKey(entry.getKey());
                }
                indexList.add(lifeIndex);
            }
            if (indexItems == null) {
                indexItems = new ArrayList<>();
            }
            indexItems.clear();
            if (displayIndexItems == null) {
                displayIndexItems = new ArrayList<>();
            }
            displayIndexItems.clear();
            // Splits the list in one pass. For example, with ten entries, indices 0–2 go to both
            // lists, 3–6 go only to displayIndexItems, and the loop breaks at 7, leaving 3 items
            // for the banner and 7 for the dialog.
            for (int i = 0; i < indexList.size(); i++) {
                if (i < 3) {
                    indexItems.add(indexList.get(i));
                }
                if (i >= 7) {
                    break;
                }
                displayIndexItems.add(indexList.get(i));
            }
            // The adapter exists once init has run; it is refreshed with the new banner list.
            if (indexBannerAdapter != null) {
                indexBannerAdapter.setDatas(indexItems);
                indexBannerAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Remeasuring goes through the same path as back, differing only in the statistics event sent.
     */
    private void onRemeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "remeasureTemper")
                .send();
        openHomeAndFinish();
    }

    private void onAreaClick() {
        openCityList();
    }

    /**
     * Reuses a single dialog instance. It is shown only while the fragment manager is alive and
     * the dialog is not already added, so a double tap does not add it twice.
     */
    private void showIndexDialog() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() &&
                !weatherIndexDialog.isAdded()) {
            weatherIndexDialog.showWithItems(getSupportFragmentManager(), "weatherIndexDialog", displayIndexItems);
        }
    }

    private void onChangeCityClick() {
        openCityList();
    }

    private boolean cityPicked = false;
    /**
     * Set when a city is picked by id (type 2 or 3). It makes the next coordinate search refetch
     * even when its name matches currentCityName, and is reset once that refetch happens.
     */
    private boolean cityChanged = false;

    /**
     * Passes the current city name and coordinates to the search screen; request code 5000 is what
     * onActivityResult matches on.
     */
    private void openCityList() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();
        Intent intent = new Intent(TemperatureResultActivity.this, CitySearchActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    private void goBack() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        openHomeAndFinish();
    }

    /**
     * Launches the measuring screen and then finishes this one, so this result screen is not left
     * on the back stack.
     */
    private void openHomeAndFinish() {
        Intent intent = new Intent(TemperatureResultActivity.this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    /**
     * Only handles request code 5000 when the result code is 5001 and data is present. Type 1
     * carries coordinates, and types 2 and 3 carry a location id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @ParamAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            int locationType = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            String latitudeSearch = data.getStringExtra("latitude");
            String longitudeSearch = data.getStringExtra("longitude");
            //地理位置搜索
            if (type == 1) {
                if (!StringUtils.isEmpty(latitudeSearch) && !StringUtils.isEmpty(longitudeSearch)) {
                    latitude = latitudeSearch;
                    longitude = longitudeSearch;
                    //首次进入，获取用户定位数据，此时还没有赋值当前城市名称
                    if (StringUtils.isEmpty(currentCityName)) {
                        //之下保存当前城市名
                        currentCityName = locationName;
                        // First coordinate result with no city name known yet: the name is stored
                        // and the weather is fetched.
                        requestWeather(null, null, null,
                                latitude, longitude);
                    } else {
                        //发起的搜索并不是当前城市列表，则发起新的请求
                        if (!StringUtils.isEmpty(locationName)) {
                            // Refetches only for a different city name or after an id-based
                            // switch. For example, with the current city "A", picking "A" again
                            // with cityChanged false sends no request.
                            if (!currentCityName.equals(locationName) ||
                                    cityChanged) {
                                cityChanged = false;
                                requestWeather(null, null, null,
                                        latitude, longitude);
                            }
                        }
                    }
                }
            } else if (type == 2 || type == 3) {
                // -1 is the getIntExtra default, so a missing id is ignored.
                if (locationType != -1) {
                    if (StringUtils.isEmpty(locationId)) {
                        locationId = String.valueOf(locationType);
                        cityChanged = true;
                        requestWeather(locationId, locationName, null,
                                null, null);
                    } else {
                        String newLocationId = String.valueOf(locationType);
                        // Picking the same id as the one currently shown returns without any
                        // request.
                        if (locationId.equals(newLocationId)) {
                            return;
                        }
                        locationId = newLocationId;
                    }
                    cityChanged = true;
                    requestWeather(locationId, locationName, null,
                            null, null);
                }
            }
        }
    }

    /**
     * Callers pass either a location id and name, or latitude and longitude, leaving the other
     * arguments null.
     */
    private void requestWeather(String locationId, String locationName,
                                String China, String latitude, String longitude) {
        WeatherApi.getInstance()
                .fetchWeatherForecast(locationId, locationName, China, latitude, longitude, new NetworkService.RequestCallback<WeatherInfo>() {
                    @Override
                    public Class<WeatherInfo> getClazz() {
                        // Gives the network layer the class to parse the response into.
                        return WeatherInfo.class;
                    }

                    @Override
                    public void onError(String msg) {
                        //取消loading框
                        dismissChildDialog();
                        // An empty error message closes the loading dialog without showing a
                        // toast.
                        if (!StringUtils.isEmpty(msg)) {
                            ToastHelper.showToast(msg);
                        }
                    }

                    @Override
                    public void onSuccess(WeatherInfo result) {
                        if (null != result) {
                            // Kept in a field because updateViews reads the response from there
                            // rather than from a parameter.
                            weatherResponse = result;
                            updateViews();
                        }
                        //取消loading框
                        dismissChildDialog();
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    /**
     * The order matters: views first, then listeners, then init, which uses both.
     */
    @Override
    public void initPage(@Nullable @ParamAnnotation Bundle savedInstanceState) {
        initViews();
        initListeners();

        init();
    }

    @Override
    public void onDestroy() {
        // Stops location updates if no fix arrived before the screen is destroyed, since the
        // listener only removes itself after its first callback.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }
}
