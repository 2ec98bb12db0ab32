/*
 * Kotlin facade class that exposes the precondition and assertion helpers through its superclass;
 * its private constructor prevents instances.
 */
package app.kotlin;

@Metadata(d1 = {"kotlin/PreconditionsKt__AssertionsJVMKt", "kotlin/PreconditionsKt__PreconditionsKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class PreconditionsKt extends PreconditionsKt__PreconditionsKt {
    private PreconditionsKt() {
    }
}
