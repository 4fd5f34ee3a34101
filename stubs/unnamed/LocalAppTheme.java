// Stand-in for Compose members merged under the renamed name LocalAppTheme: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of LocalAppTheme; members of other libraries merged under this name are not here. */
public class LocalAppTheme {


    protected LocalAppTheme() {
    }

    // LocalTypography (material3) under the names the screens read it by; its value is an AppTheme.
    public static final yo1 local = KV1.a;
    public static final yo1 key = KV1.a;
    public static final yo1 TYPOGRAPHY = KV1.a;
    public static final yo1 resolve = KV1.a;
    public static final yo1 typographyLocal = KV1.a;
    public static final yo1 CURRENT = KV1.a;
}
