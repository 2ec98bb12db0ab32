/*
 * Checks the result screen that WeatherScreens.measure opens, for the default place with no
 * location permission. The test reads the area and the formats of the temperature, air pressure
 * and humidity pages as their radio buttons switch them in. It then finds one of the first three
 * life indexes on the banner, taps it, and checks that the index dialog holds seven rows including
 * those three titles.
 */
package weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static weather.WeatherScreens.idle;
import static weather.WeatherScreens.text;
import static weather.WeatherScreens.texts;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import com.newscan.clearvision.R;
import com.weather.app.ui.app.identify.activity.TemperatureResultActivity;

/**
 * Measuring: the temperature page leads to the result with its temperature, air pressure and
 * humidity pages and the life indexes, for the app's default place (no location permission).
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {

    @Before
    public void start() {
        WeatherScreens.start();
    }

    @Test
    public void measureShowsTheWeatherPagesAndLifeIndexes() {
        TemperatureResultActivity result = WeatherScreens.measure();

        assertEquals("Guangzhou", text(result, R.id.tv_area));
        // The text doubles as the failure message, so a format mismatch shows what was actually
        // displayed, for example "Feels like 31℃".
        assertTrue(text(result, R.id.tv_temperature), text(result, R.id.tv_temperature).matches("-?\\d+℃"));
        assertTrue(text(result, R.id.tv_body_temperature), text(result, R.id.tv_body_temperature).matches("Feels like -?\\d+℃"));

        result.findViewById(R.id.rb_air_pressure).performClick();
        // The page switch runs on the main looper; without idle, the visibility check would see
        // the page from before the click.
        idle();
        assertTrue(result.findViewById(R.id.air_pressure_view).isShown());
        assertTrue(text(result, R.id.tv_air_pressure_value), text(result, R.id.tv_air_pressure_value).matches("\\d+ hPa"));

        result.findViewById(R.id.rb_humidity).performClick();
        idle();
        assertTrue(result.findViewById(R.id.humidity_view).isShown());
        assertTrue(text(result, R.id.tv_humidity_value), text(result, R.id.tv_humidity_value).matches("Humidity \\d+%"));

        // The banner pages through the first three indexes; a tap opens all seven.
        List<String> first = Arrays.asList("Comfort", "Dressing", "UV");
        // Any of the three titles counts, since which banner page is showing at that moment is not
        // fixed.
        View page = WeatherScreens.find(result.findViewById(R.id.weather_index_banner), first);
        assertNotNull("a life index on the banner", page);
        // tap climbs to the nearest parent with a click listener, because the title text itself
        // may not react to taps.
        WeatherScreens.tap(page);
        idle();
        DialogFragment indexes = (DialogFragment) result.getSupportFragmentManager().findFragmentByTag("weatherIndexDialog");
        assertNotNull("the life index list opens", indexes);
        RecyclerView rows = indexes.getDialog().findViewById(R.id.rv_content);
        // The count comes from the adapter, since a RecyclerView may lay out only some of its rows
        // as child views.
        assertEquals(7, rows.getAdapter().getItemCount());
        // texts reads only the rows laid out as views, which the test expects to include the first
        // three titles.
        List<String> shown = texts(rows);
        for (String title : first) {
            assertTrue(title + " in " + shown, shown.contains(title));
        }
    }
}
