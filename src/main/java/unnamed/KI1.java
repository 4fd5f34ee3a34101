package unnamed;

/**
 * The reset dialog's buttons, by kind: 0 confirms ("Reset"), 1 dismisses ("Cancel"); each runs
 * its action. A composable of (composer, changed).
 */
public final class KI1 implements Z20 {
    private final int kind;
    private final U20 action;

    public KI1(int kind, U20 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object g(Object composerObject, Object changedObject) {
        Xy composer = (Xy) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.E()) {
            composer.V();
            return NW1.a;
        }
        String label = kind == 0 ? "Reset" : "Cancel";
        Si.h(action, null, false, null, null, null, null, null, null,
                LB.Z(kind == 0 ? 1264539447 : 1264543256, new DetailsButtonText(label), composer), composer, 805306368, 510);
        return NW1.a;
    }
}
