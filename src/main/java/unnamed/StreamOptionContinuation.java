/*
 * Holds state for a suspended call to PlaybackViewModel.applyStreamOption. u stores the result it
 * is resumed with, sets the sign bit of label, and calls applyStreamOption again with null, zero
 * and false arguments and this object last.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.core.domain.model.StreamOption;

public final class StreamOptionContinuation extends wD {
   public Object result;
   public int label;
   public PlaybackViewModel owner;
   public MediaItem mediaItem;
   public StreamOption streamOption;
   public boolean forceRefresh;
   public long startTime;
   public long endTime;
   public final PlaybackViewModel viewModel;

   public StreamOptionContinuation(PlaybackViewModel viewModel, wD completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PlaybackViewModel.applyStreamOption(this.viewModel, (MediaItem)null, (StreamOption)null, 0L, 0L, false, this);
   }
}
