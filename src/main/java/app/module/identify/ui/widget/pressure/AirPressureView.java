/*
 * Compound view that inflates a layout holding a text label and an AirPressureGauge, and feeds
 * both from one reading string. setData shows the whole string as text and passes only the leading
 * number to the gauge.
 */
package app.module.identify.ui.widget.pressure;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.module.identify.R;

/**
 * 大气压强自定义View，包含圆弧仪表盘和数值显示
 */
public class AirPressureView extends RelativeLayout {

    private TextView valueText;        // 大气压强数值显示
    private AirPressureGauge arcView;     // 圆弧仪表盘

    public AirPressureView(Context context) {
        this(context, null);
    }

    public AirPressureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.pub_identify_4_layout_air_pressure_view, this, true);
        
        // 获取视图引用
        valueText = findViewById(R.id.tv_air_pressure_value);
        // Either reference can be null if the layout lacks the id, which setData checks before
        // use.
        arcView = findViewById(R.id.air_pressure_arc_view);
    }

    /**
     * 设置大气压强数据
     * 数值始终显示为文本；含空格时，空格前的数值部分用于圆弧显示
     */
    public void setData(String value) {
        // Null or empty input is ignored, leaving the previous text and gauge value in place.
        if (!StringUtils.isEmpty(value)) {
            // 更新数值显示
            if (valueText != null) {
                valueText.setText(value);
            }
            
            // 解析数值用于圆弧显示
            if (value.contains(" ")) {
                String[] parts = value.split(" ");
                if (parts != null && parts.length > 0) {
                    String numericValue = parts[0];
                    if (!StringUtils.isEmpty(numericValue) && arcView != null) {
                        try {
                            float kPaValue = Float.parseFloat(numericValue);
                            arcView.setData(kPaValue);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
