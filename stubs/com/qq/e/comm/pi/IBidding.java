// Stand-in for the Tencent GDT (YLH) ad SDK (a service not rebuilt): bidding result notices of an ad.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> params);

    void sendLossNotification(Map<String, Object> params);
}
