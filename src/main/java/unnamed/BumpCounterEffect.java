package unnamed;

/**
 * The add-source screen's effect keyed on the class of the device-link state (PlexLinkContent.
 * SettingsRow): each time the link moves to another step (finding servers, the sign-in code, the
 * server list ...) it bumps the screen's focus counter, so that FocusAfterFrameEffect moves the
 * focus into the new step's controls. The body does not suspend.
 */
public final class BumpCounterEffect implements Function2 {
    public final MutableState counter;

    public BumpCounterEffect(MutableState counter) {
        this.counter = counter;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        counter.setValue(((Number) counter.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
