package unnamed;

/** A full-screen page: a "screen" node holding its content. */
public abstract class ScreenScaffold {
    /** The page with {@code content}; {@code captureKeys} as the rail scaffold's (not used by the tree). */
    public static final void Scaffold(boolean captureKeys, Dx content, Xy composer, int changed) {
        composer.b0(-1044116519);
        UiNodes.container(composer, "screen", null, null, content);
        composer.p(false);
    }

    /** The settings screen's call of the same page: {@code flag} (false there) is not used. */
    public static void content(boolean flag, Object content, Composer composer, int changed) {
        UiNodes.container(composer, "screen", null, null, content);
    }
}
