package app.ads.callback2;

/**
 * 广告相关的回调的总的父接口，用于加载广告等
 */
public interface AdCallbackMarker {
}
