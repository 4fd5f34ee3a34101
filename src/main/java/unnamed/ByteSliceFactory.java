package unnamed;

public final class ByteSliceFactory {
    public static ByteArrayRequestBody toByteSlice(int offset, int byteCount, ByteSink sink, byte[] bArr) {
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        long size = bArr.length;
        // The bounds are checked in long so the sum cannot overflow int. Size 10, offset 4, count
        // 7 fails because 10-4 < 7.
        long start = offset;
        long count = byteCount;
        byte[] emptyBytes = ByteArrays.EMPTY;
        // Rejects negative values and ranges that run past the end of the array
        if ((start | count) < 0L || start > size || size - start < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // byteCount comes before offset here, the reverse of this method's parameters.
        return new ByteArrayRequestBody(byteCount, offset, sink, bArr);
    }
}
