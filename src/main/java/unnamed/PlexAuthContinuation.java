/*
 * Frame class serving two resumption paths that never share fields. The authenticate path uses
 * lastInput and resumeFlags, and the fetch path uses result and label. Each path records the
 * incoming value, sets bit 31 of its flag field and re-enters its method with null and this frame.
 */
package unnamed;

import com.dordavan.source.plex.PlexAuthRepository;

/**
 * Suspend frame of PlexAuthRepository.authenticate, and of PlexAuthRepository.fetch when made
 * with the fetches constructor.
 */
public final class PlexAuthContinuation extends wD {

    public Object lastInput;

    public int resumeFlags;

    public PlexAuthRepository repository;

    /**
     * Set only by the two-argument constructor; the three-argument constructor leaves it null.
     */
    public final PlexAuthRepository owner;

    public Object result;
    public int label;
    public final PlexAuthRepository source;
    /** Set by the fetch frame's constructor. */
    public final boolean fetches;

    public PlexAuthContinuation(PlexAuthRepository owner, wD completion) {
        super(completion);
        this.owner = owner;
        this.source = null;
        this.fetches = false;
    }

    public PlexAuthContinuation(PlexAuthRepository source, wD completion, boolean fetches) {
        super(completion);
        this.source = source;
        this.fetches = fetches;
        this.owner = null;
    }

    @Override
    public Object u(Object result) {
        // fetches is final, so a frame follows the same path on every resumption.
        if (this.fetches) {
            return resumeFetch(result);
        }
        this.lastInput = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, this);
    }

    private Object resumeFetch(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the low bits; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, this);
    }
}
