/*
 * Runs text measurement inside a nested mutable snapshot, wrapped in a trace section named
 * BackgroundTextMeasurement. run resolves the stored Ww1 against the Sg0 through Gj0.B, uses the
 * shared mQ.l list when no list was given, builds a q5 from the stored values and calls its d
 * method. The child snapshot is entered for the measurement and the previous snapshot is restored
 * afterwards. On success the snapshot goes through w().m() and then c(); on failure only c() runs
 * before the error propagates.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class BackgroundMeasureTask implements Runnable {

   public final Ww1 root;

   public final Sg0 density;

   public final List items;

   public final Uc result;

   public final eL cache;

   public final q10 context;

   public BackgroundMeasureTask(Ww1 textStyle, Sg0 layoutDirection, List list, Uc textState, eL densityValue, q10 fontResolver) {
      this.root = textStyle;
      this.density = layoutDirection;
      this.items = list;
      this.result = textState;
      this.cache = densityValue;
      this.context = fontResolver;
   }

   @Override
   public final void run() {
      Ww1 textStyle = this.root;
      Sg0 layoutDirection = this.density;
      Uc textState = this.result;
      eL densityValue = this.cache;
      q10 fontResolver = this.context;
      Trace.beginSection("BackgroundTextMeasurement");
      try {
         Eh1 current = Mh1.j();
         NG0 mutableCurrent = null;
         if(current instanceof NG0) {
            mutableCurrent = (NG0)current;
         }
         NG0 snapshot;
         // Fails unless the current snapshot is an NG0 whose D(null, null) returns a child
         // snapshot.
         if(mutableCurrent == null || (snapshot = mutableCurrent.D(null, null)) == null) {
            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
         }
         try {
            Eh1 previous = snapshot.j();
            try {
               Ww1 resolvedStyle = Gj0.B(textStyle, layoutDirection);
               List list = this.items;
               List placeholders;
               if(list == null) {
                  placeholders = mQ.l;
               }
               else {
                  placeholders = list;
               }
               new q5(textState, resolvedStyle, placeholders, densityValue, fontResolver).d();
            }
            finally {
               // Restores the snapshot that was current before j() entered the child, even when
               // measuring throws.
               Eh1.q(previous);
            }
         }
         catch(Throwable e) {
            // Calls c() on the child without the w().m() step of the success path, then rethrows
            // the original error.
            snapshot.c();
            throw e;
         }
         snapshot.w().m();
         snapshot.c();
      }
      finally {
         Trace.endSection();
      }
   }
}
