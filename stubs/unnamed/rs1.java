// Stand-in for a full-screen material3 surface merged under the minified name rs1 (the container the consent and connection screens put their content in).
package unnamed;

/** A surface node that composes its content slot; the tree keeps what the content shows. */
public final class rs1 {
    private rs1() {
    }

    /** The surface with its content (a composable lambda); the first argument changes nothing the tree shows. */
    public static void a(boolean flag, Object content, Object composer, int changed) {
        UiNodes.container((Composer) composer, "surface", null, null, content);
    }
}
