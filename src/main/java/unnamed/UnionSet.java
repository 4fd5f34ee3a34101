/*
 * Union of two set terms, printed as "(a ∪ b)" using each operand's own toString.
 */
package unnamed;

public final class UnionSet
        implements SetTerm {

    public final SetTerm first;
    public final SetTerm second;

    public UnionSet(
            SetTerm first,
            SetTerm second
    ) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(
            Object obj
    ) {
        if( this == obj ) {
            return true;
        }
        if( !(obj instanceof UnionSet) ) {
            return false;
        }
        UnionSet other = (UnionSet) obj;
        // Operands are matched by position, so (A ∪ B) and (B ∪ A) are not equal.
        return !Intrinsics.areEqual(
                other.first,
                this.first
        ) || !Intrinsics.areEqual(
                other.second,
                this.second
        ) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The hash also depends on order, second * 31 + first, and both operands must be non-null.
        return (this.second.hashCode() * 31) + this.first.hashCode();
    }

    @Override
    public final String toString() {
        return "(" + this.first + " \u222a " + this.second + ")";
    }
}
