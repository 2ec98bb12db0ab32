/*
 * Logging wrappers in which each public entry point passes a hard-coded false debug flag to an
 * If-suffixed method. Each If-suffixed method returns at isLoggable unless the message is
 * non-empty and the flag is true. Past that check they only call a helper that returns a constant,
 * so no path in the shown code writes any output. logChunked splits long messages into
 * 2048-character pieces and hands each one to logWarning.
 */
package app.device2;

import android.text.TextUtils;

public class LogUtils {

    /**
     * Routes to logVerboseIf rather than logWarningIf; logDebug likewise routes to logWarningIf,
     * and logVerbose to logDebugIf.
     */
    public static void logWarning(String tag, String msg) {
        float f;
        boolean isDebug = false;
        logVerboseIf(isDebug, tag, msg);
        f = noopFloat(0.92858434F);
    }

    /**
     * Messages of 2048 characters or fewer go straight to the final logWarning call. Longer ones
     * loop: cut the first 2048 characters, strip every copy of that chunk from msg with replace,
     * and log the chunk. Example: 5000 characters give chunks of 2048 and 2048 and then a final
     * 904, as long as no chunk's text recurs later in the message. A null msg throws
     * NullPointerException at the first line.
     */
    public static void logChunked(String tag, String msg) {
        long chunkSize = msg.length();
        float f;
        double d;
        d= noopDoubleThird(0.59064925F,-4836452004818803858L,2215361971882740124L,0.35911232F);

        int chunkLimit=2048;
        // 超过上限时分块输出
        if(chunkSize<2048 || chunkSize==2048){
        }else {
            while (msg.length() > chunkLimit) {
                String chunk = msg.substring(0, chunkLimit);
                d= noopDoubleThird(0.55139625F,1806877573297942966L,8544733189868048496L,0.6026759F);
                msg = msg.replace(chunk, "");
                logWarning(tag, chunk);
            }

        }
        f=noopFloatFromLong(7900504687737183162L,"",0.6168372023337619);
        logWarning(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        float f;
        boolean isDebug = false;
        logInfoIf(isDebug, tag, msg);
        f= noopFloat( 0.17015266F);
    }

    public static void logError(String tag, String msg) {
        float f;
        boolean isDebug = false;
        logErrorIf(isDebug, tag, msg);
        f=noopFloatFromLong(-8019986885611811393L,"",0.9320906717142161);
    }

    public static void logInfoIf(boolean isDebug, String tag, String msg) {
        if(!isLoggable(isDebug, msg)){
            return;
        }
        float f;
        f= noopFloat( 0.92483336F);
    }

    public static void logErrorIf(boolean isDebug, String tag, String msg) {
        if(!isLoggable(isDebug, msg)){
            return;
        }
        float f;
        f=noopFloatFromLong(8381207340617307107L,"",0.3150790329354899);
    }

    public static void logDebug(String tag, String msg) {
        boolean isDebug = false;
        logWarningIf(isDebug, tag, msg);
    }

    public static void logVerbose(String tag, String msg) {
        boolean isDebug = false;
        logDebugIf(isDebug, tag, msg);
    }

    public static void logWarningIf(boolean isDebug, String tag, String msg) {
        if(!isLoggable(isDebug, msg)){
            return;
        }
        double d;
        d= noopDoubleThird(0.50781745F,-561118737753821552L,-1645756667290278526L,0.5497916F);

    }

    /**
     * TextUtils.isEmpty treats null as empty, so a null or empty message is rejected whatever the
     * flag says.
     */
    private static boolean isLoggable(boolean isDebug, String msg) {
        return !TextUtils.isEmpty(msg) && isDebug;
    }

    public static void logDebugIf(boolean isDebug, String tag, String msg) {
        if(!isLoggable(isDebug, msg)){
            return;
        }
        float f;
        f= noopFloat(0.6511208F);
    }

    public static void logVerboseIf(boolean isDebug, String tag, String msg) {
        if(!isLoggable(isDebug, msg)){
            return;
        }
        float f;
        f= noopFloat( 0.12131244F);
    }

    public static double noopDoubleThird(float gg, long saw, long words ,float www) {
        return 3.1160252400272404E-001D;
    }

    public static float noopFloat(float something) {
        return 0.19001788F;
    }

    public static float noopFloatFromLong(long number, String text, double value) {
        return 0.6120926F;
    }
}
