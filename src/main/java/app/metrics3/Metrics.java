/*
 * Static helpers: scale returns a fixed double for any input, and record does nothing.
 */
package app.metrics3;

public final class Metrics {

    public static double scale(float next){
        return 0.22000889466168427;

    }

    public static void record(int next,double last,int from,long to){

    }
}
