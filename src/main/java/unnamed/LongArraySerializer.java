/*
 * kotlinx serializer for long arrays wrapped in LongArrayHolder, filling ArraySerializer's hooks.
 * empty supplies a zero-length holder, toBuilder turns an existing holder into a LongBufferBuilder
 * for appending, readElement decodes one inline long per index, and writeContent encodes the
 * elements in order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer extends ArraySerializer {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(KSerializerRegistry.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        long[] values = ((LongArrayHolder) obj).storage;
        Intrinsics.checkNotNullParameter(values, "$this$collectionSize");
        return values.length;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj, boolean checkIndex) {
        LongBufferBuilder builder = (LongBufferBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // IntCounter.increment runs on the builder before the write. The decoded value then goes
        // at position, which advances by one, so elements land in decode order.
        long e = compositeDecoder.decodeInlineElement(this.descriptor, i).decodeLong();
        IntCounter.increment(builder);
        long[] buffer = builder.buffer;
        int position = builder.position;
        builder.position = position + 1;
        buffer[position] = e;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] values = ((LongArrayHolder) obj).storage;
        Intrinsics.checkNotNullParameter(values, "$this$toBuilder");
        LongBufferBuilder longBufferBuilder = new LongBufferBuilder();
        // The builder reuses the holder's array as its buffer and starts position at its length,
        // so decoded elements are appended after the existing ones rather than overwriting them.
        longBufferBuilder.buffer = values;
        longBufferBuilder.position = values.length;
        longBufferBuilder.ensureCapacity(10);
        return longBufferBuilder;
    }

    @Override
    public final Object empty() {
        long[] values = new long[0];
        return new LongArrayHolder(values);
    }

    @Override
    public final void writeContent(CompositeEncoder compositeEncoder, Object obj, int i) {
        long[] values = ((LongArrayHolder) obj).storage;
        Intrinsics.checkNotNullParameter(compositeEncoder, "encoder");
        // Only the first i elements are written, with i being the count supplied by the caller.
        for (int index = 0; index < i; index++) {
            compositeEncoder.encodeInlineElement(this.descriptor, index).encodeLong(values[index]);
        }
    }

    public LongArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
