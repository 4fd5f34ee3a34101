// Stand-in for Compose UI's TextLayoutResult under its renamed name Cw1; the stand-in lays out nothing.
package unnamed;

/** The result of laying a text out: {@code a.a.b} is the text. */
public final class Cw1 {
    public final LayoutInput a;

    public Cw1(String text) {
        this.a = new LayoutInput(new Text(text));
    }

    /** What was laid out. */
    public static final class LayoutInput {
        public final Text a;

        public LayoutInput(Text text) {
            this.a = text;
        }
    }

    /** The laid-out text; {@link #b} is its characters. */
    public static final class Text {
        public final String b;

        public Text(String characters) {
            this.b = characters;
        }
    }
}
