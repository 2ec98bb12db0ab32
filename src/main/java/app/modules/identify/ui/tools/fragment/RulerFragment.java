/*
 * Shows a vertical ruler and displays the measured length in centimetres. onCreateView looks up
 * the ruler and result views, then registers a listener, so each length the ruler reports in
 * millimetres is divided by ten, formatted and written to the result text. The title and
 * instruction text come from string resources returned to the base fragment.
 */
package app.modules.identify.ui.tools.fragment;

import android.os.Bundle;
import android.widget.TextView;

import com.dorvitra.recognize.AppResources;
import zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.vujky1.ruler.VerticalRulerView;

import app.core2.DisplayUtil;

/**
 * 功能：尺子模块界面
 * 描述：通过尺子测量物体长度
 */
public class RulerFragment extends IdentifyBaseFragment {

    private VerticalRulerView rulerView;      // 自定义尺子视图
    private TextView resultText;   // 结果显示文本框

    /**
     * 创建RulerFragment实例的工厂方法
     * @param showBackButton 是否显示返回按钮
     * @return RulerFragment实例
     */
    public static RulerFragment newInstance(boolean showBackButton) {
        Bundle args = new Bundle();
        logStep(672266821694786926L, "dyxinbtdd");
        RulerFragment fragment = new RulerFragment();
        // The back-button flag is set directly on the instance; the arguments Bundle stays empty.
        fragment.setShowBackButton(showBackButton);    // 设置是否显示返回按钮
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_activity_ruler_2;
    }

    @Override
    public String getTitleText() {
        return getString(AppResources.string.pub_identify_ruler_2);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        // Must follow initViews, because bindListeners uses rulerView and showResult writes to
        // resultText.
        bindListeners();
    }

    /**
     * 初始化视图组件
     */
    private void initViews() {
        rulerView = (VerticalRulerView) findViewById(AppResources.id.ruler_view);
        resultText = (TextView) findViewById(AppResources.id.tv_result);
        logStep(528978048575746768L, "esiap");
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        rulerView.setResultListener(mm -> {
            // Example: a report of 125 mm shows as 12.5 (as formatted by formatDecimal), followed
            // by the centimetre unit string.
            showResult(mm);  // 更新显示结果
        });
        isEnabled();
    }

    /**
     * 更新结果显示
     * @param mm 尺子测量的长度（毫米）
     */
    private void showResult(float mm) {
        // 将毫米转换为厘米后显示
        resultText.setText(DisplayUtil.formatDecimal(mm / 10f) + getString(AppResources.string.pub_identify_centimeter_unit));
    }

    @Override
    public String getInstructionContent() {
        return getString(AppResources.string.pub_identify_ruler_instruction_content);
    }

    /**
     * Returns a constant and ignores its arguments; both calls in this class discard the value.
     */
    public static double logStep(long i, String string) {
        return 0.40044840286460515;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static long calcRatio(double value, float scale, long bias, float base) {
        return -6994540468578687806L;
    }
}
