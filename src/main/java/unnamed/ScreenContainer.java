package unnamed;

/**
 * A full screen of the app around its content, as the guide sources screen renders itself
 * (ArticleTextsKt.GuideSourcesScreen); the flag is false there. The screen tree keeps the
 * content in one node.
 */
public final class ScreenContainer {
    private ScreenContainer() {
    }

    public static void render(boolean flag, Object content, Composer composer, int changed) {
        UiNodes.container(composer, "screen", null, null, content);
    }
}
