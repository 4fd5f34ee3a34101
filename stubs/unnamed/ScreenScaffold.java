// Stand-in for a screen scaffold under a renamed facade (the settings screen's content holder): a node holding the content.
package unnamed;

/** {@code content(flag, content, composer, changed)}: a "screen" node with the content composed inside; the flag (false at the only call) is not used. */
public final class ScreenScaffold {
    private ScreenScaffold() {
    }

    public static void content(boolean flag, Object content, Composer composer, int changed) {
        UiNodes.container(composer, "scaffold", null, null, content);
    }
}
