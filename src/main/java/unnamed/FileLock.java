/*
 * Two-level named lock. Instances sharing a name share one ReentrantLock from a static map, which
 * orders threads in this process. a can also take an exclusive lock on the file name.lck in the
 * lock directory, which orders processes. Each a must be paired with b on the same instance: b
 * closes any file channel, releasing the file lock, and then unlocks the thread lock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLock {
   /**
    * Entries are only ever added here, one per distinct name, and every access synchronizes on the
    * map.
    */
   public static final HashMap<String, Lock> locks = new HashMap<>();
   public FileChannel channel;
   public final boolean processLock;
   public final File lockFile;
   public final Lock threadLock;

   public FileLock(String name, File lockDir, boolean processLock) {
      this.processLock = processLock;
      // With no lock directory, lockFile is null and a(true) ends up holding only the thread lock.
      this.lockFile = lockDir != null ? new File(lockDir, name.concat(".lck")) : null;
      HashMap<String, Lock> locks = FileLock.locks;
      Lock lock;
      synchronized(locks) {
         lock = locks.get(name);
         if (lock == null) {
            lock = new ReentrantLock();
            locks.put(name, lock);
         }
      }

      this.threadLock = lock;
   }

   public final void a(boolean useFileLock) {
      // The thread lock is taken first, so within this process at most one thread per name asks
      // for the file lock.
      this.threadLock.lock();
      if (useFileLock) {
         File lockFile = this.lockFile;
         FileChannel channel = null;
         try {
            if (lockFile == null) {
               throw new IOException("No lock directory was provided.");
            }

            File parentFile = lockFile.getParentFile();
            if (parentFile != null) {
               parentFile.mkdirs();
            }

            channel = new FileOutputStream(lockFile).getChannel();
            // Blocks until the exclusive lock on the file is granted.
            channel.lock();
            this.channel = channel;
         } catch (IOException e) {
            // the file lock is skipped; only the in-process lock is held
            if (channel != null) {
               try {
                  channel.close();
               } catch (IOException ignored) {
               }
            }
            this.channel = null;
         }
      }

   }

   public final void b() {
      try {
         FileChannel channel = this.channel;
         if (channel != null) {
            channel.close();
         }
      } catch (IOException e) {
      }

      // The unlock runs even when closing the channel fails. ReentrantLock throws if b is called
      // on a thread that does not hold the lock.
      this.threadLock.unlock();
   }
}
