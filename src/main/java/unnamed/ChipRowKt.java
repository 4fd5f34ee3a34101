package unnamed;

/**
 * A selectable chip (the play button's shape): a button node holding its content, clickable while
 * enabled. The first commit has the same composable as PlayerUiUtils.SelectableChipRow, in a
 * merged class that does not compile as a whole.
 */
public abstract class ChipRowKt {
    /**
     * {@code SelectableChipRow(onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding, interactionSource, content)} with its change and default masks.
     */
    public static final void SelectableChipRow(Clock2 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Composer composer, int changed, int defaults) {
        UiNodes.container(composer, "button", modifier, enabled ? onClick : null, content);
    }
}
