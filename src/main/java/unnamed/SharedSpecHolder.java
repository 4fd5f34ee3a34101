/*
 * Builds one AnchorSource when the class loads; its fallback is created only if ImageLoader
 * reports available, and is null otherwise.
 */
package unnamed;

public final class SharedSpecHolder {
    public static final AnchorSource sharedInstance;

    static {
        AnchorSource anchorSource = new AnchorSource(28, false);
        anchorSource.fallback = ImageLoader.isAvailable() ? anchorSource.createDefault() : null;
        sharedInstance = anchorSource;
    }
}
