/*
 * Three Dx constants built once, each pairing a fixed int key with its own ScreenContent value and
 * false.
 */
package unnamed;

public abstract class TransitionSpecs2 {
	public static final Dx FADE_IN;
	public static final Dx FADE_OUT;
	public static final Dx FADE_THROUGH;

	static {
		ScreenContent serverChooser = ScreenContent.SERVER_CHOOSER;
		FADE_IN = new Dx(-1383645196, serverChooser, false);
		ScreenContent plexHint = ScreenContent.PLEX_HINT;
		FADE_OUT = new Dx(410824171, plexHint, false);
		ScreenContent xtreamHint = ScreenContent.XTREAM_HINT;
		FADE_THROUGH = new Dx(-1757954801, xtreamHint, false);
	}
}
