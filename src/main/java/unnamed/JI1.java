package unnamed;

/**
 * The related titles' fade-in (a LaunchedEffect block of DetailsContent.MovieDetailsSection): the
 * row's alpha goes to full. The stand-in draws no frames, so the alpha is there at once.
 */
public final class JI1 implements Z20 {
    private final Sb alpha;

    public JI1(Sb alpha, Object continuation) {
        this.alpha = alpha;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        alpha.animateTo(1.0f);
        return NW1.a;
    }
}
