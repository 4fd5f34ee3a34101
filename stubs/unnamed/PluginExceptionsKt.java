// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt under its renamed name PluginExceptionsKt.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Another name of PluginExceptionsKt, whose throwMissingFieldException generated constructors call. */
public final class PluginExceptionsKt {
    private PluginExceptionsKt() {
    }

    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
