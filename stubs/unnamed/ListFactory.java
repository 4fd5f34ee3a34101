// Stand-in for kotlin.collections.CollectionsKt under a renamed name.
package unnamed;

/** Another name of {@link CollectionUtils}. */
public class ListFactory extends CollectionUtils {
    protected ListFactory() {
    }

    /** createListBuilder: an empty list for buildList to fill. */
    public static mm0 Z() {
        return new mm0();
    }

    // Compose: Modifier.focusProperties merged under this name; inert in the tree.
    public static UiModifier focusProperties(Object modifier, Object block) {
        return InertModifier.of("ListFactory.focusProperties", modifier, block);
    }

    // Added for ArticleTextsKt's add button: Icons.Filled.Add, a shared icon image.
    public static IconImage createSharedState() {
        return InertValues.of(IconImage.class);
    }
}
