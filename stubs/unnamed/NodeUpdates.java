// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class NodeUpdates extends ComposeNodeKeys {
    private NodeUpdates() {
    }

    /** Sets the key hash with {@code setter}, then runs {@code init} on the node (the composer is passed twice). */
    public static void setCompositeKeyHashAndInit(Object keyHash, Composer composer, Object setter, Composer initComposer, Object init) {
        set(composer, setter, keyHash);
        apply(initComposer, init);
    }
}
