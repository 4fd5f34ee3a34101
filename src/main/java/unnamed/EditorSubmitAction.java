package unnamed;

/**
 * The guide source editor's confirm and "Update now" buttons: hand the editor's name, link and
 * time offset, as they stand, to the editor's callback (add, save or update).
 */
public final class EditorSubmitAction implements ActionCallback {
    private final Function3 callback;
    private final MutableState name;
    private final MutableState url;
    private final MutableState offsetMinutes;

    public EditorSubmitAction(Function3 callback, MutableState name, MutableState url, MutableState offsetMinutes, int kind) {
        this.callback = callback;
        this.name = name;
        this.url = url;
        this.offsetMinutes = offsetMinutes;
    }

    @Override
    public Object invoke() {
        callback.invoke(name.getValue(), url.getValue(), offsetMinutes.getValue());
        return Unit.INSTANCE;
    }
}
