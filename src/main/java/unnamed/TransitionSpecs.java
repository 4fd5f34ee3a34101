/*
 * Exposes a singleton plus two shared TransitionSpec constants built with 0 and 1.
 */
package unnamed;

public final class TransitionSpecs {
    public static final TransitionSpecs instance = new TransitionSpecs();
    public static final TransitionSpec start = new TransitionSpec(0);
    public static final TransitionSpec end = new TransitionSpec(1);
}
