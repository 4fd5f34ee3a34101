// Stand-in for Guava's ImmutableSet.of() as the component's empty multibindings use it, under its renamed name.
package unnamed;

/** The set bound by an @Multibinds declaration with no contributions. */
public final class Multibindings {
    private Multibindings() {
    }

    public static FrozenSet emptySet() {
        return ArrayFrozenSet.EMPTY;
    }
}
