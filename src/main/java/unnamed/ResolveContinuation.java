package unnamed;

public final class ResolveContinuation extends Continuation2 {
    public PlayerViewModel viewModel;
    public String languageCode;
    public Object result;
    public int stateBits;
    public final PlayerViewModel owner;

    public ResolveContinuation(PlayerViewModel playerViewModel, Continuation2 continuation) {
        super(continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells applyLanguagePreferences it is resuming, with viewModel and
        // languageCode restored from here.
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.applyLanguagePreferences(this);
    }
}
