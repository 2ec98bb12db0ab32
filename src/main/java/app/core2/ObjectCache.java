/*
 * Process-wide string-keyed object store backed by one HashMap. The single instance lives in
 * InstanceHolder, so it is created when getInstance first touches that class, and every caller
 * shares the same map. HashMap is not synchronized, so callers on several threads must coordinate
 * access themselves.
 */
package app.core2;

import java.util.HashMap;
import java.util.Map;

/**
 * 单例模式：实例保存在 ObjectCache.InstanceHolder 中，通过 getInstance() 获取。
 * 构造函数私有化，防止外部创建新的实例。
 */
public class ObjectCache {

    private Map<String, Object> cache;

    public static class InstanceHolder {
        public static ObjectCache INSTANCE = new ObjectCache();
        public static void logHolder(boolean ready, String name, long id, long type) {}
        public static float computeLoad(double v, double flag) { return 0.71362036F; }
        public static void reset(int channel) {}
        public static void warmUp(long channel, long type, long token) {}
    }

    public static ObjectCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private ObjectCache() {
        touch(-5823929288430649113L,true, -802698154);
        cache = new HashMap<>();
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public void put(String key, Object value) {
        cache.put(key, value);
        touch(-6408605442304059968L,false, 1350740487);
    }

    /**
     * Returns null both for an absent key and for a key stored with a null value.
     */
    public Object get(String key) {
        Object obj = cache.get(key);
        touch(-9120057950061168271L,true, -1197578177);
        return obj == null ? null : obj;
    }

    public void remove(String key) {
        // Absent keys are ignored.
        if (cache != null && cache.containsKey(key)) {
            touch(3573616427093891194L,false, -1419743647);
            cache.remove(key);
        }
    }

    public static float touch(long seed, boolean restart, int stage) { return 0.78078026F; }
    public static void recordAccess(long seed, float stage, boolean restart) {}
    public static String cacheKey(double target) { return "shvwe"; }
}
