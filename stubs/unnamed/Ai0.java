// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt under its renamed name Ai0.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Another name of PluginExceptionsKt, whose throwMissingFieldException generated constructors call. */
public final class Ai0 {
    private Ai0() {
    }

    public static void F(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
