package unnamed;

/**
 * The colour of each rating source's name on a rating chip (packed Compose colours). The values
 * are this project's choice: each service's usual brand colour.
 */
public final class RatingTints {
    public static final long imdbTint = Colors.argb(0xFFF5C518);
    public static final long rottenTomatoesTint = Colors.argb(0xFFFA320A);
    public static final long metacriticTint = Colors.argb(0xFF66CC33);
    public static final long tmdbTint = Colors.argb(0xFF01B4E4);
    public static final long traktTint = Colors.argb(0xFFED1C24);
    public static final long letterboxdTint = Colors.argb(0xFFFF8000);
    public static final long malTint = Colors.argb(0xFF2E51A2);

    private RatingTints() {
    }
}
