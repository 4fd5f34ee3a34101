// Stand-in for androidx.compose.material3.ButtonColors under the renamed name ChipColors.
package unnamed;

/** A chip's (button's) container and label colours, enabled and disabled (nothing is drawn with them). */
public final class ChipColors {
    public final long container;
    public final long label;
    public final long leading;
    public final long trailing;

    public ChipColors(long container, long label, long leading, long trailing) {
        this.container = container;
        this.label = label;
        this.leading = leading;
        this.trailing = trailing;
    }
}
