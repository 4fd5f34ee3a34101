// Stand-in for kotlinx.serialization.internal.PluginExceptionsKt (throwMissingFieldException).
package kotlinx.serialization.internal;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** What generated constructors call when required fields were not read. */
public final class PluginExceptionsKt {
    private PluginExceptionsKt() {
    }

    /**
     * Throws MissingFieldException naming every element whose bit is set in goldenMask but not
     * in seen. Bit i stands for element i of the descriptor.
     */
    public static void throwMissingFieldException(int seen, int goldenMask, SerialDescriptor descriptor) {
        List<String> missingFields = new ArrayList<>();
        int missingBits = goldenMask & ~seen;
        for (int index = 0; index < 32; index++) {
            if ((missingBits & 1) != 0) {
                missingFields.add(descriptor.getElementName(index));
            }
            missingBits >>>= 1;
        }
        throw new MissingFieldException(missingFields, descriptor.getSerialName());
    }
}
