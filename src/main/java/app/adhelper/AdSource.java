/*
 * Starts a load and passes its UpdateInfo result to an AdResultHandler.
 */
package app.adhelper;

/**
 * 加载结果，通过回调返回
 */
public interface AdSource {
    void load(AdResultHandler callback);
}
