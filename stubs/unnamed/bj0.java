// Stand-in for androidx.compose.runtime.Updater under a minified holder name.
package unnamed;

/** The minified holder of the {@link Updater} helpers ({@code x} set, {@code s} key hash, {@code u} init). */
public final class bj0 extends Updater {
    private bj0() {
    }

    /** R8 merged kotlin.ResultKt into this class: throwOnFailure under its minified name. */
    public static void A(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** R8 merged kotlin.ResultKt into this class: createFailure under its minified name. */
    public static Object j(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A content container: composes {@code content} in one node. */
    public static void a(Object modifier, Object content, Object composer, Object changed) {
        UiNodes.container((Composer) composer, "layout", modifier, null, content);
    }

    /** A content container: composes {@code content} in one node. */
    public static void b(Object modifier, Object content, Object composer, Object changed) {
        UiNodes.container((Composer) composer, "layout", modifier, null, content);
    }

    /** {@code Modifier.scale(scale)}: inert. */
    public static UiModifier w(Object modifier, Object scale) {
        return InertModifier.of("bj0.w", modifier, scale);
    }
}
