/*
 * Folds each int it receives into a shared 16-bit rolling hash kept in an Ref.IntRef.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import java.util.function.IntConsumer;

public final class HashingIntConsumer implements IntConsumer {
    public final Ref.IntRef state;

    public HashingIntConsumer(Ref.IntRef intHolder) {
        this.state = intHolder;
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int charValue) {
        Ref.IntRef intHolder = this.state;
        // Multiplies by 31, adds, then keeps the low 16 bits; from 0, accepting 65 then 66 gives
        // 65, then 65*31+66 = 2081.
        intHolder.element = ((intHolder.element * 31) + charValue) & 65535;
    }
}
