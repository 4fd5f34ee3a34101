// Stand-in for material3's ContentColorKt (LocalContentColor) under its minified name.
package unnamed;

/** The content colour composition local; black unless a screen provides one. */
public final class VC {
    public static final Nz a = new Nz((kotlin.jvm.functions.Function0<Object>) () -> new Wv(0xFF000000L << 32));

    private VC() {
    }
}
