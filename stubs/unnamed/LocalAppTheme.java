// Stand-in for Compose members merged under the renamed name LocalAppTheme: the members whose meaning is known from their callers (inert modifiers, placeholder UI values, Compose functions), generated from the callers' uses.
package unnamed;

/** Compose members of LocalAppTheme; members of other libraries merged under this name are not here. */
public class LocalAppTheme {
    public static final CompositionLocals2 CURRENT = InertValues.of(CompositionLocals2.class);
    public static final LocalKey key = InertValues.of(LocalKey.class);
    public static final ProvidableCompositionLocal local = InertValues.of(ProvidableCompositionLocal.class);
    public static final CompositionLocalKey typographyLocal = InertValues.of(CompositionLocalKey.class);
    public static ThemeValue resolve(Object a0, Object a1) {
        return InertValues.of(ThemeValue.class);
    }

    protected LocalAppTheme() {
    }
}
