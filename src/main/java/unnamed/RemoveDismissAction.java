package unnamed;

/** The guide source editor's removal confirmation dismissed (Cancel or Back): it closes. */
public final class RemoveDismissAction implements Clock2 {
    private final MutableState confirmDelete;

    public RemoveDismissAction(MutableState confirmDelete, int kind) {
        this.confirmDelete = confirmDelete;
    }

    @Override
    public Object invoke() {
        confirmDelete.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
