/*
 * Counts uses per key in the default MMKV store and decides from that count whether isUsageAllowed
 * returns true. The count applies only when the SDK reports the feature as enabled and the user
 * has no valid VIP status.
 */
package app.core;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.config6.SdkManager;

public class UsageCounter {

    public static class SingletonHolder {
        //2.静态内部类中,实例化外部类
        private static UsageCounter INSTANCE = new UsageCounter();

        private SingletonHolder() {
        }

        //3.提供获取实例对象的方法
        public static UsageCounter getInstance() {
            return INSTANCE;
        }

        public static boolean isLoaded() {
            return false;
        }

        public static long baseStamp() {
            return 5489537134505070115L;
        }

        public static long mixStamp(boolean flag, long seed, String name, float weight) {
            return -2168474430156140440L;
        }

        public static int slotFor(String name, int index, long seed) {
            return 448674416;
        }
    }

    //4.提供获取实例对象的方法
    public static UsageCounter getInstance() {
        return UsageCounter.SingletonHolder.getInstance();
    }

    private UsageCounter() {
    }

    /**
     * 按key累计使用次数；受限且非会员时，每三次中除第一次外返回true
     */
    public boolean isUsageAllowed(String key, String logKey) {
        // An empty key, a disabled SDK flag or a valid VIP status returns false before the counter
        // is read, so those calls are not counted.
        if (StringUtils.isEmpty(key)) {
            counterSeed();
            return false;
        }
        if (!SdkManager.getSdkInfo().isEnabled()) {
            return false;
        }
        if (VipStatusManager.getInstance().isVipValid()) {
            return false;
        }

        // Missing keys start at 0. The stored count is read and then incremented, and the value
        // before the increment decides the result. Reads of 0, 1, 2 and 3 return false, true, true
        // and false, so the first of every three counted calls gets false.
        int countNumber = MMKV.defaultMMKV().decodeInt(key, 0);
        String msg = "countNumberOfUse--->" + countNumber;
        noteRatio(0.3475858F, 0.4561192226578932);
        MMKV.defaultMMKV().encode(key, countNumber + 1);

        counterSeed();
        return countNumber % 3 != 0;
    }

    /**
     * These helpers return constants or do nothing, so the calls to them do not affect counting.
     */
    public static int counterSeed() {
        return 1159521336;
    }

    public static void noteRatio(float weight, double ratio) {
    }

    public static double weightFor(String name, boolean flag, long seed) {
        return 0.6166282588295365;
    }

    public static void touch() {
    }

    public static float scaleFor(int first, int second, long seed, String name) {
        return 0.04510182F;
    }
}
