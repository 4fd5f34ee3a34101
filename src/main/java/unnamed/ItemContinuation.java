/*
 * Keeps the saved state of MdbListOutbox.purgeUnsupported across resumptions: a pending value, the
 * id set, the current OutboxEntry and its index. u records the resumed result, sets the top bit of
 * label, and calls purgeUnsupported again with null and this object.
 */
package unnamed;

import com.dordavan.core.connections.sync.OutboxEntry;
import java.util.Set;

public final class ItemContinuation extends wD {
    public Object pending;
    public Set ids;
    public OutboxEntry entry;
    public int index;
    public Object result;
    public int label;
    public final MdbListOutbox owner;

    public ItemContinuation(MdbListOutbox owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.purgeUnsupported(null, this);
    }
}
