package unnamed;

import com.dordavan.feature.details.shared.TvDetailsViewModel;

/**
 * The details screen's reference to the view model's resetSeriesProgress (kind 1, the reset
 * dialog's confirmation); no other kind is used.
 */
public final class ResetActionReference extends i30 implements U20 {
    private final TvDetailsViewModel viewModel;
    private final int kind;

    public ResetActionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.viewModel = (TvDetailsViewModel) receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalArgumentException("ResetActionReference kind " + kind + " is not written");
        }
        viewModel.resetSeriesProgress();
        return Unit.INSTANCE;
    }
}
