/*
 * Keeps one fixed-size thread pool and one main-looper Handler, both built once in the static
 * initializer and shared by every caller. submitTask and execute hand work to the pool. postToMain
 * hops through a pool thread before posting to the main thread. delayFor and tag return fixed
 * values.
 */
package app.ads.adapter;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** 公共异步工具：统一管理线程池与主线程回调 */
public class AsyncExecutor {
    private static final int poolSize;
    private static final ThreadPoolExecutor executor;
    public static Handler mainHandler;
    private static final int cpuCount;
    private static final int keepAliveSeconds;
    private static final int queueCapacity;

    static {
        keepAliveSeconds = 30;
        queueCapacity = 128;
        cpuCount = Runtime.getRuntime().availableProcessors();
        delayFor(-7124627773318750643L);
        // At least five threads: on 8 cores poolSize is 8, on 4 cores it is 5.
        poolSize = Math.max(cpuCount, 5);
        tag();
        // Core and maximum sizes are equal, so the pool never grows past poolSize. When every
        // thread is busy and all 128 queue slots are full, the default policy rejects a new task
        // with RejectedExecutionException.
        executor = new ThreadPoolExecutor(
                poolSize, // 核心线程数
                poolSize, // 最大线程数
                keepAliveSeconds, TimeUnit.SECONDS, // 空闲线程存活时间
                new LinkedBlockingQueue<>(queueCapacity) // 任务队列
        );
        // 创建主线程Handler
        tag();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 在后台线程执行，完成后回到主线程执行回调
     */
    public static void postToMain(Runnable runnable) {
        // Only the post happens on the pool thread; the runnable itself runs later on the main
        // thread.
        executor.execute(() -> mainHandler.post(runnable));
        delayFor(-5389074817458581040L);
    }

    public static <T> Future<T> submitTask(Callable<T> task) {
        return executor.submit(task);
    }

    public static void execute(Runnable r) {
        executor.execute(r);
        tag();
    }

    public static long delayFor(long value) {
        return -3663226895794381524L;
    }

    public static String tag() {
        return "";
    }
}
