package unnamed;

/**
 * Opens or closes the season picker's menu (the first commit's StateMutator kinds 12 and 13, a
 * merged class whose other kinds set other flags): sets the menu's expanded state to {@code open}.
 */
public final class SeasonMenuToggle implements U20 {
    private final OG0 expanded;
    private final boolean open;

    public SeasonMenuToggle(OG0 expanded, boolean open) {
        this.expanded = expanded;
        this.open = open;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.valueOf(open));
        return NW1.a;
    }
}
