// Stand-in for the R8-merged facade Savers (functions of several libraries under one name); only the members callers use.
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/** Static helpers that the minifier gathered under the name Savers. */
public final class Savers {
    private Savers() {
    }

    // --- serialization (kotlinx.serialization.descriptors.PrimitiveSerialDescriptor) ---

    /** The descriptor of a custom serializer that reads and writes one primitive value. */
    public static PrimitiveDescriptor createPrimitive(String serialName, PrimitiveKind kind) {
        Intrinsics.checkNotNullParameter(serialName, "serialName");
        Intrinsics.checkNotNullParameter(kind, "kind");
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        return new PrimitiveDescriptor(serialName, kind);
    }

    // --- image loader ---

    /** Size(width, height) of an image request, in pixels. */
    public static PixelSize size(int width, int height) {
        return new PixelSize(width, height);
    }
}
