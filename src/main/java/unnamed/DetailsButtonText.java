/*
 * Draws a text button's label, skipping the draw when the changed flags report no change and the
 * composer allows skipping.
 */
package unnamed;

/** A text button's label: a composable of (row scope, composer, changed). */
public final class DetailsButtonText implements a30 {
    private final String label;

    public DetailsButtonText(String label) {
        this.label = label;
    }

    @Override
    public Object e(Object scope, Object composerObject, Object changedObject) {
        Xy composer = (Xy) composerObject;
        // Low bits 0x11 reading 0x10 mean the label is unchanged; V() then skips this group.
        if ((((Number) changedObject).intValue() & 0x11) == 0x10 && composer.E()) {
            composer.V();
            return NW1.a;
        }
        zw1.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return NW1.a;
    }
}
