/*
 * Captures every argument of a DetailsContent.MovieDetailsSection call so the section can be run
 * again as a Function2 that takes a composer and an Integer. invoke unboxes the Integer without
 * using its value, then rebuilds the two flag words from the captured changed values. It calls
 * MovieDetailsSection with the captured arguments and the supplied composer, and always returns
 * Unit.
 */
package unnamed;

import com.dordavan.core.domain.model.MediaItem;

public final class ItemActionFunction implements Function2 {
   /**
    * This selects the branch in invoke; both branches make the same call.
    */
   public final int variant;
   public final MediaItem item;
   public final MediaItem relatedItem;
   public final MediaDetailsState state;
   public final FocusRequester focusRequester;
   public final Clock2 onPrimaryAction;
   public final Function1 onSelect;
   public final Clock2 onSecondaryAction;
   public final Clock2 onDismiss;
   public final Function2 content;
   public final Function1 onFocusChange;
   public final Function1 onItemClick;
   public final Clock2 onBack;
   public final ContentModifier modifier;
   public final boolean enabled;
   /**
    * Flag words from the original call; they are passed through updateChangedFlags before reuse.
    */
   public final int changed;
   public final int changed1;

   public ItemActionFunction(MediaItem item, MediaItem relatedItem, MediaDetailsState state, FocusRequester focusRequester, Clock2 onPrimaryAction, Function1 onSelect, Clock2 onSecondaryAction, Clock2 onDismiss, Function2 content, Function1 onFocusChange, Function1 onItemClick, Clock2 onBack, ContentModifier modifier, boolean enabled, int changed, int changed1, int variant) {
      this.variant = variant;
      this.item = item;
      this.relatedItem = relatedItem;
      this.state = state;
      this.focusRequester = focusRequester;
      this.onPrimaryAction = onPrimaryAction;
      this.onSelect = onSelect;
      this.onSecondaryAction = onSecondaryAction;
      this.onDismiss = onDismiss;
      this.content = content;
      this.onFocusChange = onFocusChange;
      this.onItemClick = onItemClick;
      this.onBack = onBack;
      this.modifier = modifier;
      this.enabled = enabled;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      switch (variant) {
         case 0: {
            ((Integer) changedArg).intValue();
            // changed is ORed with 1 before updating, while changed1 is passed as is. Example:
            // changed 0b100 goes in as 0b101.
            int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
            int flags1 = ComposerUtils.updateChangedFlags(this.changed1);
            DetailsContent.MovieDetailsSection(this.item, this.relatedItem, this.state, this.focusRequester, this.onPrimaryAction, this.onSelect, this.onSecondaryAction, this.onDismiss, this.content, this.onFocusChange, this.onItemClick, this.onBack, this.modifier, this.enabled, composer, flags, flags1);
            // A Function2 must return an object, and Unit.INSTANCE stands for no result.
            return Unit.INSTANCE;
         }
         default: {
            ((Integer) changedArg).intValue();
            int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
            int flags1 = ComposerUtils.updateChangedFlags(this.changed1);
            DetailsContent.MovieDetailsSection(this.item, this.relatedItem, this.state, this.focusRequester, this.onPrimaryAction, this.onSelect, this.onSecondaryAction, this.onDismiss, this.content, this.onFocusChange, this.onItemClick, this.onBack, this.modifier, this.enabled, composer, flags, flags1);
            return Unit.INSTANCE;
         }
      }
   }
}
