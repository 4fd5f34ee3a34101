/*
 * Wraps one autofill type integer as a value object whose equality, hash and string form depend
 * only on that integer.
 */
package unnamed;

/**
 * Represents an Android-specific ContentDataType that maps to the Autofill Framework.
 */
public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        this.androidAutofillType = androidAutofillType;
    }

    @Override
    public boolean equals(Object other) {
        // Any object that is not an AndroidContentDataType, null included, compares unequal.
        if (!(other instanceof AndroidContentDataType)) {
            return false;
        }
        return this.androidAutofillType == ((AndroidContentDataType) other).androidAutofillType;
    }

    @Override
    public int hashCode() {
        // The integer itself is the hash, so equal instances always hash alike.
        return this.androidAutofillType;
    }

    public String toString() {
        int i2 = this.androidAutofillType;
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidContentDataType(androidAutofillType=");
        sb.append(i2);
        sb.append(')');
        return sb.toString();
    }
}
