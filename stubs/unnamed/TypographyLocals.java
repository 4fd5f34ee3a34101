// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under another renamed holder name.
package unnamed;

/** material3's {@code LocalTypography}; it is the local of {@link KV1}. */
public final class TypographyLocals {
    public static final yo1 typography = KV1.a;
    public static final yo1 LocalTypography = KV1.a;
    public static final yo1 localTypography = KV1.a;

    private TypographyLocals() {
    }

    // The name AppHelpers2 reads the typography by.
    public static final yo1 LOCAL_TYPOGRAPHY = KV1.a;
}
