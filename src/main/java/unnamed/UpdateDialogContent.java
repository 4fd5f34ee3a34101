package unnamed;

/**
 * Content of the update prompt ({@link DialogComponents#updateDialog}): the offer's title and
 * message, then Update (installs the offered version) and Not now (dismisses the offer), the
 * buttons {@link OfferDialogModel} lists.
 */
public final class UpdateDialogContent implements Function2 {
    /** The title {@link OfferDialogModel} gives every offer. */
    public static final String TITLE = "Update available";

    public final U20 onNotNow;
    public final OfferDialogModel model;
    public final U20 onUpdate;

    public UpdateDialogContent(U20 onNotNow, OfferDialogModel model, U20 onUpdate) {
        this.onNotNow = onNotNow;
        this.model = model;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Low two bits equal to 2: nothing changed, so the content may be skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiNodes.text(composer, "title", TITLE, null);
        UiNodes.text(composer, "text", model.body, null);
        UiNodes.text(composer, "button", UpdateAction.UPDATE.label, Modifiers.clickable(EmptyModifier.INSTANCE, onUpdate));
        UiNodes.text(composer, "button", UpdateAction.NOT_NOW.label, Modifiers.clickable(EmptyModifier.INSTANCE, onNotNow));
        return Unit.INSTANCE;
    }
}
