/*
 * Composable lambda that draws a ChannelHeader for the captured row and compact flag, with false
 * for its third flag.
 */
package unnamed;

public final class ContentLambda3 implements Z20 {
    public final int kind;
    public final LivePanelRow content;
    public final boolean compact;

    public ContentLambda3(LivePanelRow content, boolean compact, int kind) {
        this.kind = kind;
        this.content = content;
        this.compact = compact;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // Both cases run identical code, so kind does not change the output.
        switch (kind) {
            case 0: {
                Xy composer = (Xy) p1;
                // When the low two bits of the changed mask equal 2 and composer.E() is true,
                // composer.V() is called and nothing is drawn; otherwise the header is emitted
                // with 0 and 4 as its trailing arguments.
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    GuideComposablesKt2.ChannelHeader(this.content, this.compact, false, composer, 0, 4);
                }
                return NW1.a;
            }
            default: {
                Xy composer = (Xy) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.E()) {
                    composer.V();
                } else {
                    GuideComposablesKt2.ChannelHeader(this.content, this.compact, false, composer, 0, 4);
                }
                return NW1.a;
            }
        }
    }

}
