/*
 * Wraps an int keyboard type code. Equality and hash use the code alone, and toString gives the
 * code's name.
 */
package unnamed;

public final class KeyboardType {
    public final int value;

    public KeyboardType(int value) {
        this.value = value;
    }

    public static final boolean sameCode(int first, int second) {
        return first == second;
    }

    public static String typeName(int code) {
        // Codes 0 to 9 map to names, for example 3 to "Number" and 9 to "Decimal"; every other
        // value, such as 10 or -1, gives "Invalid".
        return sameCode(code, 0) ? "Unspecified" : sameCode(code, 1) ? "Text" : sameCode(code, 2) ? "Ascii" : sameCode(code, 3) ? "Number" : sameCode(code, 4) ? "Phone" : sameCode(code, 5) ? "Uri" : sameCode(code, 6) ? "Email" : sameCode(code, 7) ? "Password" : sameCode(code, 8) ? "NumberPassword" : sameCode(code, 9) ? "Decimal" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyboardType) && this.value == ((KeyboardType) obj).value;
    }

    @Override
    public final int hashCode() {
        // The hash is the raw code, which matches equals because equals also compares only the
        // code.
        return this.value;
    }

    @Override
    public final String toString() {
        return typeName(this.value);
    }
}
