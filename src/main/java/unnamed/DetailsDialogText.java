package unnamed;

/** A line of text in the details screen's dialog: a composable of (composer, changed). */
public final class DetailsDialogText implements Z20 {
    private final String text;

    public DetailsDialogText(String text) {
        this.text = text;
    }

    @Override
    public Object g(Object composerObject, Object changedObject) {
        Xy composer = (Xy) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.E()) {
            composer.V();
            return NW1.a;
        }
        zw1.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return NW1.a;
    }
}
