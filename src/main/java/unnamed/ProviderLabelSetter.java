/*
 * a30 callback taking providerId, instanceId and label and storing a new target in the OG0. Kind 0
 * stores an EpgAssignTarget, and any other kind stores a ManageTarget built from the same three
 * strings.
 */
package unnamed;

public final class ProviderLabelSetter implements a30 {

    public final int kind;

    public final OG0 target;

    public ProviderLabelSetter(OG0 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object e(Object first, Object second, Object third) {
        // All three arguments must be Strings, or a cast fails before the switch.
        String providerId = (String) first;
        String instanceId = (String) second;
        String label = (String) third;
        switch (this.kind) {
            case 0:
                Cd0.A(providerId, "providerId");
                Cd0.A(instanceId, "instanceId");
                Cd0.A(label, "label");
                // EpgAssignTarget's constructor runs Cd0.A on the same three strings again.
                this.target.setValue(new EpgAssignTarget(providerId, instanceId, label));
                return NW1.a;
            default:
                Cd0.A(providerId, "providerId");
                Cd0.A(instanceId, "instanceId");
                Cd0.A(label, "label");
                this.target.setValue(new ManageTarget(providerId, instanceId, label));
                return NW1.a;
        }
    }
}
