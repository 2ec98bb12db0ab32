/*
 * Wraps a WaveView and a text label in an inflated layout and sends one humidity string to both.
 * The label shows the string through a format resource, and the number before a "%" sign starts
 * the wave's animated fill. Inflating in the constructor means both children exist before
 * setHumidityData is called.
 */
package app.main.identify.ui.humidity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.main.identify.AppResources;

public class HumidityView extends RelativeLayout {
    private WaveView waveView;
    private TextView humidityText;

    public HumidityView(Context context) {
        this(context, null);
    }

    public HumidityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HumidityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(AppResources.layout.pub_identify_4_layout_humidity_view, this, true);

        waveView = findViewById(AppResources.id.drop_view);
        humidityText = findViewById(AppResources.id.tv_humidity_value);
    }

    public void setHumidityData(String humidity) {
        // The label changes for any non-empty string, even one without "%", while the wave changes
        // only when a "%" is present.
        if (humidityText != null && !StringUtils.isEmpty(humidity)) {
            humidityText.setText(String.format(getResources().getString(AppResources.string.pub_identify_humidity_percent), humidity));
        }

        if (!StringUtils.isEmpty(humidity) && humidity.contains("%")) {
            if (getContext() == null) {
                return;
            }
            // For "62%" the index is 2, the prefix is "62", and the wave animates from 0 to 62. A
            // bare "%" gives an empty prefix, so the wave is left unchanged.
            int im = humidity.indexOf("%");
            if (im != -1) {
                String p = humidity.substring(0, im);
                String value = "value--->"+p;
                if (!StringUtils.isEmpty(p)) {
                    // A prefix such as "45.5" or " 45" is trimmed and truncated to its whole part.
                    int percent = (int) Double.parseDouble(p.trim());
                    waveView.setPercent(percent);
                }
            }
        }
    }
}
