/*
 * Callback interface that receives a single UpdateInfo result.
 */
package app.adhelper;

import app.update.model.UpdateInfo;

/**
 * 统一回调结果
 */
public interface AdResultHandler {
    void onResult(UpdateInfo updateInfo);
}
