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
        // Setting the top bit tells loadLanguagePreferences it is resuming, with viewModel and
        // languageCode restored from here.
        this.stateBits |= Integer.MIN_VALUE;
        return PlayerViewModel.loadLanguagePreferences(this.owner, this);
    }
}
