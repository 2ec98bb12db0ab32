/*
 * Shows a temperature on a thermometer widget and holds back updates while the fragment is hidden.
 * setTemperature always stores the text and applies it at once when visible; when hidden, it sets
 * pendingUpdate instead. onHiddenChanged then applies the stored text when the fragment is shown
 * again. The text is parsed as an integer, and a parse failure is caught and printed, leaving the
 * widget unchanged.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.os.Bundle;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.tools.feature.AppResources;
import app.main.common.ui.widget.thermometer.BodyTemperatureLayout;

/**
 * Temperature measurement display fragment
 */
public class TemperatureFragment extends BaseFragment {

    private BodyTemperatureLayout thermometerView;
    private String temperatureText;
    /**
     * Starts true via the constructor and afterwards changes only through onHiddenChanged.
     */
    private boolean visible;
    private boolean pendingUpdate = false;

    public TemperatureFragment() {
        visible = true;
    }

    private void initViews() {
        thermometerView = (BodyTemperatureLayout) findViewById(AppResources.id.thermometer_parent_view);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
    }

    /**
     * Set temperature measurement result displayed on thermometer
     */
    public void setTemperature(String temperature) {
        // Stored before the visibility check so a later reveal applies the newest value.
        this.temperatureText = temperature;
        if (visible) {
            // Before onCreateView the widget is null; with visible true, the text is then stored
            // but neither applied nor flagged.
            if (thermometerView != null) {
                try {
                    // "37" displays as 37, while "36.5" throws NumberFormatException and is
                    // caught.
                    thermometerView.setTemperatureValue(
                            Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a hidden-to-shown change with a flagged update replays the value; the flag is
        // cleared first so the update is applied once.
        visible = !hidden;
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            if (thermometerView != null) {
                try {
                    thermometerView.setTemperatureValue(
                            Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setBodyFeeling(String feeling) {
        // The feeling text goes to the widget unparsed, and is dropped while the views are not yet
        // found.
        if (thermometerView != null) {
            thermometerView.setBodyFeelingTemperature(feeling);
        }
    }
}
