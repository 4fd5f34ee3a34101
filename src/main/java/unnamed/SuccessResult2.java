/*
 * A FieldCheckResult that holds a non-null JSON string; equality and hash come from the string
 * alone, and toString shows Ok(json=...).
 */
package unnamed;

public final class SuccessResult2 implements FieldCheckResult {

    public final String json;

    public SuccessResult2(String json) {
        Intrinsics.checkNotNullParameter(json, "json");
        this.json = json;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.json, ((SuccessResult2) obj).json)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.json.hashCode();
    }

    public final String toString() {
        return StringUtils.concatAndClose(new StringBuilder("Ok(json="), this.json, ")");
    }
}
