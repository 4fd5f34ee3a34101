/*
 * fZ0 subclass whose a wraps any value in an iZ0, passing value == null as the third argument.
 */
package unnamed;

public final class yo1 extends fZ0 {
    @Override
    public final iZ0 a(Object value) {
        iZ0 provided;
        provided = new iZ0(this, value, value == null, null, false);
        return provided;
    }

    public yo1(U20 defaultFactory) {
        super(defaultFactory);
    }
}
