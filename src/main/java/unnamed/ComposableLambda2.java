/*
 * Composable lambda with three variants, each rendering one piece of a source row: the provider id
 * as body text, a status label for its health, or a health label drawn in its paired color.
 */
package unnamed;

public final class ComposableLambda2 implements Function2 {
    public final int variant;
    public final Binding row;

    public ComposableLambda2(Binding sourceRow, int i) {
        this.variant = i;
        this.row = sourceRow;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        Composer composer = (Composer) obj;
        Binding sourceRow = this.row;
        switch (this.variant) {
            case 0:
                // When the low two bits of flags equal 2 and the composer is skipping, the group
                // is skipped and nothing is emitted; every variant makes the same test.
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PlexLinkContent.bodyText(sourceRow.providerId, composer, 0);
                }
                return Unit.INSTANCE;
            case 1:
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SourceScreenParts.StatusLabel(sourceRow.health, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                if ((((Number) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // healthLabel returns a pair whose first is the label text and whose second is
                    // the color value passed to ColoredText.
                    EntityEntry healthLabel = PlexLinkContent.healthLabel(sourceRow.health);
                    PlexLinkContent.ColoredText((String) healthLabel.first, ((ColorValue) healthLabel.second).value, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
