// Stand-in for androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags) under a renamed name.
package unnamed;

/** The renamed holder of {@code updateChangedFlags}. */
public final class ComposerUtils {
    private ComposerUtils() {
    }

    public static int updateChangedFlags(int flags) {
        return kj0.G(flags);
    }

    public static int G(int flags) {
        return kj0.G(flags);
    }

    public static int changedFlags(int flags) {
        return kj0.G(flags);
    }

    // For RangedUri: media3's UriUtil.resolve(baseUri, referenceUri), merged under this name.
    /** The reference resolved against the base as RFC 3986 does; a null base leaves the reference as it is. */
    public static String resolveUri(String baseUri, String referenceUri) {
        if (referenceUri == null) {
            referenceUri = "";
        }
        if (baseUri == null || baseUri.isEmpty()) {
            return referenceUri;
        }
        try {
            return java.net.URI.create(baseUri).resolve(referenceUri).toString();
        } catch (IllegalArgumentException e) {
            return referenceUri;
        }
    }

    // Added for MultiIterable (the XMLTV reader's records): the standard library's sequence builder, merged under this name.
    /** The iterator of a sequence built by {@code block}, a restricted suspend lambda over its SequenceScope (Kotlin's iterator { }). */
    @SuppressWarnings("unchecked")
    public static java.util.Iterator iteratorOf(Lambda2 block) {
        return kotlin.sequences.SequencesKt.iterator((kotlin.jvm.functions.Function2) block);
    }
}
