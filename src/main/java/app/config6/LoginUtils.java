/*
 * Login helpers that ignore their arguments: hash, ratio, score and seed each return a fixed
 * constant, logLogin has an empty body, and getClassName returns LoginService's name.
 */
package app.config6;

public final class LoginUtils {

    public static long computeLoginHash(String type) {
        return -486964425820078693L;
    }

    public static float computeLoginRatio(float a, float b, String tag, int c) {
        return 0.40412217F;
    }

    public static void logLogin(String tag) {
    }
    
    public static float computeLoginScore(double seed){
        return 0.060702205F;
    }
    public static String getClassName(LoginService s) {
        return LoginService.class.getName();

    }
    public static long computeLoginSeed(long base,boolean flag,float weight){
        return 996176407290905994L;
    }
}
