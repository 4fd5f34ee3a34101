/*
 * Renderer built from a views builder passed to RendererBase; DEFAULT is a RendererDefault made
 * with 0.
 */
package unnamed;

public final class ViewRenderer extends RendererBase {
    public static final RendererDefault DEFAULT = new RendererDefault( 0 );

    public ViewRenderer(ValueListener viewsBuilder ) {
        super(viewsBuilder);
    }
}
