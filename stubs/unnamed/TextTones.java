// Stand-in for the app's text colours (Compose colour constants) merged under the renamed name TextTones.
package unnamed;

/** Text colours of the licence and gate screens, as packed Compose colours; plausible values, since the tree does not draw. */
public final class TextTones {
    public static final long title = AnimationSpecs2.TEXT_PRIMARY;
    public static final long subtitle = AnimationSpecs2.TEXT_SECONDARY;
    public static final long error = Colors.argb(0xFFFF6B6BL);

    private TextTones() {
    }
}
