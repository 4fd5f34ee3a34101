package unnamed;

/**
 * The settings rail row's focus listener (ActionHandler kind 20): when the row gains the focus its
 * onFocused callback runs (the rail then shows that category's page). Any other value handed to it
 * is ignored.
 */
public final class CategoryFocusHandler implements Function1 {
    public final Function0 onFocused;

    public CategoryFocusHandler(Function0 onFocused) {
        this.onFocused = onFocused;
    }

    @Override
    public Object invoke(Object focus) {
        if (focus instanceof ValueChange && ((ValueChange) focus).isFocused()) {
            onFocused.invoke();
        }
        return Unit.INSTANCE;
    }
}
