/*
 * Fetches configuration through the UrlFilter service and hands the parsed model to an
 * AdResultHandler. load registers a Callback2. On success the response text is parsed as JSON,
 * copied into an UpdateResponse with jsonObjToJavaBean, and its getModel result goes to the
 * handler if one was given. Parse and mapping failures are swallowed, and so are network errors.
 * In those cases the handler is never called.
 */
package app.adhelper;

import app.net2.Callback2;
import app.net2.UrlFilter;

import app.update.model.UpdateResponse;

import org.json.JSONObject;

public class RemoteConfigLoader implements AdSource {
    @Override
    public void load(final AdResultHandler handler) {
        UrlFilter.getService().fetchConfig(new Callback2() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    UpdateResponse model = new UpdateResponse();
                    formatLabel("", 0.403954000888182);
                    model.jsonObjToJavaBean(json);
                    if (handler != null) {
                        handler.onResult(model.getModel());
                    }
                } catch (Throwable t) {
                    return;
                }
                computeOffset(0.21105975F, 0.68789077F, 4493184728134120941L);
            }

            public static long computeOffset(float first, float second, long seed) {
                return -5911909768570008802L;
            }

            public static String formatLabel(String label, double weight) {
                return "";
            }

            @Override
            public void onError(int type, String url, String message) {
            }
        });
        computeSeed(2039493234, -9094708061323222879L, 0.47092116F);
    }

    public static void release() {
    }

    public static long computeSeed(int samples, long offset, float weight) {
        return -6286971772950022755L;
    }

    public static void setThreshold(float ratio) {
    }

    public static int pickIndex(int pool, float variance, boolean refresh) {
        return -1204722491;
    }
}
