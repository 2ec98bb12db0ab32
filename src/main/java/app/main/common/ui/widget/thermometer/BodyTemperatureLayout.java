/*
 * Compound layout that inflates a thermometer view and two text labels, then lets callers push a
 * temperature and a feels-like value into them. setTemperatureValue updates both the thermometer
 * graphic and its label, while setBodyFeelingTemperature only formats the second label. Both
 * setters skip any child that the inflated layout did not provide.
 */
package app.main.common.ui.widget.thermometer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.pub.identify.R;

public class BodyTemperatureLayout extends RelativeLayout {

    private ThermometerView thermometerView;
    private TextView temperatureText;
    private TextView bodyTemperatureText;

    public BodyTemperatureLayout(Context context) {
        this(context, null);
    }

    public BodyTemperatureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BodyTemperatureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching the inflated children directly to this layout lets the findViewById lookups
        // below find them.
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layou_thermometer_parent_view, this, true);
        thermometerView = findViewById(R.id.thermometer_view);
        temperatureText = findViewById(R.id.tv_temperature);
        bodyTemperatureText = findViewById(R.id.tv_body_temperature);
    }

    /**
     * 设置体感温度
     */
    public void setBodyFeelingTemperature(String value) {
        if (bodyTemperatureText != null) {
            // A null or empty value still fills the format string, with "" instead, so the label
            // shows the bare template rather than keeping old text.
            if (!StringUtils.isEmpty(value)) {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), value));
            } else {
                bodyTemperatureText.setText(String.format(getResources().getString(R.string.pub_identify_body_feeling_temperature), ""));
            }
        }
    }


    /**
     * 设置温度值
     */
    public void setTemperatureValue(int temperature) {
        if (thermometerView != null) {
            thermometerView.setCurrentTempValue(temperature);
        }
        if (temperatureText != null) {
            // temperature + "" turns the int into a string, e.g. 25 becomes "25", before it is
            // formatted into the label resource.
            temperatureText.setText(String.format(getResources().getString(R.string.pub_identify_temperature), temperature + ""));
        }
    }
}
