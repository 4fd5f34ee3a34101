/*
 * Carries fields for resuming EpgSourceRepository.ensureProviderDefaultSource. u stores the
 * resumed value, sets the top bit of mask and calls that method again with this object.
 */
package unnamed;

import com.dordavan.source.api.SourceInstance;

public final class ResolveInstanceContinuation extends wD {
    public Object input;
    public final EpgSourceRepository owner;
    public Object reference;
    public String key;
    public SourceInstance instance;
    public int step;
    public int mask;

    public ResolveInstanceContinuation(EpgSourceRepository owner, wD continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object input) {
        this.input = input;
        this.mask |= Integer.MIN_VALUE;
        return owner.ensureProviderDefaultSource(null, this);
    }
}
