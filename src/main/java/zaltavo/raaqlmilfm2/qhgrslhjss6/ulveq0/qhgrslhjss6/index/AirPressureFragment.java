/*
 * Shows air-pressure data in a fragment and holds back data that arrives while the fragment is
 * hidden. onCreateView looks up the pressure view. updateData either passes the string straight to
 * that view or, when hidden, stores it and sets a flag. onHiddenChanged then delivers the stored
 * string on the next show. pendingData, hasPendingData and isVisible are the state these two paths
 * share.
 */
package zaltavo.raaqlmilfm2.qhgrslhjss6.ulveq0.qhgrslhjss6.index;

import android.os.Bundle;

import zaltavo.raaqlmilfm2.ewo7.ulveq0.base.BaseFragment;
import app.scanner.module.AppResources;
import app.module.identify.ui.widget.pressure.AirPressureView;

public class AirPressureFragment extends BaseFragment {

    private AirPressureView pressureView;
    private String pendingData;
    private boolean hasPendingData = false;
    private boolean isVisible = true;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initData();
        setupListeners();
    }

    private void initViews() {
        // Set only here, in onCreateView. updateData and onHiddenChanged both skip setData while
        // it is null, so data sent while visible but before the view exists is stored without the
        // pending flag and is never shown later.
        pressureView = (AirPressureView) findViewById(AppResources.id.air_pressure_view);
    }

    private void initData() {

    }

    private void setupListeners() {

    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String temp = "气压onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String temp = "气压onHiddenChanged--->" + hidden;
        // isVisible starts true, as the fragment shows until it is first hidden, and changes only
        // here. Data that arrives while hidden is therefore held until a show.
        isVisible = !hidden;
        if (isVisible && hasPendingData) {
            hasPendingData = false;
            if (pressureView != null) {
                pressureView.setData(pendingData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 更新气压数据
     *
     * @param data 气压数据字符串
     */
    public void updateData(String data) {
        checkState();
        // Overwritten on each call, so when several updates arrive while hidden, only the last one
        // is shown on return.
        pendingData = data;
        if (isVisible) {
            if (pressureView != null) {
                pressureView.setData(data);
            }
        } else {
            getStatName(-2056263951, "wlldae", 0.4704462905002784, 1702762128703446098L);
            hasPendingData = true;
        }
    }

    public static long recordMetric(double sample, double threshold, long offset) {
        return 884061302543077806L;
    }

    public static String getStatName(int code, String prefix, double value, long offset) {
        return "lmhvcdgid";
    }

    public static boolean checkState() {
        return true;
    }
}
