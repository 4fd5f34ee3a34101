package unnamed;

/**
 * One image of a title's art as the art server lists it: its path on the art host, which kind of
 * art it is, its language (null when the image has no text) and its size when known. The Kotlin
 * art files call it ArtImage (LogoRequest.kt).
 */
public final class LogoRequest {
    public final String path;
    public final LogoKind kind;
    public final String lang;
    public final Integer width;
    public final Integer height;

    public LogoRequest(String path, LogoKind kind, String lang, Integer width, Integer height) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.path = path;
        this.kind = kind;
        this.lang = lang;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogoRequest)) {
            return false;
        }
        LogoRequest request = (LogoRequest) other;
        return path.equals(request.path) && kind == request.kind && Intrinsics.areEqual(lang, request.lang)
                && Intrinsics.areEqual(width, request.width) && Intrinsics.areEqual(height, request.height);
    }

    @Override
    public int hashCode() {
        int hash = path.hashCode();
        hash = hash * 31 + kind.hashCode();
        hash = hash * 31 + (lang == null ? 0 : lang.hashCode());
        hash = hash * 31 + (width == null ? 0 : width.hashCode());
        return hash * 31 + (height == null ? 0 : height.hashCode());
    }

    @Override
    public String toString() {
        return "LogoRequest(path=" + path + ", kind=" + kind + ", lang=" + lang + ", width=" + width + ", height="
                + height + ")";
    }
}
