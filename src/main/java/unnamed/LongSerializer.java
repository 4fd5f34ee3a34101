/*
 * Kotlin serialization KSerializer for Long: a shared instance describes itself as the primitive
 * kotlin.Long and hands values straight to the encoder and from the decoder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class LongSerializer implements KSerializer
{
    public static final LongSerializer INSTANCE;
    public static final PrimitiveDescriptor descriptor;
    
    static {
        descriptor = new PrimitiveDescriptor("kotlin.Long", PrimitiveKinds.LONG);
        INSTANCE = new LongSerializer();
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        return decoder.e();
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // Any Number is accepted and narrowed with longValue(); anything else throws
        // ClassCastException.
        encoder.u(((Number)o).longValue());
    }
}
