/*
 * Holds text, a selection packed into a long, and an optional composition. The main constructor
 * normalizes both ranges against the text length through kj0.n. Every instance, including those
 * made by the int constructor and by copy, passes through that step.
 */
package unnamed;

public final class TextFieldValue {
    public final Nw1 composition;
    public final long selection;
    public final Uc text;

    public TextFieldValue(Uc text, long selection, Nw1 composition) {
        this.text = text;
        this.selection = kj0.n(text.b.length(), selection);
        this.composition = composition != null ? new Nw1(kj0.n(text.b.length(), composition.a)) : null;
    }

    /**
     * Bit 1 of defaults replaces text with the empty string, and bit 2 replaces selection with
     * Nw1.b. composition always starts null, so defaults 3 ignores both of the other arguments.
     */
    public TextFieldValue(int defaults, long selection, String text) {
        this(new Uc((defaults & 1) != 0 ? "" : text), (defaults & 2) != 0 ? Nw1.b : selection, null);
    }

    public static TextFieldValue copy(TextFieldValue textFieldValue, Uc text, long selection, int mask) {
        if ((mask & 1) != 0) {
            text = textFieldValue.text;
        }
        if ((mask & 2) != 0) {
            selection = textFieldValue.selection;
        }
        // composition has no argument: it is kept only when bit 4 is set and is otherwise cleared
        // to null. Example: mask 2 keeps the selection, takes the new text and drops the
        // composition, and the constructor then normalizes that selection against the new text's
        // length.
        Nw1 composition = (mask & 4) != 0 ? textFieldValue.composition : null;
        textFieldValue.getClass();
        return new TextFieldValue(text, selection, composition);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue that = (TextFieldValue) other;
        // selection is compared through Nw1.b; composition and text go through Cd0.u.
        return Nw1.b(this.selection, that.selection) && Cd0.u(this.composition, that.composition) && Cd0.u(this.text, that.text);
    }

    public final int hashCode() {
        int result = this.text.hashCode();
        int ignored = Nw1.c;
        int i = (((int) ((this.selection >>> 32) ^ this.selection)) + (result * 31)) * 31;
        Nw1 composition = this.composition;
        return i + (composition != null ? (int) ((composition.a >>> 32) ^ composition.a) : 0);
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + Nw1.h(this.selection) + ", composition=" + this.composition + ')';
    }
}
