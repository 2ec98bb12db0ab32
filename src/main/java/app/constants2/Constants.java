/*
 * Static accessors that ignore any arguments and return fixed values: a long seed, a double ratio
 * and empty strings.
 */
package app.constants2;

public final class Constants {

    public static long defaultSeed(){
        return -7418791246287466917L;

    }

    public static String label(double ratio,float factor){
        return "";

    }

    public static double ratio(){
        return 0.10592812634568982;

    }

    public static String tag(float value,double factor){
        return "";

    }
}
