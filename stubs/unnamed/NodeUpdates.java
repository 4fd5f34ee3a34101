// Stand-in for androidx.compose.runtime.Updater under a renamed holder name.
package unnamed;

/** Another holder name of the {@link Updater} helpers. */
public final class NodeUpdates extends ComposeNodeKeys {
    private NodeUpdates() {
    }

    /** Sets the key hash with {@code setter}, then runs {@code init} on the node. */
    public static void setCompositeKeyHashAndInit(Composer composer, Object keyHash, Object setter, Object init, Object unused) {
        set(composer, setter, keyHash);
        apply(composer, init);
    }
}
