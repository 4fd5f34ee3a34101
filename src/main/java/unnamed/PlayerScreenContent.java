/*
 * Captures every argument of one MovieActionButtons.ActionRow call and replays that call when
 * invoked with a Composer, then returns Unit.INSTANCE. The fields mirror ActionRow's parameter
 * list in order, from the controller through the dismiss callback. They are followed by three
 * changed-flag words, and invoke adjusts the first two of these before the call.
 */
package unnamed;

import com.dordavan.feature.details.shared.EpisodeMarkAction;

public final class PlayerScreenContent implements Function2 {
    public final PlaybackStart controller;
    public final boolean focusEnabled;
    public final boolean visible;
    public final boolean selected;
    public final boolean loading;
    public final String title;
    public final Clock2 onPlay;
    public final Clock2 onPause;
    public final Clock2 onStop;
    public final Clock2 onNext;
    public final Clock2 onPrevious;
    public final FocusRequester focusRequester;
    public final Modifier4 modifier;
    public final Clock2 onSecondary;
    public final boolean isLast;
    public final Clock2 onMoreMenu;
    public final Clock2 onAddToList;
    public final EpisodeMarkAction ratingInfo;
    public final String label;
    public final Clock2 onDismiss;
    /**
     * First changed-flag word. invoke ORs in bit 1 before passing it through
     * ComposerUtils.updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Second changed-flag word; it goes through ComposerUtils.updateChangedFlags without any bit
     * being added.
     */
    public final int changedBits1;
    /**
     * Third changed-flag word, handed to ActionRow exactly as captured.
     */
    public final int changedBits2;

    /**
     * Arguments are stored in the order received. clock2 through clock29 therefore land in the
     * callback fields in declaration order: clock2 becomes onPlay, clock26 onSecondary and clock29
     * onDismiss.
     */
    public PlayerScreenContent(PlaybackStart controller, boolean focusEnabled, boolean visible, boolean selected, boolean loading, String title, Clock2 clock2, Clock2 clock22, Clock2 clock23, Clock2 clock24, Clock2 clock25, FocusRequester focusRequester, Modifier4 modifier, Clock2 clock26, boolean z, Clock2 clock27, Clock2 clock28, EpisodeMarkAction ratingInfo, String str, Clock2 clock29, int i, int i2, int i3) {
        this.controller = controller;
        this.focusEnabled = focusEnabled;
        this.visible = visible;
        this.selected = selected;
        this.loading = loading;
        this.title = title;
        this.onPlay = clock2;
        this.onPause = clock22;
        this.onStop = clock23;
        this.onNext = clock24;
        this.onPrevious = clock25;
        this.focusRequester = focusRequester;
        this.modifier = modifier;
        this.onSecondary = clock26;
        this.isLast = z;
        this.onMoreMenu = clock27;
        this.onAddToList = clock28;
        this.ratingInfo = ratingInfo;
        this.label = str;
        this.onDismiss = clock29;
        this.changedBits = i;
        this.changedBits1 = i2;
        this.changedBits2 = i3;
    }

    @Override
    public final Object invoke(Object changed, Object changed1) {
        // The first argument must be a Composer and the second an Integer; otherwise these casts
        // throw ClassCastException.
        Composer composer = (Composer) changed;
        ((Integer) changed1).intValue();
        // Bit 1 is set whatever value was captured, so a stored 6 is passed in as 7.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changedBits | 1);
        int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.changedBits1);
        Clock2 dismiss = this.onDismiss;
        int i = this.changedBits2;
        MovieActionButtons.ActionRow(this.controller, this.focusEnabled, this.visible, this.selected, this.loading, this.title, this.onPlay, this.onPause, this.onStop, this.onNext, this.onPrevious, this.focusRequester, this.modifier, this.onSecondary, this.isLast, this.onMoreMenu, this.onAddToList, this.ratingInfo, this.label, dismiss, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
