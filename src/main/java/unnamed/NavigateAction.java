package unnamed;

/** A move to the section of ordinal {@code kind} (the guide's kind 3: Movies), as the rail moves. */
public final class NavigateAction implements ActionCallback {
    public final Navigator2 navigator;
    public final int kind;

    public NavigateAction(Navigator2 navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TvNavigation.switchTab(navigator, NavigationSection.values()[kind]);
        return Unit.INSTANCE;
    }
}
