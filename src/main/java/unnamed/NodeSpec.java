/*
 * Describes a KeyHandlerNode as a modifier element. The ten constructor values are kept, compared
 * by equals and hashCode, copied into a new node by create, and pushed into an existing node by
 * update. update compares the node's current state with these values to decide which refresh calls
 * to make, so the order of its checks matters.
 */
package unnamed;

final class NodeSpec extends ModifierNodeElement {
    public final boolean enabled;
    public final boolean focused;
    public final Clock2 leadingIcon;
    public final String label;
    public final String placeholder;
    public final Clock2 supportingText;
    public final Clock2 trailingIcon;
    public final boolean isError;
    public final RoleValue textStyle;
    public final Modifier5 style;

    public NodeSpec(Clock2 clock2, Clock2 clock22, Clock2 clock23, Modifier5 style2, RoleValue roleValue, String str, String str2, boolean enabled2, boolean focused2, boolean z) {
        this.style = style2;
        this.enabled = enabled2;
        this.focused = focused2;
        this.label = str;
        this.textStyle = roleValue;
        this.leadingIcon = clock2;
        this.placeholder = str2;
        this.trailingIcon = clock22;
        this.supportingText = clock23;
        this.isError = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NodeSpec.class != obj.getClass()) {
            return false;
        }
        NodeSpec other = (NodeSpec) obj;
        // The leading icon, trailing icon and supporting text are compared by reference, so two
        // different lambda instances make elements unequal; the other fields go through
        // Intrinsics.u.
        if (!Intrinsics.u(this.style, other.style) || !Intrinsics.u(null, null) || this.enabled != other.enabled || this.focused != other.focused || !Intrinsics.u(this.label, other.label) || !Intrinsics.u(this.textStyle, other.textStyle) || this.leadingIcon != other.leadingIcon || !Intrinsics.u(this.placeholder, other.placeholder) || this.trailingIcon != other.trailingIcon || this.supportingText != other.supportingText || this.isError != other.isError) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Modifier5 style = this.style;
        // The style hash is multiplied by 961, which is 31 squared, leaving one empty slot that
        // matches the constant null pair in equals. Booleans add 1231 or 1237 as Boolean.hashCode
        // does; for example, a null style with enabled true gives 1231 before the next multiply.
        int hashCode = ((((style != null ? style.hashCode() : 0) * 961) + (this.enabled ? 1231 : 1237)) * 31 + (this.focused ? 1231 : 1237)) * 31;
        String label = this.label;
        int hashCode1 = (hashCode + (label != null ? label.hashCode() : 0)) * 31;
        RoleValue textStyle = this.textStyle;
        // RoleValue contributes its a field rather than its hashCode().
        int roleHash = (hashCode1 + (textStyle != null ? textStyle.a : 0)) * 31;
        // leadingIcon is hashed with no null check, so it must be non-null here, while the other
        // reference fields fall back to 0.
        int leadingHash = (this.leadingIcon.hashCode() + roleHash) * 31;
        String str = this.placeholder;
        int hashCode2 = (leadingHash + (str != null ? str.hashCode() : 0)) * 31;
        Clock2 clock2 = this.trailingIcon;
        int hashCode3 = (hashCode2 + (clock2 != null ? clock2.hashCode() : 0)) * 31;
        Clock2 clock22 = this.supportingText;
        if (clock22 != null) {
            i = clock22.hashCode();
        }
        return ((hashCode3 + i) * 31) + (this.isError ? 1231 : 1237);
    }

    @Override
    public final BaseEvent create() {
        boolean z = this.enabled;
        boolean z2 = this.focused;
        return new KeyHandlerNode(this.leadingIcon, this.trailingIcon, this.supportingText, this.style, this.textStyle, this.placeholder, this.label, this.isError, z, z2);
    }

    @Override
    public final void update(BaseEvent event) {
        InputHandlerNode handlerNode;
        KeyHandlerNode node = (KeyHandlerNode) event;
        boolean z = true;
        boolean z2 = false;
        // isError is copied without triggering any refresh.
        node.isError = this.isError;
        String currentLabel = node.label;
        String str = this.placeholder;
        // The node's label field is compared with and set from this element's placeholder; a
        // difference triggers flushPending.
        if (!Intrinsics.u(currentLabel, str)) {
            node.label = str;
            MiscUtilsKt.flushPending(node);
        }
        // Only a switch of trailingIcon between null and non-null runs J0 and flushPending and
        // sets z2; replacing one non-null icon with another just rewraps onPress.
        boolean z3 = node.onPress == null;
        Clock2 clock2 = this.trailingIcon;
        if (z3 != (clock2 == null)) {
            node.J0();
            MiscUtilsKt.flushPending(node);
            z2 = true;
        }
        node.onPress = Function0.from(clock2);
        // The same null versus non-null test is made for supportingText against onRelease, but it
        // only sets z2.
        if (node.onRelease != null) {
            z = false;
        }
        Clock2 clock22 = this.supportingText;
        if (z != (clock22 == null)) {
            z2 = true;
        }
        node.onRelease = Function0.from(clock22);
        // A change in focus, node.G against focused, also sets z2.
        boolean z4 = node.G;
        boolean z5 = this.focused;
        if (z4 != z5) {
            z2 = true;
        }
        boolean z6 = this.enabled;
        String str2 = this.label;
        // The remaining values go to R0 in one call, with null as its second argument.
        node.R0(this.style, null, z6, z5, str2, this.textStyle, this.leadingIcon);
        // F0 runs once at the end if any of the three checks fired and the node has a K handler;
        // with K null the request is dropped.
        if (z2 && (handlerNode = node.K) != null) {
            handlerNode.F0();
        }
    }
}
