package app.ads.sdk;

import android.view.View;

import java.util.Map;

/**
 * 从视图收集信息的接口
 */
public interface ViewInfoSource {

    /**
     * 收集目标视图的信息
     * @param targetView 要收集其信息的目标视图
     * @return 包含视图相关数据的信息映射
     */
    Map<String, Object> collectInfo(View targetView);
}
