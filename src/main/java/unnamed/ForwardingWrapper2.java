/*
 * A NavGraph subclass that only passes its NavGraphNavigator to the parent constructor.
 */
package unnamed;

public final class ForwardingWrapper2 extends NavGraph {
    public ForwardingWrapper2(NavGraphNavigator navigator) {
        super(navigator);
    }
}
