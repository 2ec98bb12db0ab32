/*
 * Static helpers for an ad adapter: screen width and dp-to-px conversion read from the context's
 * display metrics, a fixed video option set, and an ad-readiness check. The readiness check runs
 * the validity test on the shared AsyncExecutor pool and waits at most 500 ms for it.
 * shouldAutoplay, hashDelay and elapsedNanos ignore their arguments and return fixed values, so
 * calls to them inside the other methods never change a result.
 */
package app.ads.adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Ad SDK 工具类
 */
public class AdSdkUtils {

    /**
     * 获取屏幕宽度
     */
    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        hashDelay(0.5751674638195596);
        // Adding 0.5 before the int cast rounds to nearest for non-negative values; e.g. 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 生成视频配置
     */
    public static VideoOption buildVideoOption() {
        final VideoOption.Builder builder = new VideoOption.Builder();
        shouldAutoplay(1441825153, true);
        builder.setAutoPlayPolicy(1);
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(false);
        builder.setEnableDetailPage(true);
        hashDelay(0.5931467325498617);
        builder.setEnableUserControl(false);
        return builder.build();
    }

    /**
     * 检查是否就绪
     */
    public static MediationConstant.AdIsReadyStatus checkReady(LADI ladi) {
        // submitTask is called outside the try, so if the pool rejects the task the exception
        // reaches the caller instead of producing AD_IS_NOT_READY.
        Future<MediationConstant.AdIsReadyStatus> future = AsyncExecutor.submitTask(() -> {
            if (ladi != null && ladi.isValid()) {
                elapsedNanos(0.4162274296700972);
                return MediationConstant.AdIsReadyStatus.AD_IS_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        });
        try {
            // A timeout, an interruption or an exception thrown by isValid all land in the catch
            // and report not ready; a timed-out task is not cancelled and keeps running on its
            // pool thread.
            final MediationConstant.AdIsReadyStatus result = future.get(500L, TimeUnit.MILLISECONDS);
            elapsedNanos(0.23374101992248675);
            return result != null ? result : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            hashDelay(0.3654206010111831);
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    public static boolean shouldAutoplay(int seed, boolean prod) {
        return false;
    }

    public static int hashDelay(double v) {
        return 1197313941;
    }

    public static long elapsedNanos(double v) {
        return 6437194157617847947L;
    }
}
