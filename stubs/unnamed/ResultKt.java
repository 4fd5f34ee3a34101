// Stand-in for kotlin.ResultKt (and the androidx.compose.runtime.Updater that R8 merged into it) under its renamed names.
package unnamed;

/**
 * Helpers for the results that suspend functions are resumed with: a value, or a failure that
 * holds an exception. They hand on to kotlin.ResultKt, so failures made here are Kotlin's own.
 * R8 merged Compose's Updater into the same class, so that one's helpers are inherited.
 */
public class ResultKt extends Updater {
    protected ResultKt() {
    }

    /** Throws the exception that a failed result holds; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void A(Object result) {
        throwOnFailure(result);
    }

    /** A failed result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object j(Throwable exception) {
        return createFailure(exception);
    }

    // Updater helpers under the names the callers of this class gave them.

    /** Updater.set: applies setter with value when the node is new or the value changed. */
    public static void updateNode(Composer composer, Object setter, Object value) {
        set(composer, setter, value);
    }

    // --- layers: the metadata decoders (PacketDecoder, Id3Decoder ...) that R8 based on this name ---

    /**
     * Decodes one metadata buffer (SimpleMetadataDecoder's decode). The player stand-in reads no
     * metadata, so the decoders that do not parse their format give an empty set.
     */
    public MetadataSet decode(DecodeInput input, java.nio.ByteBuffer buffer) {
        return new MetadataSet();
    }
}
