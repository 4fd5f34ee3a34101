/*
 * Turns a fetched image result into a decoder backed by Android's ImageDecoder, but only when the
 * request's bitmap config is ARGB_8888 or HARDWARE. It takes the ImageDecoder.Source from the
 * input's file path, asset, file descriptor, same-package resource or byte buffer. It returns null
 * whenever none of these applies.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.OsConstants;

public final class ImageDecoderFactory implements ImageDecoder2 {
    public final AnalysisResultSink decoderOptions;

    public ImageDecoderFactory(AnalysisResultSink decoderOptions) {
        this.decoderOptions = decoderOptions;
    }

    @Override
    public final Decoder3 decode(Result2 result, ImageRequestConfig request, DecodeCallback callback) {
        Bitmap.Config config = BitmapConfigs.of(request);
        // Any other config returns null at once, before a source is built.
        if (config != Bitmap.Config.ARGB_8888 && config != Bitmap.Config.HARDWARE) {
            return null;
        }
        ImageInput input = result.source;
        FilePath path;
        ImageDecoder.Source source;
        // A plain file path is used only when the input lives on the system file system.
        if (input.fileSystem() == Dispatcher2.SYSTEM && (path = input.filePath()) != null) {
            source = ImageDecoder.createSource(path.toFile());
        } else {
            SourceMetadata metadata = input.metadata();
            Context context = request.context;
            if (metadata instanceof AssetSource) {
                source = ImageDecoder.createSource(context.getAssets(), ((AssetSource)metadata).fileName);
            } else if ((metadata instanceof DescriptorSource) && Build.VERSION.SDK_INT >= 29) {
                try {
                    AssetFileDescriptor assetFileDescriptor = ((DescriptorSource)metadata).descriptor;
                    // rewind to the start of the asset before handing it over
                    android.system.Os.lseek(
                        assetFileDescriptor.getFileDescriptor(),
                        assetFileDescriptor.getStartOffset(),
                        OsConstants.SEEK_SET
                    );
                    source = ImageDecoder.createSource(new IndexedCallable(1, assetFileDescriptor));
                } catch (ErrnoException e) {
                    source = null;
                }
            } else if (metadata instanceof TaggedValue && ((TaggedValue)metadata).name.equals(context.getPackageName())) {
                source = ImageDecoder.createSource(context.getResources(), ((TaggedValue)metadata).count);
            } else if (metadata instanceof BufferSource) {
                source = ImageDecoder.createSource(((BufferSource)metadata).buffer);
            } else {
                source = null;
            }
        }

        // A null source from any branch makes the whole decode return null.
        if (source == null) {
            return null;
        } else {
            AnalysisResultSink decoderOptions = this.decoderOptions;
            ImageInput sourceInput = result.source;
            return new SourceImageDecoder(source, sourceInput, request, decoderOptions);
        }
    }
}
