/*
 * Runs a stored one-argument action against a stored target when invoked with no arguments,
 * returning Unit; every kind value takes the same path.
 */
package unnamed;

public final class ActionRunner implements Clock2 {
    public final int kind;
    public final Function1 action;
    public final ActionTarget argument;

    @Override
    public final Object invoke() {
        // The kind only selects a switch branch, and both branches call action with argument, so a
        // kind outside 0 still runs the action.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.argument);
                break;
            default:
                this.action.invoke(this.argument);
                break;
        }
        return Unit.INSTANCE;
    }

    public ActionRunner(Function1 action, ActionTarget argument, int kind) {
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }
}
