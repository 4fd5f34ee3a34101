/*
 * Wraps another decoder and forwards to it only when a PNG header in the first 24 peeked bytes
 * gives a pixel area of at most maxArea; every other input gets RefusingLogoDecoder.INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class PngSizeLimitDecoder implements ImageDecoder2 {
    public final ImageDecoder2 delegate;
    public final long maxArea;
    public static final ByteUtils Companion = new ByteUtils();
    public static final byte[] PNG_SIGNATURE = new byte[]{ -119, 80, 78, 71, 13, 10, 26, 10 };
    public static final byte[] IHDR_TYPE = new byte[]{ 73, 72, 68, 82, };

    public PngSizeLimitDecoder(ImageDecoder2 delegate, long maxArea) {
        Cd0.A(delegate, "delegate");
        this.delegate = delegate;
        this.maxArea = maxArea;
    }

    @Override
    public final Decoder3 decode(Result2 result, ImageRequestConfig options, LoaderContext loaderContext) {
        Cd0.A(result, "result");
        Cd0.A(options, "options");
        ByteUtils reader = Companion;

        PeekableSource peeked = result.a.o0().peek();
        reader.getClass();
        // Pixel count taken from the IHDR chunk; stays null when the header is not a readable PNG.
        Long area = null;
        readHeader: {
            byte[] header;
            try {
                // If peeked.s(24L) is false or reading throws IOException, area stays null.
                if (!peeked.s(24L)) {
                    break readHeader;
                }
                header = peeked.v(24L);
            } catch (IOException ignored) {
                break readHeader;
            }
            // Requires JoinUtil.f0(header, 0, 8) to equal PNG_SIGNATURE and f0(header, 12, 16) to
            // equal IHDR_TYPE, then reads width and height at offsets 16 and 20.
            if (Arrays.equals(JoinUtil.f0(header, 0, 8), PNG_SIGNATURE) && Arrays.equals(JoinUtil.f0(header, 12, 16), IHDR_TYPE)) {
                long width = ByteUtils.readUInt32BigEndian(header, 16);
                long height = ByteUtils.readUInt32BigEndian(header, 20);
                // Zero and values above Integer.MAX_VALUE are rejected; that cap keeps width *
                // height below Long.MAX_VALUE, so 4000 by 3000 gives 12000000.
                if (width != 0L && height != 0L && width <= Integer.MAX_VALUE && height <= Integer.MAX_VALUE) {
                    area = width * height;
                }
            }
        }
        // A null area and an area above maxArea both fall through to the refusing decoder.
        if (area != null && area <= maxArea) {
            return this.delegate.decode(result, options, loaderContext);
        }
        return RefusingLogoDecoder.INSTANCE;
    }
}
