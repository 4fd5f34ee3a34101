package unnamed;

/**
 * Which art paths the app loads: one path segment with an image file name, so that it can be
 * appended to the art host's image route as it is. Logos must be PNG or SVG (they are drawn over
 * the backdrop and need transparency); backdrops and posters may be any of the listed formats.
 * The Kotlin art files call it ArtPaths (LogoRequest.kt).
 */
public final class LogoPaths {
    public static final CompiledRegex PATTERN = new CompiledRegex("/[A-Za-z0-9_-]+\\.(png|svg|jpg|jpeg|webp)");
    private static final CompiledRegex LOGO_PATTERN = new CompiledRegex("/[A-Za-z0-9_-]+\\.(png|svg)");

    private LogoPaths() {}

    /** True when the path is one the app loads for art of the given kind. */
    public static boolean matches(String path, LogoKind kind) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(kind, "kind");
        return kind == LogoKind.LOGO ? LOGO_PATTERN.matches(path) : PATTERN.matches(path);
    }
}
