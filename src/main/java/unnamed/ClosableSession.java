/*
 * Holds a lazily opened handle together with an extra resource, and closes both under one lock.
 * getSession opens the handle through the dispatcher with the stored config on its first call,
 * wraps it with PopupHandles.buffer, caches it and returns that same handle on later calls.
 * getConfig and getSession throw IllegalStateException once close has run, while getDispatcher and
 * getScope never check the closed flag. close marks the object closed first, then closes the
 * handle and then the resource, so a runtime failure while closing the handle does not skip the
 * resource.
 */
package unnamed;

public final class ClosableSession implements ResourceOwner {
   public boolean closed;
   /**
    * Stays null until the first getSession call; close leaves the reference in place.
    */
   public BufferedHandle session;
   public final ConnectionConfig connectionConfig;
   public final Dispatcher2 connectionRef;
   public final String status;
   public final AutoCloseable resource;
   public final SessionOptions sessionOptions;
   /**
    * Guards closed and session; getConfig, getSession and close all synchronize on it.
    */
   public final Object lock;

   public ClosableSession(ConnectionConfig connectionConfig, Dispatcher2 connectionRef, String status, AutoCloseable resource, SessionOptions sessionOptions) {
      this.connectionConfig = connectionConfig;
      this.connectionRef = connectionRef;
      this.status = status;
      this.resource = resource;
      this.sessionOptions = sessionOptions;
      this.lock = new Object();
   }

   @Override
   public final Dispatcher2 getDispatcher() {
      return this.connectionRef;
   }

   @Override
   public final ConnectionConfig getConfig() {
      ConnectionConfig config;
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         config = this.connectionConfig;
      }
      return config;
   }

   @Override
   public final SessionOptions getScope() {
      return this.sessionOptions;
   }

   @Override
   public final void close() {
      synchronized (this.lock) {
         // Set before either close call, so even if closing below throws, getSession and getConfig
         // refuse to run afterwards.
         this.closed = true;
         RuntimeException failure = null;
         BufferedHandle session = this.session;
         if (session != null) {
            try {
               // Checked exceptions from closing are dropped. A runtime exception propagates
               // after the resource is closed.
               session.close();
            } catch (RuntimeException e) {
               failure = e;
            } catch (Exception e) {
            }
         }

         AutoCloseable resource = this.resource;
         if (resource != null) {
            try {
               resource.close();
            } catch (RuntimeException e) {
               // If the handle closed cleanly, this failure propagates at once; otherwise it is
               // attached as suppressed to the handle's failure, which is rethrown below.
               if (failure == null) {
                  throw e;
               }
               failure.addSuppressed(e);
            } catch (Exception e) {
            }
         }

         if (failure != null) {
            throw failure;
         }
      }
   }

   @Override
   public final Handle getSession() {
      BufferedHandle existing;
      synchronized (this.lock) {
         if (this.closed) {
            throw new IllegalStateException("closed");
         }

         existing = this.session;
         if (existing == null) {
            // Opened lazily on first request and reused afterwards
            return this.session = PopupHandles.buffer(this.connectionRef.open(this.connectionConfig));
         }
      }
      return existing;
   }
}
