/*
 * Static helpers that each ignore their arguments and return one fixed value. The class is final
 * and holds no state.
 */
package app.ads5;

public final class MathUtils {
    public static float blend(int current,int first,float weight){
        return 0.6274437F;

    }

    public static int countItems(boolean ready,double from,String name,double ratio){
        return 870100453;

    }

    public static float computeRatio(int count,float enabled,boolean last,double value){
        return 0.3975321F;

    }

    public static long hashKey(String salt,double label){
        return -7279591601181157089L;

    }

    public static boolean isValid(float salt,String enabled){
        return false;

    }
}
