/*
 * Mutable int holder whose toString shows the value and the identity hash in hex, for example
 * "IntRef(element = 3)@1f".
 */
package unnamed;

public final class IntRef {
    public int element;

    public IntRef(int element) {
        this.element = element;
    }

    @Override
    public final String toString() {
        int value = this.element;
        int hashCode = hashCode();
        Assertions.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        Intrinsics.checkNotNullExpressionValue(num, "toString(...)");
        return "IntRef(element = " + value + ")@" + num;
    }
}
