package unnamed;

/**
 * Holder for two AnimatableInt values. Both fields are null until assigned.
 */
public final class ChannelPair {
    public AnimatableInt primary;

    public AnimatableInt secondary;
}
