package unnamed;

/**
 * The details header's title when a title logo is known, drawn in place of the title text (the
 * first commit's PlayerUiUtils.TitledLogoRow and TitledStateRow; PlayerUiUtils is a merged class
 * of unrelated player, chip and subtitle composables that does not compile as a whole, so the
 * details screen calls these). The logo is an image node whose description is the title.
 */
public abstract class DetailsTitleArt {
    /** The title's logo (the title, for its description). */
    public static final void TitledLogoRow(String title, Ww1 style, LookupFailure titleLogo, RailPhase labelAlignment,
            YE0 containerModifier, Xy composer, int changed) {
        composer.b0(860057140);
        UiNodes.text(composer, "image", title, containerModifier);
        composer.p(false);
    }

    /**
     * The title for a lookup in progress: the logo being refreshed while there is one
     * ({@link TitleArtRefreshing}), else {@code content} (the title as text).
     */
    public static final void TitledStateRow(String title, Ww1 style, TitleArtState state, RailPhase labelAlignment,
            Dx content, YE0 containerModifier, Xy composer, int changed) {
        composer.b0(-113112710);
        if (state instanceof TitleArtRefreshing) {
            TitledLogoRow(title, style, ((TitleArtRefreshing) state).logo, labelAlignment, containerModifier, composer, 0);
        } else {
            content.e(containerModifier != null ? containerModifier : VE0.b, composer, 0);
        }
        composer.p(false);
    }
}
