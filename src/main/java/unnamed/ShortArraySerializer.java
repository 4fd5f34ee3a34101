/*
 * Serializes short[] through the wX0 base, with Of1.a as the element serializer. Decoding fills an
 * Mf1 builder whose a holds the elements and b the count of filled slots. g starts a builder from
 * an existing array with b set to its length, and each f call appends one decoded short after
 * uX0.c. k encodes elements 0 to i-1 in order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends wX0 {
    public static final ShortArraySerializer instance = new ShortArraySerializer(Of1.a);

    @Override
    public final int d(Object obj) {
        short[] sArr = (short[]) obj;
        Cd0.A(sArr, "<this>");
        return sArr.length;
    }

    @Override
    public final void f(az compositeDecoder, int i, Object obj, boolean z) {
        Mf1 shortArrayBuilder = (Mf1) obj;
        Cd0.A(shortArrayBuilder, "builder");
        short value = compositeDecoder.y(this.b, i);
        uX0.c(shortArrayBuilder);
        // b is used and then incremented, so it stays the filled count. For example, with b at 3
        // the value goes into a[3] and b becomes 4.
        shortArrayBuilder.a[shortArrayBuilder.b++] = value;
    }

    @Override
    public final Object g(Object obj) {
        short[] sArr = (short[]) obj;
        Cd0.A(sArr, "<this>");
        Mf1 shortArrayBuilder = new Mf1();
        shortArrayBuilder.a = sArr;
        shortArrayBuilder.b = sArr.length;
        shortArrayBuilder.b(10);
        return shortArrayBuilder;
    }

    @Override
    public final Object j() {
        return new short[0];
    }

    @Override
    public final void k(bz compositeEncoder, Object obj, int i) {
        short[] sArr = (short[]) obj;
        Cd0.A(compositeEncoder, "encoder");
        Cd0.A(sArr, "content");
        // i comes from the caller and must not exceed sArr.length, or the loop indexes past the
        // end of sArr.
        for (int i2 = 0; i2 < i; i2++) {
            compositeEncoder.f(this.b, i2, sArr[i2]);
        }
    }

    public ShortArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
