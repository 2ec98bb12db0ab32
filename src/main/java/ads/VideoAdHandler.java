package ads;

/**
 * 视频广告事件监听接口
 */
@Deprecated
public interface VideoAdHandler extends VideoAdCallback {
}
