// Stand-in for Compose members merged under the renamed name UnitHelper: Modifier.size(dp), as the add-source form's connect row calls it.
package unnamed;

/** Compose members of UnitHelper; members of other libraries merged under this name are not here. */
public class UnitHelper {
    protected UnitHelper() {
    }

    /** {@code modifier.size(size)}; the tree lays nothing out, so it is inert. */
    public static UiModifier size(Object modifier, float size) {
        return InertModifier.of("UnitHelper.size", modifier, size);
    }
}
