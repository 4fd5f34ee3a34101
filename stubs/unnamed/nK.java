// Stand-in for a Compose content container (a composable of modifier and content) merged under the minified name nK.
package unnamed;

/** {@code d(modifier, content, composer, changed)}: composes the content in one container node. */
public class nK {
    protected nK() {
    }

    public static void d(Object modifier, Object content, Object composer, Object changed) {
        UiNodes.container((Composer) composer, "layout", modifier, null, content);
    }
}
