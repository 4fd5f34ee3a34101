/*
 * Builder callback for kotlinx.serialization descriptors of two-part types. Kind 0 declares
 * elements "key" and "value". Any other kind declares "first" and "second". Each element takes its
 * descriptor from the matching serializer, and the order of the addElement calls fixes each
 * element's index.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PairDescriptorBuilder implements V20 {
    public final int kind;

    public final KSerializer firstSerializer;

    public final KSerializer secondSerializer;

    /**
     * The first serializer describes element 0, the second describes element 1.
     */
    public PairDescriptorBuilder(KSerializer firstSerializer, KSerializer secondSerializer, int i) {
        this.kind = i;
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    @Override
    public final Object invoke(Object obj) {
        KSerializer second = this.secondSerializer;
        KSerializer first = this.firstSerializer;
        DescriptorBuilder builder = (DescriptorBuilder) obj;
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                DescriptorBuilder.addElement(builder, "key", first.getDescriptor());
                DescriptorBuilder.addElement(builder, "value", second.getDescriptor());
                return NW1.a;
            default:
                NullChecks.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                DescriptorBuilder.addElement(builder, "first", first.getDescriptor());
                DescriptorBuilder.addElement(builder, "second", second.getDescriptor());
                return NW1.a;
        }
    }
}
