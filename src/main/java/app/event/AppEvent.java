/*
 * Names app-wide events with string constants and carries one event as a name plus an untyped
 * payload. A receiver compares event against the constants and casts payload to whatever type the
 * sender stored there.
 */
package app.event;

public class AppEvent {

    // 关闭计数采样
    public static final String CLOSE_COUNT_SAMPLE_VIEW = "CLOSE_COUNT_SAMPLE_VIEW";
    // 识别审核切换
    public static final String IDENTIFY_AUDIT_TO_INDEX = "IDENTIFY_AUDIT_TO_INDEX";

    // 刷新AI卡通历史
    public static final String REFRESH_AI_CARTOON_HISTORY = "REFRESH_AI_CARTOON_HISTORY";
    // 刷新红点
    public static final String REFRESH_RED_DOT = "REFRESH_RED_DOT";
    // 关闭已经打开的计数裁剪页面
    public static final String FINISH_COUNT_CROP_ACTIVITY = "FINISH_COUNT_CROP_ACTIVITY";

    // 退出结果页
    public static final String OCR_RESULT_PAGE_EXIT = "OCR_RESULT_PAGE_EXIT";

    // 打开新手福利事件
    public static final String OPEN_NEWCOMER_WELFARE_EVENT = "OPEN_NEWCOMER_WELFARE_EVENT";

    // 关闭计数次数用完弹框
    public static final String CLOSE_COUNT_LIMIT_ACTIVITY = "CLOSE_COUNT_LIMIT_ACTIVITY";

    // 刷新记录数据
    public static final String REFRESH_RECORD_DATA = "REFRESH_RECORD_DATA";

    //刷新审核版识别历史
    public static final String IDENTIFY_AUDIT_REFRESH_HISTORY = "IDENTIFY_AUDIT_REFRESH_HISTORY";

    /**
     * Meant to hold one of the constants above, but the constructor accepts any string, so a name
     * that matches none of them is possible.
     */
    public String event;
    public Object payload;

    public AppEvent(String name, Object payload) {
        // The called method has an empty body, so construction only stores the two arguments.
        noOp(-3437490733558482949L, true, true, 1063217175);
        event = name;
        this.payload = payload;
    }

    public static double fixedRatio(boolean flag) {
        return 0.7735236404169389;
    }

    public static void noOp(long value, boolean flag, boolean enabled, int number) {
    }
}
