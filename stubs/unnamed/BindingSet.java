// Stand-in for Guava's ImmutableSet.construct under the renamed name the Kotlin graph uses.
package unnamed;

/** Builds a multibound set for the component; hands on to {@link FrozenSet#construct}. */
public final class BindingSet {
    private BindingSet() {
    }

    public static FrozenSet of(int count, Object... elements) {
        return FrozenSet.construct(count, elements);
    }
}
