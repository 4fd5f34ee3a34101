/*
 * PickerOutcome carrying a reason string, null-checked at construction; equality and hash depend
 * on the reason alone, and it prints as "NeedsPicker(reason=…)".
 */
package unnamed;

public final class NeedsPicker implements PickerOutcome {
    public final String reason;

    public NeedsPicker(String reason) {
        Cd0.A(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedsPicker)) {
            return false;
        }
        return Cd0.u(this.reason, ((NeedsPicker) other).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NeedsPicker(reason=");
        return StringUtils.t(sb2, this.reason, ")");
    }
}
