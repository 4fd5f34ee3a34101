/*
 * Wraps an Okio source and counts the bytes read through it. Once the running total passes the
 * limit, the read fails with SizeLimitExceededException. The count lives in this instance and
 * never resets.
 */
package unnamed;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class SizeLimitedSource extends ForwardingSource {
    public final long limit;

    public long bytesRead;

    public SizeLimitedSource(Source delegate, long limit) {
        super(delegate);
        this.limit = limit;
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");

        long read = super.read(sink, byteCount);

        // End of stream (-1) and empty reads add nothing to the count.
        if (read > 0) {
            bytesRead += read;

            // The failing read has already put its bytes into sink. For example, with limit 1000,
            // reads of 600 and 600 fail on the second, at 1200.
            if (bytesRead > limit) {
                throw sneakyThrow(new SizeLimitExceededException("art image refused: " + "size"));
            }
        }

        return read;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
