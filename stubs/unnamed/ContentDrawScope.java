// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under its readable name.
package unnamed;

/**
 * A draw scope that can draw the content it decorates; {@code drawContent2} is drawContent's
 * renamed name. The stand-in UI draws nothing. DelegatingContentDrawScope (the layout node's draw
 * scope) is the implementation the first commit has; when it comes in it should implement this.
 */
public interface ContentDrawScope {
    void drawContent2();
}
