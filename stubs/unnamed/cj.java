// Stand-in for the restart lambda of Compose foundation's Box (the one AlignmentFactory.BoxContent stores in its scope) under a minified name.
package unnamed;

/** Recomposes {@link AlignmentFactory#BoxContent} with the modifier and flags it was called with. */
public final class cj implements Z20 {
    private final YE0 modifier;
    private final int changed;

    public cj(YE0 modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedFlags) {
        AlignmentFactory.BoxContent(modifier, (Xy) composer, kj0.G(changed | 1));
        return NW1.a;
    }
}
