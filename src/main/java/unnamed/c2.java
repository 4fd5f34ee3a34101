package unnamed;

/**
 * Bound references to no-argument functions, as function values (Function0): which function a
 * reference calls is its kind. Kind 8 is the update controller's leaveFlow (the update dialog's
 * "leave" action), kind 9 its closeSettings (the update settings screen's close).
 */
public final class c2 extends i30 implements U20 {
    public final int kind;

    public c2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 8:
                ((UpdateInstallController) receiver).leaveFlow();
                return NW1.a;
            case 9:
                ((UpdateInstallController) receiver).closeSettings();
                return NW1.a;
            default:
                throw new IllegalStateException("no function reference of kind " + kind);
        }
    }
}
