/*
 * Applies flag 8, with a null second argument, to the given target.
 */
package unnamed;

public final class FlagSetter8 extends FlagSetterBase {
    @Override
    public final void applyTo(FlagTarget target) {
        target.setFlag(8, null);
    }
}
