// Stand-in for Compose and lifecycle members merged under the renamed name CommonHelpers: the members whose meaning is known from their callers.
package unnamed;

/** Members of CommonHelpers; members of other libraries merged under this name are not here. */
public class CommonHelpers {
    /** {@code RectangleShape}. */
    public static final P81 rectangleShape = InertValues.of(P81.class);

    /** {@code createHiltViewModelFactory(owner)}: the owner's default factory (Hilt's in a Hilt activity), as {@link Bd0#n}. */
    public static h12 defaultViewModelFactory(Object owner, Composer composer) {
        return Bd0.n((ScopeProvider) owner, composer);
    }

    protected CommonHelpers() {
    }
}
