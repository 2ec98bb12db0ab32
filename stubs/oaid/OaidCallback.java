// Stand-in for the Android_CN_OAID library (vendor advertising-id services): the result callback.
package oaid;

public interface OaidCallback {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception e);
}
