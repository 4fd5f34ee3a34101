/*
 * A NavDestination for a DialogNavigator that also implements FloatingDestination, carrying a
 * DialogOptions built from 7 and the shared DialogContentDefaults.a content.
 */
package unnamed;

public final class DeferredStateHolder extends NavDestination implements FloatingDestination {
    public final DialogOptions scope;
    public final ComposableLambda context;

    public DeferredStateHolder(DialogNavigator dialogNavigator) {
        super(dialogNavigator);
        ComposableLambda content = DialogContentDefaults.a;
        DialogOptions options = new DialogOptions(7);
        this.scope = options;
        this.context = content;
    }
}
