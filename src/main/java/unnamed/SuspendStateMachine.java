/*
 * Per-call frame for SlotTable.t. u records the resumed value in result, sets label's top bit,
 * then re-enters owner.t with null and this frame.
 */
package unnamed;

public final class SuspendStateMachine extends wD {

    public SlotTable savedTable;
    public FlowItem savedItem;
    public Mutex savedMutex;
    public Object result;
    public int label;
    public final SlotTable owner;

    public SuspendStateMachine(SlotTable owner, wD continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Flags the label so the suspend function resumes instead of starting over
        this.label |= Integer.MIN_VALUE;
        Object resumed = this.owner.t(null, this);
        return resumed;
    }
}
