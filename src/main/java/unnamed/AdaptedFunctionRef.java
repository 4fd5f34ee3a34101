package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.tv.TvMainActivity;

/**
 * A reference to one of the main activity's methods taken as a function of one argument, where
 * the method has more parameters with defaults (an adapted reference). Kind 3 is
 * {@code openItem(item, autoPlay)} with autoPlay left at false.
 */
public final class AdaptedFunctionRef extends FunctionReference implements Function1 {
    /** Selects the method; fixed at construction. */
    public final int kind;

    public AdaptedFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown adapted reference kind " + kind);
        }
        MediaItem item = (MediaItem) argument;
        Intrinsics.checkNotNullParameter(item, "p0");
        ((TvMainActivity) receiver).openItem(item, false);
        return Unit.INSTANCE;
    }
}
