package unnamed;

import com.dordavan.core.domain.model.MediaItem;

/**
 * Recomposes a composable of two arguments with the arguments it was composed with, by kind (the
 * minifier merged these restart blocks). Written so far: kind 11, {@link MediaCards#MediaItemCard};
 * 19, {@link ArticleTextsKt#GuideSourceCard}; 20, {@link ArticleTextsKt#GuideSourcesScreen}. The
 * other kinds are added with their screens.
 */
public final class ProgramClickHandler implements Z20 {
    private final Object first;
    private final Object second;
    private final int changed;
    private final int kind;

    public ProgramClickHandler(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object g(Object composerArg, Object changedArg) {
        switch (kind) {
            case 11:
                MediaCards.MediaItemCard((MediaItem) first, (Clock2) second, (Composer) composerArg, kj0.G(changed | 1));
                break;
            case 19:
                ArticleTextsKt.GuideSourceCard((EpgSourceUi) first, (Clock2) second, (Composer) composerArg, kj0.G(changed | 1));
                break;
            case 20:
                ArticleTextsKt.GuideSourcesScreen((Clock2) first, (EpgViewModel) second, (Composer) composerArg, kj0.G(changed | 1));
                break;
            default:
                throw new IllegalArgumentException("ProgramClickHandler kind " + kind + " is not written");
        }
        return NW1.a;
    }
}
