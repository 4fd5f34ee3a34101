package unnamed;

/**
 * The season picker button's label (the first commit's ButtonLabelContent variant 1, a merged
 * class whose other variants are other buttons'): the selected season's name and the drop-down
 * icon, in one colour.
 */
public final class SeasonButtonLabel implements a30 {
    private final String label;

    public SeasonButtonLabel(String label) {
        this.label = label;
    }

    @Override
    public Object e(Object scope, Object composerObject, Object changedObject) {
        Xy composer = (Xy) composerObject;
        int changed = ((Number) changedObject).intValue();
        if ((changed & 0x11) == 0x10 && composer.E()) {
            composer.V();
        } else {
            Ww1 style = ((IV1) composer.j(KV1.a)).h;
            long color = gs1.k;
            zw1.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
            p90.a(Si.u(), "Select season", JL0.Q(VE0.b, 4, 0.0f, 0.0f, 0.0f, 14), color, composer, 432, 0);
        }
        return NW1.a;
    }
}
