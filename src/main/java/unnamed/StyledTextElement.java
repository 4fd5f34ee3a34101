/*
 * Describes a text element as immutable props: i builds a cv1 node holding them, and l later
 * writes a newer element's props into that existing node while recording whether text, layout
 * inputs, callbacks or selection changed. A change to text, layout or callbacks refreshes the
 * node's D0() object, and when the node's y flag is set, the update ends with Ii0.r, TY1.K and
 * Km.C as needed. equals and hashCode cover the same props.
 */
package unnamed;

import java.util.List;

public final class StyledTextElement extends cF0 {

    public final V20 color;
    public final V20 onPlaceholderLayout;
    public final V20 onTextLayout;
    public final int overflow;
    public final q10 fontFamily;
    public final int maxLines;
    public final boolean softWrap;
    public final Uc text;
    public final int minLines;
    public final Ww1 style;
    public final List placeholders;
    public final cw selectionController;

    public StyledTextElement(Uc text, Ww1 style, q10 fontFamily,
            V20 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, List placeholders,
            V20 onPlaceholderLayout, cw selectionController,
            V20 color) {

        this.text = text;
        this.style = style;
        this.fontFamily = fontFamily;
        this.selectionController = selectionController;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onPlaceholderLayout = onPlaceholderLayout;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyledTextElement element)) {
            return false;
        }
        if (!Cd0.u(selectionController, element.selectionController)) {
            return false;
        }
        if (!Cd0.u(text, element.text)) {
            return false;
        }
        if (!Cd0.u(style, element.style)) {
            return false;
        }
        if (!Cd0.u(placeholders, element.placeholders)) {
            return false;
        }
        if (!Cd0.u(fontFamily, element.fontFamily)) {
            return false;
        }
        // The three V20 callbacks are compared by reference, so two elements built with separately
        // created but equivalent lambdas are unequal.
        if (onTextLayout != element.onTextLayout) {
            return false;
        }
        if (color != element.color) {
            return false;
        }
        if (!gj0.q(overflow, element.overflow)) {
            return false;
        }
        if (softWrap != element.softWrap) {
            return false;
        }
        if (maxLines != element.maxLines) {
            return false;
        }
        if (minLines != element.minLines) {
            return false;
        }
        if (onPlaceholderLayout != element.onPlaceholderLayout) {
            return false;
        }
        return Cd0.u(null, null);
    }

    @Override
    public int hashCode() {
        // text, style and fontFamily are dereferenced directly, so a null in any of them throws
        // here, while the five nullable references add 0 when null.
        int result = text.hashCode();
        result = result * 31 + style.hashCode();
        result = result * 31 + fontFamily.hashCode();
        V20 fn = onTextLayout;
        result = result * 31 + (fn != null ? fn.hashCode() : 0);
        result = result * 31 + overflow;
        result = result * 31 + (softWrap ? 1231 : 1237);
        result = result * 31 + maxLines;
        result = result * 31 + minLines;
        List placeholderList = placeholders;
        result = result * 31 + (placeholderList != null ? placeholderList.hashCode() : 0);
        V20 fn2 = onPlaceholderLayout;
        result = result * 31 + (fn2 != null ? fn2.hashCode() : 0);
        // an always-null value contributes 0 to this slot
        result = result * 31;
        cw sc = selectionController;
        result = result * 31 + (sc != null ? sc.hashCode() : 0);
        V20 colorFn = color;
        result = result * 31 + (colorFn != null ? colorFn.hashCode() : 0);
        return result;
    }

    @Override
    public XE0 i() {
        // Builds a fresh node for a new element; each of the twelve props goes into the cv1 slot
        // that l later compares and updates.
        cv1 textNode = new cv1();
        textNode.z = text;
        textNode.A = style;
        textNode.B = fontFamily;
        textNode.C = onTextLayout;
        textNode.D = overflow;
        textNode.E = softWrap;
        textNode.F = maxLines;
        textNode.G = minLines;
        textNode.H = placeholders;
        textNode.I = onPlaceholderLayout;
        textNode.J = selectionController;
        textNode.K = color;
        return textNode;
    }

    @Override
    public void l(XE0 node) {
        // The node is cast without a check, so l expects a node built by i; any other XE0 throws
        // ClassCastException.
        cv1 textNode = (cv1) node;
        boolean selectionChanged;
        // Selection counts as changed when the controllers fail Cd0.u, or when the same controller
        // meets a different style instance whose a part fails style.a.b against the old one; an
        // identical style reference skips that deeper check.
        if (Cd0.u(selectionController, textNode.J)) {
            if (style != textNode.A) {
                if (!style.a.b(textNode.A.a)) {
                    selectionChanged = true;
                } else {
                    selectionChanged = false;
                }
            } else {
                selectionChanged = false;
            }
        } else {
            selectionChanged = true;
        }
        textNode.J = selectionController;
        Uc text = this.text;
        // Both tests read the old text before it is replaced below; textChanged covers the b or a
        // part differing, while textIdentical looks only at b. For example, same b but new a
        // replaces z yet keeps O.
        boolean textChanged = !Cd0.u(textNode.z.b, text.b)
                || !Cd0.u(textNode.z.a, text.a);
        boolean textIdentical = Cd0.u(textNode.z.b, text.b);
        if (textChanged) {
            textNode.z = text;
        }
        if (!textIdentical) {
            textNode.O = null;
        }
        int maxLines = this.maxLines;
        int overflow = this.overflow;
        Ww1 style = this.style;
        List placeholders = this.placeholders;
        int minLines = this.minLines;
        boolean softWrap = this.softWrap;
        q10 fontFamily = this.fontFamily;
        // The flag starts from the style check via c, then each differing layout input is written
        // into the node and sets the flag, so afterwards the node holds this element's layout
        // inputs.
        boolean layoutChanged = !textNode.A.c(style);
        textNode.A = style;
        if (!Cd0.u(textNode.H, placeholders)) {
            textNode.H = placeholders;
            layoutChanged = true;
        }
        if (textNode.G != minLines) {
            textNode.G = minLines;
            layoutChanged = true;
        }
        if (textNode.F != maxLines) {
            textNode.F = maxLines;
            layoutChanged = true;
        }
        if (textNode.E != softWrap) {
            textNode.E = softWrap;
            layoutChanged = true;
        }
        if (!Cd0.u(textNode.B, fontFamily)) {
            textNode.B = fontFamily;
            layoutChanged = true;
        }
        if (!gj0.q(textNode.D, overflow)) {
            textNode.D = overflow;
            layoutChanged = true;
        }
        boolean sameNull = Cd0.u(null, null);
        if (!sameNull) {
            layoutChanged = true;
        }
        V20 onPlaceholderLayout = this.onPlaceholderLayout;
        V20 color = this.color;
        boolean callbacksChanged = false;
        // Identity comparison matches equals, so a new lambda instance alone flags a callback
        // change.
        V20 onTextLayout = this.onTextLayout;
        V20 oldOnTextLayout = textNode.C;
        if (oldOnTextLayout != onTextLayout) {
            textNode.C = onTextLayout;
            callbacksChanged = true;
        }
        if (textNode.I != onPlaceholderLayout) {
            textNode.I = onPlaceholderLayout;
            callbacksChanged = true;
        }
        if (!sameNull) {
            callbacksChanged = true;
        }
        if (textNode.K != color) {
            textNode.K = color;
            callbacksChanged = true;
        }
        // D0() is fetched and refreshed only after a change, and it reads the node's fields, so
        // this block must stay after all the writes above.
        if (textChanged || layoutChanged || callbacksChanged) {
            bG0 layoutInputs = textNode.D0();
            Uc newText = textNode.z;
            Ww1 newStyle = textNode.A;
            q10 newFontFamily = textNode.B;
            int newOverflow = textNode.D;
            boolean newSoftWrap = textNode.E;
            int newMaxLines = textNode.F;
            int newMinLines = textNode.G;
            List newPlaceholders = textNode.H;

            layoutInputs.a = newText;
            // A different style adds an extra two-bit shift of q before the common reset below: q
            // = 1 becomes 4 and then (4 << 2) | 2 = 18, whereas with the same style it becomes (1
            // << 2) | 2 = 6.
            boolean sameLayout = newStyle.c(layoutInputs.k);
            layoutInputs.k = newStyle;
            if (!sameLayout) {
                layoutInputs.q <<= 2;
                layoutInputs.l = null;
                layoutInputs.n = null;
                layoutInputs.p = -1;
                layoutInputs.o = -1;
            }
            layoutInputs.b = newFontFamily;
            layoutInputs.c = newOverflow;
            layoutInputs.d = newSoftWrap;
            layoutInputs.e = newMaxLines;
            layoutInputs.f = newMinLines;
            layoutInputs.g = newPlaceholders;
            layoutInputs.q = (layoutInputs.q << 2) | 2L;
            // Every refresh clears l and n and sets o and p to -1, repeating the reset done in the
            // style branch.
            layoutInputs.l = null;
            layoutInputs.n = null;
            layoutInputs.p = -1;
            layoutInputs.o = -1;
        }
        // Follow-up calls run only while the node's y flag is set; otherwise the fields change
        // without them, and a selection change reaches Ii0.r only when N is non-null.
        if (textNode.y) {
            if (textChanged ||
                    (selectionChanged && textNode.N != null)) {
                Ii0.r(textNode);
            }
            if (textChanged || layoutChanged || callbacksChanged) {
                TY1.K(textNode);
                Km.C(textNode);
            }
            // Km.C can run twice in one update when selection and another category both changed.
            if (selectionChanged) {
                Km.C(textNode);
            }
        }
    }
}
