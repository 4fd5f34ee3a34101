package unnamed;

/**
 * A composable of one text, by variant (the minifier merged these). Written so far: variant 3, the
 * reset dialog's message about the series.
 */
public final class V1 implements Z20 {
    private final String text;
    private final int variant;

    public V1(String text, int variant) {
        this.text = text;
        this.variant = variant;
    }

    @Override
    public Object g(Object composerObject, Object changedObject) {
        if (variant != 3) {
            throw new IllegalArgumentException("V1 variant " + variant + " is not written");
        }
        return new DetailsDialogText("Every episode of " + text + " will be shown as unwatched.")
                .g(composerObject, changedObject);
    }
}
