/*
 * A mutable box around one int that callers can share and change by reference.
 */
package composition;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class IntHolder {
    public int element;

    public IntHolder(int element) {
        this.element = element;
    }

    @Override
    public final String toString() {
        int value = this.element;
        int hashCode = hashCode();
        CharsKt.checkRadix(16);
        // The radix-16 text is signed: element 5 with a hash of 255 gives "IntRef(element =
        // 5)@ff", and a negative hash keeps its minus sign.
        String hashHex = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(hashHex, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + value + ")@" + hashHex;
    }
}
