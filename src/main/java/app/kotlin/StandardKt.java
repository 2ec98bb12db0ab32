/*
 * Kotlin facade class that exposes the standard and synchronized helpers through its superclass;
 * its private constructor prevents instances.
 */
package app.kotlin;

@Metadata(d1 = {"kotlin/StandardKt__StandardKt", "kotlin/StandardKt__SynchronizedKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class StandardKt extends StandardKt__SynchronizedKt {
    private StandardKt() {
    }
}
