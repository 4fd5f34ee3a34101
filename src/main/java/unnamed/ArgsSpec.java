/*
 * Adds nothing to SQ0; it only forwards the map and slot array to it.
 */
package unnamed;

public final class ArgsSpec extends SQ0 {

    public ArgsSpec(BackingMap bm, SlotBase[] slotBaseArr) {
        super(bm, slotBaseArr);
    }
}
