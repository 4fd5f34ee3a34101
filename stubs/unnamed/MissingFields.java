// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt under its renamed name MissingFields.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Another name of PluginExceptionsKt, whose throwMissingFieldException generated constructors call. */
public final class MissingFields {
    private MissingFields() {
    }

    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
