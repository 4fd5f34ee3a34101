// Stand-in for a renamed Compose foundation holder of text boundary functions (text selection).
package unnamed;

/** A text boundary: where a selection around an offset starts and ends. */
public final class JR {
    /** No boundary: the selection stays where the offset is. */
    public static final JR N = new JR();

    private JR() {
    }

    /** The start of the range around offset in text. */
    public int start(String text, int offset) {
        return offset;
    }

    /** The end of the range around offset in text. */
    public int end(String text, int offset) {
        return offset;
    }
}
