/*
 * Keeps a directory, a client and a concurrent set of pending paths; removeFile drops a file's
 * path from that set and then deletes the file, turning any thrown exception into a failure value
 * before passing the result to Results.unwrap.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.util.Collections;
import java.util.Set;

public final class FileCleaner {
   public static final FileCleanerCompanion Companion;
   public final File dir;
   public final ClientHolder client;
   public final Set pending;

   static {
      Companion = new FileCleanerCompanion();
   }

   public FileCleaner(File dir, ClientHolder client) {
      Intrinsics.checkNotNullParameter(dir, "dir");
      Intrinsics.checkNotNullParameter(client, "client");
      this.dir = dir;
      this.client = client;
      // Backed by a ConcurrentHashMap, so several threads can add and remove paths without outside
      // locking.
      Set set = Collections.newSetFromMap(new ConcurrentHashMap<>());
      Intrinsics.checkNotNullExpressionValue(set, "newSetFromMap(...)");
      this.pending = set;
   }

   /** Forgets the file's path and deletes the file if it still exists. */
   public static final void removeFile(FileCleaner cleaner, File file) {
      String path = file.getPath();
      // The path leaves the set before deletion is tried, so it is gone even if exists or delete
      // throws.
      cleaner.pending.remove(path);
      Object result;
      try {
         if (file.exists()) {
            file.delete();
         }
         // Only a thrown exception yields the failure value; delete returning false still reaches
         // the unit value.
         result = UnitValue.INSTANCE;
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }
      Results.unwrap(result);
   }
}
