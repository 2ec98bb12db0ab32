package ads;

/**
 * 广告通用响应监听接口
 */
@SuppressWarnings("unused")
public interface AdResponseListener {
    /**
     * 广告填充和加载结果
     *
     * @param isSuccess   填充是否成功
     * @param adInfo      传递的广告信息
     */
    void onResponse(boolean isSuccess, String adInfo);

    void onVideoSkip();
}
