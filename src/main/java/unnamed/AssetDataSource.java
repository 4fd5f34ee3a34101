/*
 * Streams bytes out of the app's bundled assets through an AssetManager. m opens the asset named
 * by the DataSpec URI, skips to the requested position and sets how many bytes are left. A then
 * serves reads until that count reaches zero, and close releases the stream. bytesRemaining is
 * shared by open and read, and -1 means the length is unknown. IOExceptions are wrapped in ve with
 * numeric reason codes, and opened records whether close still has to call the inherited b.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetDataSource extends nh {
   public final AssetManager assets;
   public InputStream inputStream;
   /**
    * Holds -1 when the length is unknown; reads then use the caller's full length, and the count
    * is never decremented.
    */
   public long bytesRemaining;
   public boolean opened;
   public Uri uri;

   public AssetDataSource(Context context) {
      super(false);
      this.assets = context.getAssets();
   }

   @Override
   public final int A(byte[] buffer, int offset, int length) throws ve {
      if (length == 0) {
         return 0;
      }
      long remaining = this.bytesRemaining;
      // Zero left means end of data, so -1 is returned without touching the stream.
      if (remaining == 0L) {
         return -1;
      }
      int read;
      try {
         // Example: with 100 bytes left and length 4096, at most 100 bytes are read; the int cast
         // is exact because the minimum never exceeds length.
         int toRead = remaining != -1L ? (int)Math.min(remaining, (long)length) : length;
         InputStream stream = this.inputStream;
         int sdkInt = aZ1.a;
         read = stream.read(buffer, offset, toRead);
      } catch (IOException e) {
         throw new ve(e, 2000);
      }
      // End of stream returns -1 and leaves bytesRemaining unchanged.
      if (read == -1) {
         return -1;
      }
      long current = this.bytesRemaining;
      if (current != -1L) {
         this.bytesRemaining = current - (long)read;
      }
      this.a(read);
      return read;
   }

   @Override
   public final void close() {
      try {
         this.uri = null;

         try {
            InputStream stream = this.inputStream;
            if (stream != null) {
               stream.close();
            }
         } catch (IOException e) {
            throw new ve(e, 2000);
         } finally {
            // Runs even when stream.close() throws, so a later close never retries the same
            // stream.
            this.inputStream = null;
            // The flag makes the b call happen at most once per successful open; a repeated close,
            // or a close after a failed open, skips it.
            if (this.opened) {
               this.opened = false;
               this.b();
            }

         }

      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final long m(DataSpec dataSpec) {
      try {
         try {
            Uri uri = dataSpec.a;
            long position = dataSpec.e;
            this.uri = uri;
            String path = uri.getPath();
            path.getClass();
            // Asset paths may carry the "/android_asset/" prefix or a leading slash.
            if (path.startsWith("/android_asset/")) {
               // Drops exactly the 15 characters of the prefix, e.g.
               // "/android_asset/video/intro.mp4" becomes "video/intro.mp4".
               path = path.substring(15);
            } else if (path.startsWith("/")) {
               // Example: "/intro.mp4" becomes "intro.mp4".
               path = path.substring(1);
            }

            this.d();
            this.inputStream = this.assets.open(path, 1);
            // A short skip means the position lies past the end of the asset, which is reported as
            // code 2008.
            if (this.inputStream.skip(position) < position) {
               throw new ve(null, 2008);
            }

            long length = dataSpec.f;
            if (length != -1L) {
               this.bytesRemaining = length;
            } else {
               this.bytesRemaining = (long)this.inputStream.available();
               // An available() of Integer.MAX_VALUE is not taken as a real length but treated as
               // unknown.
               if (this.bytesRemaining == 2147483647L) {
                  this.bytesRemaining = -1L;
               }
            }
         } catch (ve e) {
            throw e;
         } catch (IOException e) {
            // A missing asset is told apart with code 2005; any other I/O failure gets 2000.
            throw new ve(e, e instanceof FileNotFoundException ? 2005 : 2000);
         }

         // Set only after the stream opened and skipped, so a failed open leaves opened false.
         this.opened = true;
         this.f(dataSpec);
         return this.bytesRemaining;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   @Override
   public final Uri s() {
      return this.uri;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so a checked exception such as ve escapes without
      // a throws clause.
      throw (T)thrown;
   }
}
