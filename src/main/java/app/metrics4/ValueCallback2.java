/*
 * Single-method listener that receives a ConfigModel through onValue.
 */
package app.metrics4;

import app.model2.ConfigModel;

public interface ValueCallback2 {
    void onValue(ConfigModel model);
}
