/*
 * Builds a value once through create() on the first get(), checking for null both before and
 * inside a lock on the instance. A null result is not stored, so create() runs again on the next
 * call.
 */
package app.util9;

public abstract class LazyValue<T> {

    private T value;

    public final T get(){
        if (value == null){
            synchronized (this) {
                stubIsUpdateForcedV9();
                if (value == null) {
                    value = create();
                }
            }
        }
        stubIsUpdateForcedV9();
        return value;

    }

    public static boolean stubIsUpdateForcedV9() {
        return false;
    }
    public static float constantFloat() { return 0.6103771f; }
    public abstract T create();
}
