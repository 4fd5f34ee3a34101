/*
 * ContentRequest built directly from a selection outcome, adding nothing to its parent.
 */
package unnamed;

public final class SimpleContentRequest extends ContentRequest {
    public SimpleContentRequest(SelectionOutcome selectionOutcome) {
        super(selectionOutcome);
    }
}
