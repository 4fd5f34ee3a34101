package unnamed;

/**
 * Defaults of the media cards: the scale a card is drawn at.
 */
public final class MediaDefaults {
    public static final float SCALE = 1.0f;

    private MediaDefaults() {
    }
}
