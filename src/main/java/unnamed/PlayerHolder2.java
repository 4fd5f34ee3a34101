/*
 * Holds a Function2 cast to PlayerCallback; any other non-null type throws ClassCastException at
 * construction.
 */
package unnamed;

public final class PlayerHolder2 {
    public final PlayerCallback player;

    public PlayerHolder2(Function2 function2) {
        this.player = (PlayerCallback) function2;
    }
}
