package unnamed;

/**
 * Opens or closes a menu (the first commit's StateMutator kinds 12 / 13 for the season picker and
 * 0 / 1 for the details' more menu; StateMutator is a merged class whose other kinds set other
 * flags): sets the menu's expanded state to {@code open}.
 */
public final class MenuToggle implements U20 {
    private final MutableState expanded;
    private final boolean open;

    public MenuToggle(MutableState expanded, boolean open) {
        this.expanded = expanded;
        this.open = open;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.valueOf(open));
        return NW1.a;
    }
}
