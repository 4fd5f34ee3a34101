package unnamed;

import com.dordavan.source.plex.PlexAuthRepository;

public final class PlexAuthContinuation extends wD {

    public Object lastInput;

    public int resumeFlags;

    public PlexAuthRepository repository;

    public final PlexAuthRepository owner;

    public PlexAuthContinuation(PlexAuthRepository owner, wD completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object u(Object result) {
        // The result is recorded and the sign bit of resumeFlags set before authenticate is
        // re-entered with this. The repository field is not written here.
        this.lastInput = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, this);
    }
}
