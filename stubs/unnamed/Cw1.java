// Stand-in for Compose UI's TextLayoutResult under its renamed name Cw1; the stand-in lays out nothing.
package unnamed;

/** The result of laying a text out: {@code a.a.b} is the text. */
public final class Cw1 {
    public final LayoutInput a;

    /** Whether the text overflowed its bounds: never, since the stand-in lays out nothing. */
    public final boolean hasVisualOverflow = false;

    public Cw1(String text) {
        this.a = new LayoutInput(new Text(text));
    }

    /** What was laid out. */
    public static final class LayoutInput {
        public final Text a;

        public LayoutInput(Text text) {
            this.a = text;
        }

        /** The laid-out text ({@link #a}). */
        public Text getText() {
            return a;
        }
    }

    /** The laid-out text; {@link #b} is its characters. */
    public static final class Text {
        public final String b;

        public Text(String characters) {
            this.b = characters;
        }

        /** The characters ({@link #b}). */
        public String getValue() {
            return b;
        }
    }

    // --- layers: TaggedStrategy's boundary function ---

    /** What was laid out ({@link #a}). */
    public LayoutInput getSpan() {
        return a;
    }

    /**
     * The word around {@code offset} (letters and digits), start and end packed as a TextRange; an
     * offset between words gives an empty range there.
     */
    public long boundsAt(int offset) {
        String text = a.a.b;
        int start = Math.max(0, Math.min(offset, text.length()));
        int end = start;
        while (start > 0 && Character.isLetterOrDigit(text.charAt(start - 1))) {
            start--;
        }
        while (end < text.length() && Character.isLetterOrDigit(text.charAt(end))) {
            end++;
        }
        return Hashing.pack(start, end);
    }
}
