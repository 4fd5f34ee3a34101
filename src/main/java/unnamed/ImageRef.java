/*
 * Immutable holder of a Uri, a source value and a name, with no behavior of its own.
 */
package unnamed;

import android.net.Uri;

public final class ImageRef {
   public final Uri uri;
   public final AudioFormat3 source;
   public final String name;

   public ImageRef(Uri uri, AudioFormat3 source, String name) {
      this.uri = uri;
      this.source = source;
      this.name = name;
   }
}
