// Stand-in for the "mg" ad SDK's statistics callbacks (a service not rebuilt): what its reporter tells a listener.
package stats;

public interface StatsListener {
    void onCreated(long time);

    void onDestroyed(long time);

    void onInfo(String msg);
}
