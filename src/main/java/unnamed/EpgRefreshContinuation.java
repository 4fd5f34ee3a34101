/*
 * Resumption frame for EpgSyncManager2.refreshSource that carries public fields of several types
 * next to the owner. On each resumption u records the incoming value and re-enters refreshSource
 * with this frame.
 */
package unnamed;

import java.io.Serializable;

public final class EpgRefreshContinuation extends wD {

    public Serializable spillSerializable;

    public PerformanceTimer timer;

    public Object spillA;

    public long spillLongA;

    public Object spillB;

    public long spillLongB;

    public Object spillC;

    public long spillLongC;

    public boolean spillFlag;

    public Object lastInput;

    public int resumeFlags;

    public final EpgSyncManager2 owner;

    public EpgRefreshContinuation(EpgSyncManager2 owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object u(Object result) {
        this.lastInput = result;
        // Sets bit 31 while keeping the low bits; flags 1 become 0x80000001.
        this.resumeFlags |= Integer.MIN_VALUE;
        // Every other argument is null, zero or false; only this frame carries content.
        return this.owner.refreshSource(null, null, null, 0L, 0L, 0L, false, null, this);
    }
}
