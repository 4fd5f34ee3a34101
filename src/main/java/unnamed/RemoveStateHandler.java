package unnamed;

/** The guide source editor's Remove button: it asks first (the removal confirmation opens). */
public final class RemoveStateHandler implements ActionCallback {
    private final MutableState confirmDelete;

    public RemoveStateHandler(MutableState confirmDelete, int kind) {
        this.confirmDelete = confirmDelete;
    }

    @Override
    public Object invoke() {
        confirmDelete.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
