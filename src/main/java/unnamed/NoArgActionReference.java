package unnamed;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

/**
 * The details screen's references to the view model's title actions, by kind: 27 toggles the
 * title's favourite mark, 28 marks the whole series watched.
 */
public final class NoArgActionReference extends i30 implements U20 {
    private final TvDetailsViewModel viewModel;
    private final int kind;

    public NoArgActionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.viewModel = (TvDetailsViewModel) receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                viewModel.onToggleFavorite();
                break;
            case 28:
                viewModel.markSeriesWatched();
                break;
            default:
                throw new IllegalArgumentException("NoArgActionReference kind " + kind + " is not written");
        }
        return Unit.INSTANCE;
    }
}
