package unnamed;

/**
 * Holder for two AnimatableInt values. Both fields are null until assigned.
 *
 * <p>It is the scope a lazy list hands each item's content (LazyItemScope, {@link fi0}), which
 * item contents read under this name.
 */
public final class ChannelPair implements fi0 {
    public AnimatableInt primary;

    public AnimatableInt secondary;
}
