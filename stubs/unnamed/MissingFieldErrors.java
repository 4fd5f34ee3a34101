// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt under its renamed name MissingFieldErrors.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Another name of PluginExceptionsKt, whose throwMissingFieldException generated constructors call. */
public final class MissingFieldErrors {
    private MissingFieldErrors() {
    }

    public static void raise(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
