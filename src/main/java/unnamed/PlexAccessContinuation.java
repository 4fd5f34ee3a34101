/*
 * Holds state for the owning PlexSource's fetch: it keeps L$0 and L$1 alongside result and label,
 * and u records the value, sets label's sign bit and re-enters fetch with a null first argument.
 */
package unnamed;

import com.dordavan.source.plex.PlexSource;

public final class PlexAccessContinuation extends wD {
    public PlexSource L$0;
    public String L$1;
    public Object result;
    public int label;
    public final /* synthetic */ PlexSource this$0;

    public PlexAccessContinuation(PlexSource source, wD continuation) {
        super(continuation);
        this.this$0 = source;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
