// Stand-in for androidx.compose.material3.TypographyKt (LocalTypography) under another renamed holder name.
package unnamed;

/** material3's {@code LocalTypography}; it is the local of {@link KV1}. */
public final class TypeLocals {
    public static final yo1 typeScale = KV1.a;

    private TypeLocals() {
    }
}
