/*
 * Mutable holder of handlers, two LambdaBase targets, bindings and an enabled flag, filled through
 * the ConfigContract setters or by writing the public fields directly.
 */
package unnamed;

public final class DispatchState implements ConfigContract {

    public O00 startHandler;
    public O00 stopHandler;
    public O00 resetHandler;

    public LambdaBase primaryTarget;
    public LambdaBase secondaryTarget;
    public Rect2 bindings;

    public O00 pauseHandler;
    public O00 resumeHandler;
    public O00 finishHandler;
    public O00 cleanupHandler;
    public boolean enabled;

    public O00 errorHandler;

    @Override
    public final void setPrimaryTarget(V20 v) {
        primaryTarget = (LambdaBase) v;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    @Override
    public final void setEnabled(boolean v) {
        enabled = v;
    }

    @Override
    public final void setSecondaryTarget(V20 v) {
        secondaryTarget = (LambdaBase) v;
    }

    @Override
    public final void setBindings(Rect2 v) {
        bindings = v;
    }

    @Override
    public final void setWrapped(V20 v) {
        // Stores CompositeFunction(5, v) as the secondary target; this and setSecondaryTarget
        // overwrite the same field, so the last call wins.
        setSecondaryTarget(new CompositeFunction(5, v));
    }

    @Override
    public final void setErrorHandler(O00 v) {
        errorHandler = v;
    }

    @Override
    public final void setResetHandler(O00 v) {
        resetHandler = v;
    }
}
