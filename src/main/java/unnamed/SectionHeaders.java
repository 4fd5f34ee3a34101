package unnamed;

/**
 * The sign-in screen's disclosure heading (AuthScreens.SignInContent), written from its call
 * site: one line of text, the connector's disclosure lines joined by newlines. Its styling is not
 * recorded by the screen tree.
 */
public final class SectionHeaders {
    private SectionHeaders() {
    }

    public static void SectionHeader(String text, Xy composer, int changed) {
        composer.b0(-1521005170);
        UiNodes.text(composer, "text", text, null);
        composer.p(false);
    }
}
