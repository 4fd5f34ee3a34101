/*
 * Calls a stored one-argument callback with a fixed value picked by the type index given at
 * construction, then returns to the caller. Most branches return Unit, while types 3 and 4 return
 * Boolean.TRUE.
 */
package unnamed;

public final class ConstantSenderAction implements Clock2 {
    public final int type;
    public final Function1 action;

    public ConstantSenderAction(int i, Function1 function1) {
        this.type = i;
        this.action = function1;
    }

    @Override
    public final Object invoke() {
        // Types 6 and above, and any negative type, reach the same call sending
        // NavigationSection.Settings; type 6 and the default branch behave identically.
        switch (this.type) {
            case 0:
                this.action.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(10000L);
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(-10000L);
                return Unit.INSTANCE;
            case 3:
                this.action.invoke(-15);
                return Boolean.TRUE;
            case 4:
                this.action.invoke(15);
                return Boolean.TRUE;
            case 5:
                this.action.invoke(new DrawerStep(DrawerPages.HOME, RenameMode.NameField, false, 4));
                return Unit.INSTANCE;
            case 6:
                this.action.invoke(NavigationSection.Settings);
                return Unit.INSTANCE;
            default:
                this.action.invoke(NavigationSection.Settings);
                return Unit.INSTANCE;
        }
    }
}
