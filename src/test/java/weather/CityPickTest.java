/*
 * Drives city picking end to end under Robolectric. Each test reaches the result screen through
 * WeatherScreens.measure, opens the city list with cityList, picks a row or searches, then hands
 * the list's result back with answer and waits for the result screen's area text. The location
 * tests also pass through the permission prompt, answer the system request in answerPermission,
 * and feed locations through the shadow LocationManager. PlaceGeocoder, installed by @Config,
 * names any point by its static locality. start clears that locality before every test, so a name
 * set by one test cannot reach the next.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weather.WeatherScreens.answer;
import static weather.WeatherScreens.cityList;
import static weather.WeatherScreens.idle;
import static weather.WeatherScreens.row;
import static weather.WeatherScreens.text;
import static weather.WeatherScreens.waitFor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.newscan.clearvision.R;
import com.weather.app.ui.app.identify.activity.CitySearchActivity;
import com.weather.app.ui.app.identify.activity.TemperatureResultActivity;

/**
 * Picking a city: from the hot list or by search the result screen shows that city's weather;
 * an empty search asks for a name. Location comes from the location service and the permission as the
 * app asks it; a refused permission keeps the chosen city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CityPickTest.PlaceGeocoder.class)
public class CityPickTest {

    @Before
    public void start() {
        // Brings up utilcode, the app's services and the server before any screen is built; a null
        // locality makes the geocoder answer with no address.
        WeatherScreens.start();
        PlaceGeocoder.locality = null;
    }

    @Test
    public void hotCityShowsItsWeather() {
        TemperatureResultActivity result = WeatherScreens.measure();
        CitySearchActivity list = cityList(result);
        // Clicking the row only finishes the list with a result; the result screen sees the city
        // only once answer delivers that result.
        row(list, R.id.rv_hot_city, "Beijing").performClick();
        answer(result, list);
        waitFor(() -> text(result, R.id.tv_area).equals("Beijing"));
        // The pattern takes an optional minus sign, digits and ℃, so "27℃" and "-3℃" both pass
        // without tying the test to one server value.
        assertTrue(text(result, R.id.tv_temperature).matches("-?\\d+℃"));
    }

    @Test
    public void searchedCityShowsItsWeather() {
        TemperatureResultActivity result = WeatherScreens.measure();
        CitySearchActivity list = cityList(result);
        search(list, "cheng");
        // Search results arrive from the server asynchronously, and row returns null until they
        // do, so clicking without this wait would throw a NullPointerException.
        waitFor(() -> row(list, R.id.rv_search_result, "Chengdu") != null);
        row(list, R.id.rv_search_result, "Chengdu").performClick();
        answer(result, list);
        waitFor(() -> text(result, R.id.tv_area).equals("Chengdu"));
    }

    @Test
    public void emptySearchAsksForANameAndAnUnknownOneFindsNone() {
        TemperatureResultActivity result = WeatherScreens.measure();
        CitySearchActivity list = cityList(result);
        ((EditText) list.findViewById(R.id.et_search)).setText("   ");
        list.findViewById(R.id.iv_search_icon).performClick();
        idle();
        assertEquals("Enter a city name", WeatherScreens.toast());
        assertTrue(list.findViewById(R.id.ll_hot_city).isShown());

        search(list, "Atlantis");
        // A name with no match still shows the result panel, but the test expects it to hold the
        // no-result view.
        waitFor(() -> list.findViewById(R.id.rl_search_result).isShown());
        assertTrue(list.findViewById(R.id.tv_no_result).isShown());
        // Cancel from the result panel goes back to the hot list and leaves the list screen open,
        // unlike cancel with no search shown.
        list.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertTrue(list.findViewById(R.id.ll_hot_city).isShown());
        assertFalse(list.isFinishing());
    }

    @Test
    public void refusedLocationKeepsTheChosenCity() {
        TemperatureResultActivity result = WeatherScreens.measure();
        CitySearchActivity first = cityList(result);
        // Picking Beijing first gives the result screen a chosen city that the refused location
        // must leave in place.
        row(first, R.id.rv_hot_city, "Beijing").performClick();
        answer(result, first);
        waitFor(() -> text(result, R.id.tv_area).equals("Beijing"));

        CitySearchActivity list = cityList(result);
        // The first entry stands for where the user is; without the permission the app asks for it.
        row(list, R.id.rv_hot_city, "定位").performClick();
        idle();
        // The prompt is looked up by its fragment tag; tapping its setting button is what makes
        // the app start the system permission request.
        DialogFragment prompt = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("locationPermissionTip");
        assertNotNull("the location prompt shows", prompt);
        prompt.getDialog().findViewById(R.id.tv_setting).performClick();
        idle();
        answerPermission(false);
        assertFalse("the prompt closes", prompt.isAdded());
        assertFalse(list.isFinishing());
        // With the permission refused the list stays open, so cancel is what closes it; answer
        // asserts that it finished and delivers whatever result it set.
        list.findViewById(R.id.tv_cancel).performClick();
        answer(result, list);
        idle();
        assertEquals("Beijing", text(result, R.id.tv_area));
    }

    @Test
    public void allowedLocationShowsTheWeatherWhereTheUserIs() {
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Only GPS is enabled, so the simulated location below, made for GPS_PROVIDER, is the one
        // the app can receive.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Set before measure so any geocoding the app does from here on names the place Wenjiang.
        PlaceGeocoder.locality = "Wenjiang";
        TemperatureResultActivity result = WeatherScreens.measure();
        // Without the permission, measuring shows the app's default place.
        assertEquals("Guangzhou", text(result, R.id.tv_area));

        CitySearchActivity list = cityList(result);
        row(list, R.id.rv_hot_city, "定位").performClick();
        idle();
        DialogFragment prompt = (DialogFragment) list.getSupportFragmentManager().findFragmentByTag("locationPermissionTip");
        prompt.getDialog().findViewById(R.id.tv_setting).performClick();
        idle();
        answerPermission(true);
        assertFalse("the prompt closes", prompt.isAdded());

        // A fix west of Chengdu: the entry names the place, and picking it shows the weather there.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // For the same point, the list row is expected to show PlaceGeocoder's locality while the
        // result screen is expected to show Chengdu.
        here.setLatitude(30.68);
        here.setLongitude(103.85);
        // Gives the location a current time stamp rather than leaving it at zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        waitFor(() -> row(list, R.id.rv_hot_city, "Wenjiang") != null);
        row(list, R.id.rv_hot_city, "Wenjiang").performClick();
        answer(result, list);
        waitFor(() -> text(result, R.id.tv_area).equals("Chengdu"));
    }

    private static void search(CitySearchActivity list, String name) {
        EditText field = list.findViewById(R.id.et_search);
        field.setText(name);
        // Fires the keyboard's search action on the field, the route a user takes without the
        // search icon.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Answers, as the user would, the system's permission request the app opened. */
    private static void answerPermission(boolean grant) {
        // Advances the paused main clock by one second so the app's delayed steps leading to the
        // request have run.
        WeatherScreens.idleFor(1_000);
        Intent intent;
        // Drains the recorded started activities, discarding earlier screens, until the utilcode
        // permission screen appears; if the queue runs out first, intent is null and the next
        // assert fails.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !intent.getComponent().getClassName().equals(UtilsTransActivity.class.getName())) {
            // screens started before
        }
        assertNotNull("the app asks the system for the permission", intent);
        // Building and setting up that screen is what makes it call requestPermissions, which the
        // shadow records as the last request.
        ActivityController<UtilsTransActivity> request = Robolectric.buildActivity(UtilsTransActivity.class, intent).setup();
        ShadowActivity.PermissionsRequest asked = shadowOf(request.get()).getLastRequestedPermission();
        assertNotNull(asked);
        // The request must ask for fine location and nothing else.
        assertEquals(Collections.singletonList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked.requestedPermissions));
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        } else {
            // After a plain "deny" (not "don't ask again") Android offers the rationale next time.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        }
        // One result per requested permission: the request holds one permission, so the array
        // holds one answer.
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Robolectric never answers a permission request itself, so the answer is delivered by
        // calling the callback with the recorded request code.
        request.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
        idle();
    }

    /** The platform's geocoder, naming the place of any point by the locality a test sets. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static because Robolectric creates a shadow for each Geocoder; a test sets the name on
         * the class and every instance reads it.
         */
        static String locality;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // A null locality yields an empty list, as a geocoder with no match would.
            if (locality == null) {
                return Collections.emptyList();
            }
            // One address at exactly the point asked for, named only by its locality.
            Address address = new Address(Locale.getDefault());
            address.setLocality(locality);
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            return Collections.singletonList(address);
        }
    }
}
