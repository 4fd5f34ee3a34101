/*
 * Value object wrapping a list built from the constructor's strings. Equality, hashing and text
 * form depend only on that list, so two instances built from the same strings in the same order
 * compare equal.
 */
package unnamed;

import java.util.List;

public final class AllOfCapabilities implements Capability {
    public final List capabilities;

    /**
     * Arguments keep their given order, and list equality is order-sensitive, so ("a", "b") and
     * ("b", "a") give unequal instances.
     */
    public AllOfCapabilities(String... capabilities) {
        this.capabilities = ListUtils.asList(capabilities);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AllOfCapabilities)) {
            return false;
        }

        AllOfCapabilities allOfCapabilities = (AllOfCapabilities) obj;

        if (!Intrinsics.areEqual(capabilities, allOfCapabilities.capabilities)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = capabilities.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "AllOf(capabilities=" + capabilities + ")";
    }
}
