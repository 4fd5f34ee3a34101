/*
 * Records an operation that places one value into the slot table at the end of an anchored group's
 * slots, and only while the writer is not inserting. A value that is a RememberedEntry is first
 * registered with the remember manager. The writer's slot cursor is saved, moved to the insertion
 * point for insertSlots, then restored, so the caller's position is left where it was.
 */
package unnamed;

public final class AppendSlotOp extends BoxSize {

    /**
     * Shared instance; draw reads its two object arguments at index 0 (the anchor) and index 1
     * (the value).
     */
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(
            0,
            2,
            1
    );

    public AppendSlotOp(int ints, int objects, int code) {
        super(
                ints,
                objects,
                code
        );
    }

    @Override
    public final void draw(NodeScope arguments, Modifier6 applier, MeasureScope2 writer, DrawContext2 rememberManager, ParentData context) {
        LocationValue anchor = (LocationValue) arguments.getObject(0);
        Object value = arguments.getObject(1);
        if( value instanceof RememberedEntry ) {
            RememberedEntry holder = (RememberedEntry) value;
            rememberManager.remembering.record(holder);
            rememberManager.observers.add(holder);
        }
        if (writer.insertCount != 0) {
            RuntimeChecks.fail("Can only append a slot if not current inserting");
        }
        int previousSlot = writer.currentSlot;
        int previousSlotEnd = writer.currentSlotEnd;
        int anchorIndex = writer.anchorIndex(anchor);
        int[] groups = writer.groups;
        // The new slot goes where the group after the anchor begins its data, which is just past
        // the anchor group's own slots.
        int address = writer.groupIndexToAddress(anchorIndex + 1);
        int slotIndex = writer.dataIndex(address, groups);
        writer.currentSlot = slotIndex;
        writer.currentSlotEnd = slotIndex;
        writer.insertSlots(1, anchorIndex);
        // The saved cursor moves with the slots shifted by the insert.
        if (previousSlot >= slotIndex) {
            // For example, a saved cursor at 10 with the new slot at 7 becomes 11, so it still
            // points at the same value.
            previousSlot++;
            previousSlotEnd++;
        }
        writer.slots[slotIndex] = value;
        writer.currentSlot = previousSlot;
        writer.currentSlotEnd = previousSlotEnd;
    }
}
