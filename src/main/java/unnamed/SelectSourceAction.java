package unnamed;

/**
 * A click on a source type in the add-source list (PlexLinkContent.SourceList): hands the type to
 * the list's callback. Kind 16 is the only one its caller makes.
 */
public final class SelectSourceAction implements ActionCallback {
    public final kotlin.jvm.functions.Function1<Object, Object> onKindSelected;
    public final int kind;
    public final Object sourceKind;

    public SelectSourceAction(kotlin.jvm.functions.Function1<Object, Object> onKindSelected, int kind, Object sourceKind) {
        this.onKindSelected = onKindSelected;
        this.kind = kind;
        this.sourceKind = sourceKind;
    }

    @Override
    public Object invoke() {
        onKindSelected.invoke(sourceKind);
        return Unit.INSTANCE;
    }
}
