// Stand-in for androidx.compose.ui.platform.CompositionLocalsKt (the UI composition locals) under a renamed name.
package unnamed;

/**
 * The UI's composition locals, each under the several names its callers use, and the error for a
 * local that a screen reads without a provider.
 */
public final class LocalErrors {
    /** LocalDensity. */
    public static final Nz density = new Nz((kotlin.jvm.functions.Function0<Object>) () -> ScreenDensity.DEFAULT);
    public static final Nz localDensity = density;
    public static final Nz h = density;
    public static final Nz KEY = density;

    /** LocalLayoutDirection: left to right. */
    public static final Nz layoutDirection = new Nz((kotlin.jvm.functions.Function0<Object>) () -> Sg0.Ltr);
    public static final Nz n = layoutDirection;

    /** LocalFontFamilyResolver. */
    public static final Nz fontFamily = new Nz((kotlin.jvm.functions.Function0<Object>) () -> FontFamily2.DEFAULT);
    public static final Nz k = fontFamily;

    private LocalErrors() {
    }
}
