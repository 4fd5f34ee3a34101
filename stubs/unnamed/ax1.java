// Stand-in for androidx.compose.ui.unit.TextUnitType under its minified name ax1.
package unnamed;

/** A text unit's type: unspecified, sp or em (the high 32 bits of a packed text unit). */
public final class ax1 {
    public static final ax1 UNSPECIFIED = new ax1(0L);
    public static final ax1 SP = new ax1(0x100000000L);
    public static final ax1 EM = new ax1(0x200000000L);

    /** The type's bits as a packed text unit holds them. */
    public final long bits;

    private ax1(long bits) {
        this.bits = bits;
    }
}
