// Stand-in for a Compose content container (a composable of modifier and content) merged under the minified name Ii0.
package unnamed;

/** {@code c(modifier, content, composer, changed)}: composes the content in one container node. */
public class Ii0 {
    protected Ii0() {
    }

    public static void c(Object modifier, Object content, Object composer, Object changed) {
        UiNodes.container((Composer) composer, "layout", modifier, null, content);
    }
}
