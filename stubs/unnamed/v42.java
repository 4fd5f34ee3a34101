// Stand-in for Compose members merged under the minified name v42: background/gradient/graphics-layer modifiers, collectAsState, AlertDialog and surfaces.
package unnamed;

/** Members of v42. Modifiers are inert; states come from the served runtime; dialogs and surfaces emit container nodes. */
public class v42 {
    protected v42() {
    }

    /** {@code Modifier.onPlaced}-style callback modifier: inert. */
    public static UiModifier H(Object modifier, Object callback) {
        return InertModifier.of("v42.H", modifier, callback);
    }

    /** {@code Modifier.graphicsLayer(...)}: inert. */
    public static UiModifier J(Object modifier, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
        return InertModifier.of("v42.J", modifier, a1, a2, a3, a4, a5, a6, a7, a8);
    }

    /** {@code AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, ...)}: a dialog node with its slots. */
    public static void a(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object icon, Object title, Object text, Object a7,
            Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object composer, Object a16, Object a17) {
        // material3's AlertDialog has the composer 15th (after properties): DetailsContent's reset
        // dialog passes it there (a14 here); a call with one more argument passes it 16th.
        Composer slotComposer = composer instanceof Composer ? (Composer) composer : (Composer) a14;
        UiNodes.container(slotComposer, "dialog", modifier, null, title, text, icon, confirm, dismiss);
    }

    /** Tinted surface slot with no content here. */
    public static void b(Object color, Object modifier, Object composer, Object changed) {
        UiNodes.leaf((Composer) composer, modifier instanceof Modifier ? (Modifier) modifier : VE0.b);
    }

    /** A wrapping composable: composes its content lambda in a node. */
    public static void d(Object modifier, Object content, Object composer, Object changed) {
        UiNodes.container((Composer) composer, "layout", modifier, null, content);
    }

    public static void e(Object modifier, Object content, Object composer, Object changed) {
        UiNodes.container((Composer) composer, "layout", modifier, null, content);
    }

    /** {@code Modifier.background(brush, ...)}: inert. */
    public static UiModifier n(Object modifier, Object brush, Object shape, Object flags) {
        return InertModifier.of("v42.n", modifier, brush, shape, flags);
    }

    /** {@code Modifier.background(color, shape)}: inert. */
    public static UiModifier o(Object modifier, Object color, Object shape) {
        return InertModifier.of("v42.o", modifier, color, shape);
    }

    /** {@code Flow.collectAsState(initial)}. */
    public static OG0 t(Object flow, Object initial, Object composer, Object changed) {
        return FlowStates.collect(flow, initial, composer);
    }

    /** {@code StateFlow.collectAsState()}. */
    public static OG0 v(Object flow, Object composer, Object changed) {
        return FlowStates.collect(flow, composer);
    }
}
