// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under a renamed holder name.
package unnamed;

/** material3's {@code LocalTypography} under the names callers read it by; it is the local of {@link KV1}. */
public final class TypographyProvider {
    public static final yo1 typographyLocal = KV1.a;
    public static final yo1 LOCAL = KV1.a;
    public static final yo1 localTypography = KV1.a;
    public static final yo1 LocalTypography = KV1.a;
    public static final yo1 local = KV1.a;

    private TypographyProvider() {
    }

    // Added for the screens PlexLinkContent and ChannelGuideUi.
    /** The column scope handed to a column's content under this merged name; it has no state. */
    public static final TypographyProvider instance = new TypographyProvider();
}
