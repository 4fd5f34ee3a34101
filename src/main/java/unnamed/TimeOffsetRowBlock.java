/*
 * Keeps the arguments of one TimeOffsetRow call so that g can compose it again: each g call passes
 * the stored offset, callback and both focus requesters, with the composer it is given, back to
 * TimeOffsetRow.
 */
package unnamed;

/** The restart block of {@link ArticleTextsKt#TimeOffsetRow}: composes it again with its arguments. */
public final class TimeOffsetRowBlock implements Z20 {
    private final int offsetMinutes;
    private final Function1 onOffsetChange;
    private final FocusRequester offsetRequester;
    private final FocusRequester neighbourRequester;
    /**
     * Set once at construction; every g call sets its lowest bit before kj0.G takes it.
     */
    private final int changed;

    public TimeOffsetRowBlock(int offsetMinutes, Function1 onOffsetChange, FocusRequester offsetRequester,
            FocusRequester neighbourRequester, int changed) {
        this.offsetMinutes = offsetMinutes;
        this.onOffsetChange = onOffsetChange;
        this.offsetRequester = offsetRequester;
        this.neighbourRequester = neighbourRequester;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        ArticleTextsKt.TimeOffsetRow(offsetMinutes, onOffsetChange, offsetRequester, neighbourRequester, (Composer) composer,
                kj0.G(changed | 1));
        return NW1.a;
    }
}
