/*
 * kotlinx.serialization array serializer for an unsigned byte array type backed by a byte[] in
 * field l, with each element handled by UnsignedByteSerializer. Decoding appends elements one by
 * one to an UnsignedByteArrayBuilder. Encoding writes the first size bytes at consecutive indices.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ByteArraySerializer extends ArraySerializer {
   public static final ByteArraySerializer INSTANCE = new ByteArraySerializer(UnsignedByteSerializer.a);

   @Override
   public final int d(Object value) {
      byte[] bytes = ((UnsignedByteArray)value).l;
      Intrinsics.A(bytes, "$this$collectionSize");
      return bytes.length;
   }

   @Override
   public final void f(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
      UnsignedByteArrayBuilder arrayBuilder = (UnsignedByteArrayBuilder)builder;
      Intrinsics.A(arrayBuilder, "builder");
      // Decodes one byte at index, using the element descriptor held in super.b. IntCounter.c is
      // called on the builder before the byte is stored.
      byte element = decoder.f(super.b, index).A();
      IntCounter.c(arrayBuilder);
      // Stores the byte at position b and then advances b, so b is always the count of filled
      // slots.
      arrayBuilder.a[arrayBuilder.b++] = element;
   }

   @Override
   public final Object g(Object value) {
      byte[] bytes = ((UnsignedByteArray)value).l;
      Intrinsics.A(bytes, "$this$toBuilder");
      UnsignedByteArrayBuilder builder = new UnsignedByteArrayBuilder();
      // The builder takes the existing array itself and sets its count to the full length. b(10)
      // is then called on it.
      builder.a = bytes;
      builder.b = bytes.length;
      builder.b(10);
      return builder;
   }

   @Override
   public final Object j() {
      // The empty value is a zero-length array.
      byte[] empty = new byte[0];
      return new UnsignedByteArray(empty);
   }

   @Override
   public final void k(CompositeEncoder encoder, Object value, int size) {
      byte[] bytes = ((UnsignedByteArray)value).l;
      Intrinsics.A(encoder, "encoder");

      // size comes from the caller, so only bytes 0 to size-1 are written.
      for(int i = 0; i < size; ++i) {
         encoder.y(super.b, i).k(bytes[i]);
      }

   }

   public ByteArraySerializer(KSerializer elementSerializer) {
      super(elementSerializer);
   }
}
