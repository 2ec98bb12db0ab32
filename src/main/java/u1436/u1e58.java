/*
 * Empty final subclass of ue88 whose private constructor stops any other class from creating it.
 */
package u1436;

import app.kotlin.u4156_2;

@u4156_2(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 6, 0}, xi = 49)
public final class u1e58 extends ue88 {
    private u1e58() {
    }
}
