/*
 * Abstract node with a kind and bit flags, plus abstract lifecycle hooks that each take a session;
 * a node of kind 1 renders its flags as four characters in toString.
 */
package unnamed;

public abstract class LayoutNode2 {

    /** Kind of this node; kind 1 prints its flags as a four-character code. */
    public final int type;

    /** Generic bit flags. */
    public int flags;

    /**
     * Leaves type and flags at 0, so toString uses Object's default form.
     */
    public LayoutNode2() {
        this.type = 0;
    }

    public LayoutNode2(int flags, int type) {
        this.type = type;
        this.flags = flags;
    }

    public abstract void measure(SupportDatabase session);

    public abstract void layout(SupportDatabase session);

    public abstract void attach(SupportDatabase session);

    public abstract void detach(SupportDatabase session);

    public abstract void reset(SupportDatabase session);

    public abstract JsonStreamWriter snapshot(SupportDatabase session);

    /** Renders the value as four characters, most significant byte first. */
    public static String toFourCc(int flags) {
        // For example 0x41424344 gives "ABCD".
        return "" + (char) ((flags >> 24) & 0xff) + (char) ((flags >> 16) & 0xff) + (char) ((flags >> 8) & 0xff) + (char) (flags & 0xff);
    }

    public void addFlags(int toAdd) {
        this.flags |= toAdd;
    }

    /**
     * True only when every given bit is set, so hasFlags(0) is always true.
     */
    public boolean hasFlags(int flags) {
        return (this.flags & flags) == flags;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 1: {
                return toFourCc(this.flags);
            }
            default:
                return super.toString();
        }
    }
}
