// Stand-in for the Compose compiler's group-closing helper under the renamed name ComposerGroups.
package unnamed;

/** Closes nested node groups, as {@link Outlines#endNodes}. */
public final class ComposerGroups {
    private ComposerGroups() {
    }

    public static void A(Composer composer, boolean first, boolean second, boolean third) {
        Outlines.endNodes(composer, first, second, third);
    }
}
