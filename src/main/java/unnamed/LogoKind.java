package unnamed;

/**
 * The kinds of title art: the title's logo (text art, shown in place of the title), its backdrop
 * and its poster. The Kotlin art files call it ArtKind, ArtImageKind or ImageKind (LogoRequest.kt).
 */
public enum LogoKind {
    LOGO,
    BACKDROP,
    POSTER
}
