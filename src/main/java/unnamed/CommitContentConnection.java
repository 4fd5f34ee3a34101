/*
 * Input connection wrapper that passes commitContent on to its delegate. When no delegate is set
 * it reports false.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class CommitContentConnection extends DelegatingInputConnection {
   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      // The field is read once, so the null check and the call use the same reference.
      EditorConnection delegate = this.delegate;
      boolean committed;
      if (delegate != null) {
         committed = delegate.commitContent(info, flags, opts);
      } else {
         committed = false;
      }

      return committed;
   }

   public CommitContentConnection(EditorConnection delegate, LambdaDispatcher dispatcher) {
      super(delegate, dispatcher);
   }
}
