/*
 * A suspend block that writes a string to a file, updates its modification time, then trims the
 * JsonDiskCache directory back under its byte limit. g builds a fresh copy through s with the
 * given continuation and runs its body u directly; s copies the three captured values. In u the
 * cache directory is walked top down and filtered through LambdaDispatcher3(12), and the file
 * lengths are summed. If the sum exceeds maxBytes, files are deleted in the order given by
 * SearchSorter(19) until the sum fits.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;

public final class CacheTrimCoroutine extends Or1 implements Z20 {

   public final File file;

   public final String content;

   public final JsonDiskCache settings;

   public CacheTrimCoroutine(File file, String str, JsonDiskCache dailyLogDiskCache, uD continuation) {
      super(2, continuation);
      this.file = file;
      this.content = str;
      this.settings = dailyLogDiskCache;
   }

   @Override
   public final Object g(Object obj, Object obj2) {
      tE coroutineScope = (tE) obj;
      CacheTrimCoroutine coroutine = (CacheTrimCoroutine) s((uD) obj2, coroutineScope);
      NW1 unit = NW1.a;
      coroutine.u(unit);
      return unit;
   }

   @Override
   public final uD s(uD continuation, Object obj) {
      File file = this.file;
      String content = this.content;
      JsonDiskCache settings = this.settings;
      return new CacheTrimCoroutine(file, content, settings, continuation);
   }

   @Override
   public final Object u(Object result) {
      bj0.A(result);
      File file = this.file;
      File parent = file.getParentFile();
      if(parent != null) {
         // Creates missing parent directories so that writing a new path does not fail.
         parent.mkdirs();
      }
      YX.j0(file, this.content, iu.a);
      file.setLastModified(System.currentTimeMillis());
      JsonDiskCache settings = this.settings;
      File dir = settings.cacheDir;
      Cd0.A(dir, "<this>");
      XX iterationOrder = XX.TOP_DOWN;
      AN fileWalk = new AN(dir, iterationOrder);
      LambdaDispatcher3 filter = new LambdaDispatcher3(12);
      Iterable files = wd1.P(new kY(fileWalk, true, filter));
      long j = 0L;
      Iterator it = files.iterator();
      while(true) {
         if(it.hasNext()) {
            Object next = it.next();
            // Sums file sizes; for example, files of 400 and 700 bytes give 1100.
            j += ((File) next).length();
         } else {
            long limit = settings.maxBytes;
            if(j > limit) {
               Comparator comparator = new SearchSorter(19);
               Iterator it2 = Nv.w1(files, comparator).iterator();

               // Delete files in sorted order until the total size fits the limit
               while(it2.hasNext()) {
                  // Worked case: with 1100 bytes and a limit of 1000, deleting a 400-byte file
                  // leaves 700 and the loop stops. A failed delete leaves the total unchanged, so
                  // the next file is tried.
                  if(j > limit) {
                     Object next2 = it2.next();
                     File file2 = (File) next2;
                     long length = file2.length();
                     if(file2.delete()) {
                        j -= length;
                     }
                  } else {
                     break;
                  }
               }
               return NW1.a;
            }
            // The total is already within the limit, so nothing is deleted.
            return NW1.a;
         }
      }
   }
}
