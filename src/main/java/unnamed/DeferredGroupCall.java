/*
 * Captured call to TextFields.basicTextField. It stores sixteen arguments plus two change-flag
 * words, and on invoke replays the call in the same argument order with the given composer. Before
 * the call it sets bit 0 of the first flags word and converts both words through
 * ComposerUtils.updateChangedFlags.
 */
package unnamed;

public final class DeferredGroupCall implements BinaryCallback {
    /**
     * The field names differ from the constructor parameter names and types. Only the
     * constructor's positions decide where each value lands, and invoke forwards them in that same
     * order.
     */
    public final FieldValue sliderState;
    public final UnaryCallback onValueChange;
    public final Modifier4 modifier;
    public final boolean enabled;
    public final boolean active;
    public final TextStyle2 textStyle;
    public final KeyboardConfig colors;
    public final KeyboardActionSet borderStyle;
    public final boolean highlighted;
    public final int widthDp;
    public final int heightDp;
    public final ResultMapper shape;
    public final UnaryCallback onClick;
    public final Modifier5 paddingValues;
    public final CursorBrush arrangement;
    public final TernaryCallback alignment;
    /**
     * Only this first word gets bit 0 set on replay.
     */
    public final int changedFlags;
    /**
     * Converted without setting any bit.
     */
    public final int changedFlags2;

    public DeferredGroupCall(FieldValue fieldValue, UnaryCallback onValueChange, Modifier4 modifier, boolean enabled, boolean active, TextStyle2 textStyle, KeyboardConfig keyboardConfig, KeyboardActionSet keyboardActions, boolean highlighted, int widthDp, int heightDp, ResultMapper resultMapper, UnaryCallback onClick, Modifier5 modifier5, CursorBrush brush, TernaryCallback decoration, int changedFlags, int changedFlags2) {
        this.sliderState = fieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.active = active;
        this.textStyle = textStyle;
        this.colors = keyboardConfig;
        this.borderStyle = keyboardActions;
        this.highlighted = highlighted;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.shape = resultMapper;
        this.onClick = onClick;
        this.paddingValues = modifier5;
        this.arrangement = brush;
        this.alignment = decoration;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // a must be the composer; b is not read.
        ComposeSession composer = (ComposeSession) a;
        // With changedFlags 6, for example, 7 is passed on for conversion.
        int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        int result = ComposerUtils.updateChangedFlags(this.changedFlags2);
        TextFields.basicTextField(
                this.sliderState,
                this.onValueChange,
                this.modifier,
                this.enabled,
                this.active,
                this.textStyle,
                this.colors,
                this.borderStyle,
                this.highlighted,
                this.widthDp,
                this.heightDp,
                this.shape,
                this.onClick,
                this.paddingValues,
                this.arrangement,
                this.alignment,
                composer,
                flags,
                result);
        // Always returns UnitResult.INSTANCE once the text field call completes.
        return UnitResult.INSTANCE;
    }
}
