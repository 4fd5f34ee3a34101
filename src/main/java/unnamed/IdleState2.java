/*
 * Subclass of Jy whose constructor ignores its argument and always passes 0 to the superclass.
 */
package unnamed;

public final class IdleState2 extends Jy {
    public IdleState2(Object value) {
        super(0);
    }
}
