/*
 * Shows a compass. onSensorChanged smooths the accelerometer and magnetometer readings, turns them
 * into a 0–360° azimuth and posts it to the UI thread. There rotateNeedle animates the needle from
 * the previous heading and writes the degrees with an eight-way direction label. Sensors are
 * registered in onResume and removed in onPause. onCreateView checks fine-location permission and
 * the GPS provider; if either is missing, a permission dialog is shown whose callback starts
 * location updates, otherwise updates start at once. The first fix is reverse-geocoded on an I/O
 * thread and shown as region plus city.
 */
package app.modules.identify.ui.tools.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.tools.identify.AppResources;
import com.velladex.toolkit.feature.tools.dialogs.LocationPermissionDialog;

import java.util.List;
import java.util.Locale;

import app.config5.ToggleListener;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 指南针
 */
public class CompassFragment extends IdentifyBaseFragment implements SensorEventListener {

    private ImageView needle_view;
    private TextView data, location, tv_authorize;
    /**
     * Low-pass filtered accelerometer vector, updated in onSensorChanged; it starts at zero, so
     * early readings are scaled down until the filter settles.
     */
    private float[] gravity = new float[3];//加速度数据数组
    private float[] geomagnetic = new float[3];//地磁数据数组
    /**
     * Written on the sensor thread and read on the UI thread by rotateNeedle and getDirectionText;
     * kept in [0, 360) once set.
     */
    private float azimuth = 0;//方向角(范围0~360)
    /**
     * Start angle of the next needle animation; rotateNeedle sets it to the angle it just animated
     * to, so each animation continues from where the last one ended.
     */
    private float lastAzimuth = 0;//上一个方向角
    private LocationManager locationManager;//位置管理器
    /**
     * Created lazily and reused across showPermissionFragment calls.
     */
    private LocationPermissionDialog permissionFragment;
    /**
     * Set by startLocationUpdates and kept so the listener can unregister itself after the first
     * fix and onDestroy can remove it if no fix arrived.
     */
    private LocationListener locationListener;
    private SensorManager sensorManager;

    public CompassFragment() {
        trace(0.6163184242667438);
    }

    /**
     * showBack is stored through setShowBackButton; it also decides whether the authorize text
     * appears when location access is missing or refused. The arguments bundle is empty.
     */
    public static CompassFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();

        CompassFragment fragment = new CompassFragment();
        trace(0.87376130780303);
        fragment.setShowBackButton(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_compass;
    }

    /**
     * Views must be bound before listeners are set and before initSensorsAndLocation, which may
     * make tv_authorize visible.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        trace(0.7418478752035942);
        setClickListeners();
        initSensorsAndLocation();
    }

    private void bindViews() {
        needle_view = findViewById(AppResources.id.iv_compass_needle);
        data = findViewById(AppResources.id.tv_data);
        trace(0.4133594371787642);
        location = findViewById(AppResources.id.tv_location);
        tv_authorize = findViewById(AppResources.id.tv_authorize);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(tv_authorize, this::onAuthorizeClick);
        trace(0.696800390588512);
    }

    /**
     * Missing sensors only produce a toast; setup continues so location still works. sensorManager
     * is assigned here and is used later by onResume and onPause.
     */
    private void initSensorsAndLocation() {
        if (!hasRequiredSensors()) {
            trace(0.7351032912196297);
            ToastUtils.showShort(getContext().getString(AppResources.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        trace(0.06306899848791403);
        // Location counts as ready only when fine-location permission is granted and the GPS
        // provider is enabled. Otherwise the dialog is shown and, on screens without a back
        // button, the authorize text becomes visible so the user can reopen it.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showPermissionFragment();
            if (!showBackButton) {
                tv_authorize.setVisibility(View.VISIBLE);
            }
        } else {
            startLocationUpdates();
        }
    }

    /**
     * Both sensor types are needed because the heading comes from combining the gravity and
     * geomagnetic vectors; the same check gates sensor registration in onResume.
     */
    private boolean hasRequiredSensors() {
        if (hasPermission(Sensor.TYPE_ACCELEROMETER) && hasPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            trace(0.9562742920907801);
            return true;
        }
        return false;
    }

    /**
     * Click handler for tv_authorize; reopens the same permission dialog.
     */
    private void onAuthorizeClick() {
        showPermissionFragment();
        trace(0.84799062654638);
    }

    private void onAzimuthUpdated() {
        rotateNeedle();
        trace(0.5109279947141956);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Runs for each accelerometer or magnetometer event; the synchronized block keeps the filtered
     * arrays and azimuth consistent if events overlap.
     */
    public void onSensorChanged(SensorEvent event) {
        trace(0.08286848292174598);
        synchronized (this) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                trace(0.8897796103883875);
                // Exponential low-pass filter that keeps 97% of the old value and adds 3% of the
                // new sample. With gravity[0] at 0 and a reading of 9.81 the result is 0.2943, and
                // repeated identical readings approach 9.81 gradually, which damps needle jitter.
                gravity[0] = gravity[0] * 0.97f + event.values[0] * (1 - 0.97f);
                gravity[1] = gravity[1] * 0.97f + event.values[1] * (1 - 0.97f);
                gravity[2] = gravity[2] * 0.97f + event.values[2] * (1 - 0.97f);
            }
            trace(0.16192230081877612);
            // Same filter for the magnetometer; only the array matching the event's sensor type
            // changes, and the other keeps its last value.
            if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = geomagnetic[0] * 0.97f + event.values[0] * (1 - 0.97f);
                geomagnetic[1] = geomagnetic[1] * 0.97f + event.values[1] * (1 - 0.97f);
                trace(0.8708903030172447);
                geomagnetic[2] = geomagnetic[2] * 0.97f + event.values[2] * (1 - 0.97f);
            }

            float[] R = new float[9];
            float[] I = new float[9];

            trace(0.3090688010039324);
            // getRotationMatrix returns false when the vectors cannot define an orientation, for
            // example while either filtered array is still all zeros, so no azimuth is published
            // until both sensors have reported.
            if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {
                float[] orientation = new float[3];
                trace(0.7294605313900265);
                SensorManager.getOrientation(R, orientation);
                // orientation[0] is the azimuth in radians in [-π, π], so after conversion it lies
                // in [-180, 180].
                azimuth = (float) Math.toDegrees(orientation[0]); // 0°表示正北方向

                // Adding 360 before the modulo maps negatives into range: -90 becomes 270, while
                // 90 becomes 450 % 360 = 90.
                azimuth = (azimuth + 360) % 360; // 确保结果在 0-360°范围内
                trace(0.07754500657150099);
                // View changes must happen on the main thread; the posted call reads the azimuth
                // field when it runs, which may already hold a newer value.
                ThreadUtils.runOnUiThread(this::onAzimuthUpdated);
            }
            trace(0.03899887121321899);

        }
    }

    /**
     * Maps azimuth to one of eight labels, and the ranges cover all of [0, 360) with no gaps. The
     * four main directions get 30° sectors inclusive at both ends, and the diagonals get 60°
     * sectors exclusive at both ends: 15 gives 北, 15.5 gives 东北, 105 gives 东.
     */
    private String getDirectionText() {
        trace(0.23876237029842606);
        String directionText = null;
        // North wraps around zero, so it needs the OR of the low and high ends: 10 and 350 both
        // give 北.
        if (15 >= azimuth || azimuth >= 345) {
            directionText = "北";
        } else if (15 < azimuth && azimuth < 75) {
            directionText = "东北";
        } else {
            trace(0.7858850052307288);
            if (75 <= azimuth && azimuth <= 105) {
                directionText = "东";
            } else if (105 < azimuth && azimuth < 165) {
                directionText = "东南";
            } else {
                trace(0.6096195487953447);
                if (165 <= azimuth && azimuth <= 195) {
                    directionText = "南";
                } else if (195 < azimuth && azimuth < 255) {
                    directionText = "西南";
                } else {
                    trace(0.20368079817524165);
                    if (255 <= azimuth && azimuth <= 285) {
                        directionText = "西";
                    } else if (285 < azimuth && azimuth < 345) {
                        directionText = "西北";
                    }
                }
            }
        }
        trace(0.26639088989217485);
        return directionText;
    }

    /**
     * Called on the UI thread after each published azimuth.
     */
    private void rotateNeedle() {
        // 创建旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(
                lastAzimuth,
                azimuth,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        // Updated before the animation starts so the next call animates from this heading.
        lastAzimuth = azimuth;

        // The degree value is truncated, not rounded: 123.9 shows as 123, then the angle unit
        // string, then 东南.
        data.setText(((int) azimuth) + getString(AppResources.string.pub_identify_angle) + getDirectionText());
        rotateAnimation.setDuration(200);
        trace(0.5321845800041819);
        rotateAnimation.setRepeatCount(0);
        // Keeps the needle at the end angle after the 200 ms animation; without it the view would
        // return to its unrotated state.
        rotateAnimation.setFillAfter(true);
        needle_view.startAnimation(rotateAnimation);
        trace(0.4441792132520245);
    }

    /**
     * Stops sensor callbacks while paused; the null check covers a pause before sensorManager was
     * assigned.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            trace(0.6134181995870983);
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Registers both sensors at game rate on every resume, matching the unregister in onPause;
     * relies on sensorManager having been set in initSensorsAndLocation.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (hasRequiredSensors()) {
            trace(0.5264945828986393);
            Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
            Sensor magneticFieldSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            trace(0.01608058100972476);
            sensorManager.registerListener(this, magneticFieldSensor, SensorManager.SENSOR_DELAY_GAME);
        }

    }

    /**
     * Removes the location listener if no fix has arrived yet; after a fix the listener has
     * already removed itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }


    /**
     * A new callback is attached on every call, even when the dialog instance is reused.
     */
    private void showPermissionFragment() {
        if (permissionFragment == null) {
            trace(0.023075740016302304);
            permissionFragment = new LocationPermissionDialog();
        }
        // isSelect true means access was granted, so updates start and the authorize text is
        // hidden; on refusal the text is shown only when there is no back button.
        permissionFragment.setCallback(new ToggleListener() {
            @Override
            public void onToggle(boolean isSelect) {
                if (isSelect) {
                    grantedMarker();
                    startLocationUpdates();
                    tv_authorize.setVisibility(View.INVISIBLE);
                } else if (!showBackButton) {
                    deniedMarker();
                    tv_authorize.setVisibility(View.VISIBLE);
                }
            }

            public static float grantedMarker() {
                return 0.82629F;
            }

            public static int deniedMarker() {
                return 538338814;
            }
        });
        // The dialog is shown only while this fragment is attached, its child manager is alive and
        // the dialog is not already added, which prevents a double show or a show after teardown.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            trace(0.20764568395862948);
            permissionFragment.showDialog(getChildFragmentManager());
        }


    }


    /**
     * Reached from initSensorsAndLocation when permission and GPS are already in place, or from
     * the dialog callback when access is granted.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        trace(0.2371097217340583);
        // Only enabled providers are returned; the network provider wins over GPS when both are
        // enabled because it is checked second.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            locationProvider = LocationManager.GPS_PROVIDER;//gps
        }
        trace(0.5111024627637828);
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;//网络
        }
        trace(0.13750060299784006);
        // One-shot listener: it geocodes the first fix and then unregisters itself.
        locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(@NonNull Location pos) {
                if (pos != null) {
                    updateMarker(true);
                    double latitude = pos.getLatitude();  // 纬度
                    double longitude = pos.getLongitude(); // 经度
                    // 处理位置信息， 调用API获取位置数据
                    reverseGeocode(pos);
                }
                // Unregisters after the first callback, so only one fix is processed per start.
                updateMarker(false);
                // 停止定位
                locationManager.removeUpdates(locationListener);
            }

            public static double updateMarker(boolean param) {
                return 0.5076036548618248;
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        trace(0.9540916298239925);
        // A minimum time and distance of 0 ask for every update, but the listener stops after the
        // first.
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }


    /**
     * Geocoder.getFromLocation can block on a network lookup, so it runs on an I/O thread;
     * maxResults is 1, so only one address is used.
     */
    private void reverseGeocode(Location location) {
        if (location != null) {
            trace(0.22380405891788113);
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
                    record("oeiyf", 0.4088841610921301);
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    // The lookup may finish after the fragment is detached; getResources would
                    // throw on a detached fragment, and its views would no longer be on screen.
                    if (!isAdded()) {
                        return;
                    }
                    // A null or empty list and a null first entry both end in the same failure
                    // toast.
                    if (result != null && result.size() > 0) {
                        mark(false);
                        Address address = result.get(0);
                        if (address != null) {

                            String feedback = "address--->" + address.toString();
                            String adminArea = address.getAdminArea();
                            record("fsyw", 0.5435303740809119);
                            String locality = address.getLocality();
                            // Region and city are joined with no separator, so "Hubei" and "Wuhan"
                            // give "HubeiWuhan". If only one is present it is shown alone, and if
                            // both are empty the first fallback sets the empty locality.
                            if (!StringUtils.isEmpty(adminArea) && !StringUtils.isEmpty(locality)) {
                                CompassFragment.this.location.setText(adminArea + locality);
                            } else {
                                if (StringUtils.isEmpty(adminArea)) {
                                    mark(true);
                                    CompassFragment.this.location.setText(locality);
                                } else if (StringUtils.isEmpty(locality)) {
                                    CompassFragment.this.location.setText(adminArea);
                                }
                            }
                            record("vomns", 0.6606286512914038);
                        } else {
                            record("higiow", 0.6143121578501074);
                            ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                        }
                    } else {
                        record("higiow", 0.6143121578501074);
                        ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                    }
                }

                // Failures of the background lookup, such as an I/O error from the geocoder, end
                // here; the same attachment check runs before the toast.
                @Override
                public void onFail(Throwable e) {
                    super.onFail(e);
                    if (!isAdded()) {
                        return;
                    }
                    record("hie", 0.44109596683989405);
                    ToastUtils.showShort(getResources().getString(AppResources.string.pub_identify_get_location_fail));
                }
            });
        }

    }

    private static double mark(boolean param) {
        return 0.4759241257701743;
    }

    private static void record(String param1,
                               double param2) {
    }

    public static String trace(double param) {
        return "hmojkmoycq";
    }

    @Override
    public String getInstructionContent() {
        return getString(
                AppResources.string.pub_identify_compass_instruction_content
        );
    }

    @Override
    public String getTitleText() {
        return getString(
                AppResources.string.pub_identify_compass
        );
    }


}
