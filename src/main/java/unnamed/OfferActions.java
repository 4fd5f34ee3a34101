package unnamed;

/**
 * The update prompt's two buttons on the main screen (DialogComponents.updateDialog). Both close
 * the prompt (the remembered "shown" flag). Kind 0, Update, then presses the update flow's own
 * Update action (the controller's action handler, UpdateActionHandler = DispatchFunction kind 11), so the flow's
 * dialogs take over; kind 1, Not now, records the dismissal of the offered version with the
 * controller.
 */
public final class OfferActions implements U20 {
    public final UpdateInstallController controller;
    public final MutableIntState promptShown;
    public final int kind;

    public OfferActions(UpdateInstallController controller, MutableIntState promptShown, int kind) {
        this.controller = controller;
        this.promptShown = promptShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        promptShown.setValue(Boolean.FALSE);
        if (kind == 0) {
            new UpdateActionHandler(null, controller, null).invoke(UpdateAction.UPDATE);
        } else {
            controller.dismissOffer();
        }
        return NW1.a;
    }
}
