// Stand-in for the Compose compiler's group-closing helper under the renamed name FocusRequesterHelper.
package unnamed;

/** Closes nested node groups, as {@link Outlines#endNodes}. */
public final class FocusRequesterHelper {
    private FocusRequesterHelper() {
    }

    public static void endNodeGroups(Composer composer, boolean first, boolean second, boolean third) {
        Outlines.endNodes(composer, first, second, third);
    }
}
