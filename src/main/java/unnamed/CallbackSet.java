/*
 * Holds a target content value and five optional V20 callback slots, all public and null until
 * assigned; the navigator goes to the LH0 base.
 */
package unnamed;

public final class CallbackSet extends LH0 {
    public final Dx target;
    public V20 primaryCallback;
    public V20 quaternaryCallback;

    public V20 secondaryCallback;
    public V20 tertiaryCallback;

    public V20 quinaryCallback;

    public CallbackSet(ScreenNavigator navigator, Dx content) {
        super(navigator);
        this.target = content;
    }
}
