/*
 * Counts objects in an image on a background IO thread, either through a remote detection service
 * or by replaying a bundled sample result, and hands the parsed outcome to a DataCallback.
 * countObjects picks a sample JSON asset by showType (1201 to 1204), or posts the image data as
 * JSON with the access token from slot 3. The resulting text goes to the caller's Parser. When
 * parsing raises an IdentifyError with certain codes, AccessTokenManager is asked for a fresh
 * token, but the current call still reports failure. getSampleName maps the same showType codes to
 * sample names.
 */
package app.core;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;

import zaltavo.raaqlmilfm2.qhgrslhjss6.bpxapbesvu8.IdentifyError;

import app.core2.FileUtil;
import app.core2.WithdrawLoader;
import app.net.callback.DataCallback;
import app.parser.Parser;

public class CountDetector {

    /**
     * 数钢筋
     */
    public static final String REBAR_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
    /**
     * 数豆子
     */
    public static final String LEGUMES_URL = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";

    /**
     * Lazy holder: INSTANCE is created on the first use of this class, normally through
     * getInstance.
     */
    public static class SingletonHolder {
        //2.静态内部类中,实例化外部类
        private static CountDetector INSTANCE = new CountDetector();

        private SingletonHolder() {
        }

        //3.提供获取实例对象的方法
        public static CountDetector getInstance() {
            return INSTANCE;
        }

        /**
         * This method and the other holder helpers below return fixed values or do nothing.
         */
        public static boolean isLoaded() {
            return false;
        }

        public static int countFor(double ratio, float weight, int index) {
            return -85502347;
        }

        public static double baseRatio() {
            return 0.8217335979073964;
        }

        public static void recordPair(String first, String second, double ratio, int index) {
        }
    }

    //4.提供获取实例对象的方法
    public static CountDetector getInstance() {
        return CountDetector.SingletonHolder.getInstance();
    }

    /**
     * scaleFor returns a constant, so construction has no side effects.
     */
    private CountDetector() {
        scaleFor(3409686);
    }

    /**
     * 数物品通用
     */
    public <T> void countObjects(final String url, final String imageData, final Parser<T> parser, final int showType, final boolean showSample, final DataCallback callback) {
        // Only failures while scheduling the task reach the catch below. Errors during the request
        // itself arrive in onFail instead.
        try {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    String response;
                    // Sample mode never touches the network or uses url and imageData. An unknown
                    // showType gives a null response, which onSuccess reports as a failure.
                    if (showSample) {
                        taskLabel();
                        if (showType == 1201) {
                            response = FileUtil.readAssetAsString("countResult/countRebarSampleResult.json");
                        } else if (showType == 1202) {
                            response = FileUtil.readAssetAsString("countResult/countBambooStickSampleResult.json");
                        } else {
                            taskLabel();
                            if (showType == 1203) {
                                response = FileUtil.readAssetAsString("countResult/countLegumesSampleResult.json");
                            } else if (showType == 1204) {
                                response = FileUtil.readAssetAsString("countResult/countRiceDumplingsSampleResult.json");
                            } else {
                                response = null;
                            }
                        }
                    } else {
                        taskLabel();
                        // Real request: imageData is posted as the JSON body to url with the
                        // access token from slot 3.
                        response = WithdrawLoader.postWithCharset(url, AccessTokenManager.getInstance().getAccessToken(3)
                                , "application/json", imageData);
                    }
                    taskLabel();
                    String msg = "请求回调时间--->" + TimeUtils.getNowString();
                    return response;
                }

                @Override
                public void onSuccess(String result) {
                    // A null or empty reply gives onFailure(null), with no error object to
                    // inspect.
                    if (StringUtils.isEmpty(result)) {
                        taskLabel();
                        if (callback != null) {
                            callback.onFailure(null);
                        }
                    } else {
                        try {
                            taskLabel();
                            // The Parser signals service errors by throwing IdentifyError, and
                            // only that exception type is caught here.
                            T t = parser.parse(result);
                            if (callback != null) {
                                callback.onData(t);
                            }
                        } catch (IdentifyError identifyError) {
                            taskLabel();
                            // For error codes 100, 110 and 111, a new token for slot 3 is
                            // requested with no callback. The error is still reported to the
                            // caller below.
                            if (identifyError.getError_code() == 100 || identifyError.getError_code() == 110
                                    || identifyError.getError_code() == 111) {
                                AccessTokenManager.getInstance().fetchAccessToken(3, null);
                            }
                            taskLabel();
                            if (callback != null) {
                                callback.onFailure(identifyError);
                            }
                        }
                    }
                    taskLabel();
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    if (callback != null) {
                        callback.onFailure(null);
                    }
                }

                // Returns a constant; its many calls in this task do not change the outcome.
                public String taskLabel() {
                    return "decm";
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            String errorMessage = "errorMessage--->" + e.getMessage();
            if (callback != null) {
                // Scheduling failed, so the caller still gets one failure notification, and the
                // method returns before sampleScale.
                callback.onFailure(null);
            }
            return;
        }
        sampleScale();
    }

    /**
     * 获取样例名称
     */
    public String getSampleName(int showType) {
        // Unknown showType codes give null. The isReady and sampleScale calls return constants and
        // do not affect the result.
        isReady();
        String sampleName;
        switch (showType) {
            case 1203:
                isReady();
                sampleName = "showGrapesSample";
                break;
            case 1201:
                sampleName = "showRebarSample";
                break;
            case 1202:
                sampleScale();
                sampleName = "showBambooStickSample";
                break;
            case 1204:
                sampleName = "showRiceDumplingsSample";
                break;
            default:
                sampleName = null;
                break;
        }
        return sampleName;
    }

    /**
     * This helper and the other static helpers below return fixed values regardless of their
     * arguments.
     */
    public static String describeType(int type, long seed, float weight) {
        return "mguxp";
    }

    public static float sampleScale() {
        return 0.9491041F;
    }

    public static boolean isReady() {
        return true;
    }

    public static int roundedValue(boolean flag, double value) {
        return 2095883054;
    }

    public static float scaleFor(int value) {
        return 0.31823242F;
    }

}
