/*
 * Wraps one DialogSpec as the update flow's dialog screen; two slots holding equal specs are equal
 * and hash alike, since equals and hashCode defer to the spec.
 */
package unnamed;

/** The update flow shows the dialog {@link #spec} describes. */
public final class DialogSlot implements FlowScreen {
    public final DialogSpec spec;

    public DialogSlot(DialogSpec spec) {
        // A null spec is refused here, so equals and hashCode can call the spec without a null
        // check.
        Intrinsics.A(spec, "spec");
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof DialogSlot && spec.equals(((DialogSlot) other).spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }

    @Override
    public String toString() {
        return "DialogSlot(spec=" + spec + ")";
    }
}
