/*
 * Composes the support panel's texts: the support text when it is present, then one text per line
 * of SupportState.lines(). The whole body is skipped when the composer reports nothing changed.
 */
package unnamed;

/** The texts inside the licence screen's support panel: the support text, then one line per device fact. */
public final class SupportPanelContent implements Function2 {
    public final String supportText;
    public final SupportState state;

    public SupportPanelContent(String supportText, SupportState state) {
        this.supportText = supportText;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.supportText != null) {
            UiNodes.text(c, "text", this.supportText, null);
        }
        // The lines sit in their own replace group, which is opened and closed even when state is
        // null and no lines are drawn.
        c.startReplaceGroup(-1640129457);
        if (this.state != null) {
            for (String line : this.state.lines()) {
                UiNodes.text(c, "text", line, null);
            }
        }
        c.end(false);
        return Unit.INSTANCE;
    }
}
