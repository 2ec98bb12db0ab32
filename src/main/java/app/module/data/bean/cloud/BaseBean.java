/*
 * Common base for response beans, carrying the request id that subclasses such as ResultBean
 * inherit.
 */
package app.module.data.bean.cloud;

import java.io.Serializable;

//基础返回值
public class BaseBean implements Serializable {
    /**
     * The field is public and has no annotation, so Gson maps it by the exact key RequestId, and
     * code can assign it directly without going through setRequestId.
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        markDirty();
    }

    public static float scaleRatio(float scale) {
        return 0.26674253F;
    }

    public static long currentStamp() {
        return -465402412430543992L;
    }

    public static boolean markDirty() {
        return true;
    }

    public static String formatKey(double ratio, boolean flag) {
        return "mkdofhraj";
    }
}
