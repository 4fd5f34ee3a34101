/*
 * Resume state for EpgSyncManager.loadEpgMatches. The fields hold that method's locals across a
 * suspension. u stores the result in value, sets bit 31 of flags and re-enters loadEpgMatches with
 * null arguments and this object.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LoadContinuation5 extends wD {
    public Object channelId;
    public Object channels;
    public Object epgSource;
    public int flags;
    public final EpgSyncManager manager;
    public LinkedHashMap overrides;
    public EpgSyncManager owner;
    public Object providerId;
    public Object value;
    public Object matches;

    public LoadContinuation5(EpgSyncManager epgSyncManager, wD continuation) {
        super(continuation);
        this.manager = epgSyncManager;
    }

    @Override
    public final Object u(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.manager.loadEpgMatches(null, null, this);
    }
}
