/*
 * Stores every argument of ContentScreenKt.ContentScreen so the call can be replayed later with
 * only a Composer and an int. When invoked, it casts the first argument to Composer, only unboxes
 * the second and otherwise ignores it, then calls ContentScreen again with the stored values.
 */
package unnamed;

public final class ContentScreenLambda extends LambdaBase implements Function2 {
    public final ContentHost host;
    public final QueryState queryState;
    public final MutableState navigator;
    public final ScrollableState scrollState;
    public final PagerState pagerState;
    public final long limit;
    public final float startFraction;
    public final float endFraction;
    public final Theme theme;
    public final ComposableLambda content;
    public final int changed;

    public ContentScreenLambda(ContentHost host, QueryState queryState, MutableState navigator, ScrollableState scrollState, PagerState pagerState, long limit, float startFraction, float endFraction, Theme theme, ComposableLambda content, int changed) {
        super(2);
        this.host = host;
        this.queryState = queryState;
        this.navigator = navigator;
        this.scrollState = scrollState;
        this.pagerState = pagerState;
        this.limit = limit;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.theme = theme;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The stored changed mask always gets its lowest bit set before
        // RecomposeScopeImplKt.updateChangedFlags rewrites it, and ContentScreen receives that
        // result rather than the raw field.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ContentScreenKt.ContentScreen(host, queryState, navigator, scrollState, pagerState, limit, startFraction, endFraction, theme, content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
