/*
 * Abstract NetworkIoException subtype whose constructor always passes 0 to the superclass.
 */
package unnamed;

public abstract class ZeroArgBase extends NetworkIoException {
    protected ZeroArgBase() {
        super(0);
    }
}
