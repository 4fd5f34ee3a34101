package unnamed;

/**
 * Content of the first-run consent prompt ({@link AppHelpers3#ConsentPrompt}): what the user
 * agrees to, then Accept (the focus target the prompt requests) and Decline. Accept records the
 * accepted terms and privacy versions through the gate's view model; Decline leaves the app.
 */
public final class ConsentLambda2 implements Function2 {
    public final Object onAccept;
    public final Object onDecline;
    public final Object requester;
    public final int kind;

    public ConsentLambda2(Object onAccept, Object onDecline, Object requester, int kind) {
        this.onAccept = onAccept;
        this.onDecline = onDecline;
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Low two bits equal to 2: nothing changed, so the content may be skipped.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiNodes.text(composer, "title", "Terms of Service and Privacy Policy", null);
        UiNodes.text(composer, "text", "To continue, accept the Terms of Service and the Privacy Policy.", null);
        UiModifier acceptTarget = Modifiers.focusRequester(EmptyModifier.INSTANCE, requester);
        UiNodes.text(composer, "button", "Accept", Modifiers.clickable(acceptTarget, onAccept));
        UiNodes.text(composer, "button", "Decline", Modifiers.clickable(EmptyModifier.INSTANCE, onDecline));
        return Unit.INSTANCE;
    }
}
