package unnamed;

/** The restart block of {@link ArticleTextsKt#AddSourceButton}: composes it again with its click. */
public final class AddSourceButtonBlock implements Z20 {
    private final Clock2 onClick;
    private final int changed;

    public AddSourceButtonBlock(Clock2 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        ArticleTextsKt.AddSourceButton(onClick, (Composer) composer, kj0.G(changed | 1));
        return NW1.a;
    }
}
