/*
 * Shows humidity text in a HumidityView, but defers drawing while the fragment is hidden.
 * setHumidityData always stores the latest value. It draws right away only when the fragment is
 * marked visible; otherwise it sets a pending flag. onHiddenChanged clears that flag and draws the
 * stored value once the fragment is shown again.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.os.Bundle;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import com.app.module.AppResources;
import app.main.identify.ui.humidity.widget.HumidityView;

public class HumidityFragment extends BaseFragment {

    private HumidityView humidityView;
    private String humidityData;
    /**
     * Set only by setHumidityData while hidden, and cleared when the value is finally drawn.
     */
    private boolean toRenderData = false;
    private boolean isVisible = true;

    
    private void initView() {
        humidityView = findViewById(AppResources.id.humidity_view);
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initView();
        setupData();
    }

    private void setupData() {
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String des = "湿度onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String des = "湿度onHiddenChanged--->" + hidden;

        // isVisible starts true, as the fragment shows until it is first hidden, and changes
        // only here. Data received while hidden is held as pending.
        isVisible = !hidden;

        // 若可见 且 有待更新数据
        if (isVisible && toRenderData) {
            // The flag is cleared before drawing, so a later re-show without new data does not
            // redraw the same value.
            toRenderData = false;
            if (humidityView != null){
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 接收 湿度数据
     * @param humidityData 湿度
     */
    public void setHumidityData(String humidityData) {
        String des = "humidityData--->" + humidityData;

        // Only the latest value is kept. Several calls while hidden overwrite each other, and on
        // showing, the view gets just the last one.
        this.humidityData = humidityData;

        // 判断是否渲染到试图上 若渲染 则直接渲染， 否则缓存起来后续更新
        if (isVisible) {
            // The view reference is null until onCreateView has run initView.
            if (humidityView != null){
                humidityView.setHumidityData(humidityData);
            }
        } else {
            toRenderData = true;
        }
    }
}
