/*
 * Layout element carrying eight values for a TransitionLayoutModifier node. i() creates the node
 * from them, and l() writes them into an existing node, wrapping onClick with U20.from. Equality
 * uses Cd0.u for every field except onClick, which must be the same instance, so a new callback
 * object makes the elements unequal.
 */
package unnamed;

final class StateElement extends cF0 {
    public final ResourceHolder shape;
    public final LazyValueHolder color;
    /**
     * This field and the other two LazyValueHolder fields may be null; each then contributes 0 to
     * hashCode.
     */
    public final LazyValueHolder hoverColor;
    public final LazyValueHolder pressedColor;
    public final EnterExitSource border;
    public final ExitSource fill;
    public final Clock2 onClick;
    public final TransitionConfig interaction;

    public StateElement(ResourceHolder transitionState, LazyValueHolder lazyValueHolder, LazyValueHolder hoverHolder, LazyValueHolder pressedHolder, EnterExitSource enterExitSource, ExitSource exitSource, Clock2 clock2, TransitionConfig transitionConfig) {
        this.shape = transitionState;
        this.color = lazyValueHolder;
        this.hoverColor = hoverHolder;
        this.pressedColor = pressedHolder;
        this.border = enterExitSource;
        this.fill = exitSource;
        this.onClick = clock2;
        this.interaction = transitionConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StateElement)) {
            return false;
        }
        StateElement stateElement = (StateElement) obj;
        // onClick is compared by reference, unlike the other seven fields.
        if (Cd0.u(stateElement.shape, this.shape) && Cd0.u(stateElement.color, this.color) && Cd0.u(stateElement.hoverColor, this.hoverColor) && Cd0.u(stateElement.pressedColor, this.pressedColor) && Cd0.u(stateElement.border, this.border) && Cd0.u(stateElement.fill, this.fill) && stateElement.onClick == this.onClick && Cd0.u(stateElement.interaction, this.interaction)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // shape, border.data, fill.data, onClick and interaction are read without null checks, so
        // these must be non-null when hashing.
        int shapeHash = this.shape.hashCode() * 31;
        LazyValueHolder color = this.color;
        int colorHash = (shapeHash + (color != null ? color.hashCode() : 0)) * 31;
        LazyValueHolder hoverColor = this.hoverColor;
        int hoverHash = (colorHash + (hoverColor != null ? hoverColor.hashCode() : 0)) * 31;
        LazyValueHolder pressedColor = this.pressedColor;
        int pressedHash = (hoverHash + (pressedColor != null ? pressedColor.hashCode() : 0)) * 31;
        // Hashes the data fields of border and fill rather than the holders themselves.
        int borderHash = (this.border.data.hashCode() + pressedHash) * 31;
        int fillHash = (this.fill.data.hashCode() + borderHash) * 31;
        int clickHash = (this.onClick.hashCode() + fillHash) * 31;
        return this.interaction.hashCode() + clickHash;
    }

    @Override
    public final BaseEvent i() {
        EnterExitSource enterExitSource = this.border;
        ExitSource exitSource = this.fill;
        return new TransitionLayoutModifier(this.shape, this.color, this.hoverColor, this.pressedColor, enterExitSource, exitSource, this.onClick, this.interaction);
    }

    @Override
    public final void l(BaseEvent baseEvent) {
        TransitionLayoutModifier transitionLayoutModifier = (TransitionLayoutModifier) baseEvent;
        transitionLayoutModifier.transitionState = this.shape;
        transitionLayoutModifier.xAnimation = this.color;
        transitionLayoutModifier.yAnimation = this.hoverColor;
        transitionLayoutModifier.sizeAnimation = this.pressedColor;
        transitionLayoutModifier.enterSource = this.border;
        transitionLayoutModifier.exitSource = this.fill;
        // onClick is stored only after wrapping with U20.from, unlike the other fields, which are
        // copied as they are.
        transitionLayoutModifier.condition = U20.from(this.onClick);
        transitionLayoutModifier.config = this.interaction;
    }
}
