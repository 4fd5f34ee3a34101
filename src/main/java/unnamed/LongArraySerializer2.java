/*
 * Serializes long arrays through ArraySerializer hooks. toBuilder wraps an array in a
 * LongArrayBuffer, readElement appends each decoded long to such a buffer, and writeContent
 * encodes the elements one by one under the same descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LongArraySerializer2 extends ArraySerializer {

    public static final LongArraySerializer2 INSTANCE = new LongArraySerializer2(LongSerializer.INSTANCE);

    public LongArraySerializer2(KSerializer serializer) {
        super(serializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj, boolean checkIndex) {
        LongArrayBuffer builder = (LongArrayBuffer) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        long value = decoder.decodeLongElement(this.descriptor, index);
        // The decoded long goes at index size and size then grows by one, so data needs a free
        // slot by the time IntCounter.increment returns.
        IntCounter.increment(builder);
        long[] data = builder.data;
        int size = builder.size;
        builder.size = size + 1;
        data[size] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        LongArrayBuffer longArrayBuilder = new LongArrayBuffer();
        // The buffer takes the given array itself rather than a copy, and size is set to the
        // array's full length.
        longArrayBuilder.data = array;
        longArrayBuilder.size = array.length;
        longArrayBuilder.setCount(10);
        return longArrayBuilder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        long[] content = (long[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Only indexes 0 to size - 1 are written; a size beyond the array's length throws
        // ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++) {
            encoder.encodeLongElement(this.descriptor, index, content[index]);
        }
    }
}
