/*
 * Renders the card for one index of a list of SettingsInitial values. It first works out whether
 * the item or index changed, and skips when the composer allows. Otherwise it derives the card's
 * selection, badge and highlight, builds cached play, download and optional remove callbacks, and
 * hands everything to SourceTypeCards.card.
 */
package unnamed;

import java.util.List;

public final class MediaSourceList implements b30 {
    /**
     * Indexed by the index argument of q, so that index must lie within the list or get throws.
     */
    public final List items;
    public final SettingsInitial selectedItem;
    public final String unavailableLabel;
    public final boolean showHighlight;
    public final String description;
    public final V20 onPlay;
    public final V20 onDownload;
    public final V20 onRemove;
    /**
     * Passed on only to the card of the item identical to selectedItem; every other card gets
     * null.
     */
    public final O00 menu;

    public MediaSourceList(List list, SettingsInitial settingsInitial, String str, boolean z, String description, V20 onPlay, V20 onDownload, V20 onRemove, O00 focusRequester) {
        this.items = list;
        this.selectedItem = settingsInitial;
        this.unavailableLabel = str;
        this.showHighlight = z;
        this.description = description;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
        this.onRemove = onRemove;
        this.menu = focusRequester;
    }

    @Override
    public final Object q(Object item, Object indexArg, Object composerArg, Object changedArg) {
        ChannelPair channelPair = (ChannelPair) item;
        int index = ((Number) indexArg).intValue();
        Xy composer = (Xy) composerArg;
        int changed = ((Number) changedArg).intValue();
        int flags;
        // When bits 1–2 of changed are clear, the caller has not said whether the item changed, so
        // f decides: 4 if it did, 2 if not. Bits 4–5 are filled the same way for the index, with
        // 32 or 16.
        if ((changed & 6) == 0) {
            flags = (composer.f(channelPair) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // With 147 = 128 + 16 + 2 + 1, the second argument is false only when bits 7, 4 and 1 are
        // set and bit 0 is clear. For example, changed 128 with the same item and index gives 128
        // | 2 | 16 = 146, so S may skip; changed 0 gives 18 and always renders.
        if (composer.S(flags & 1, (flags & 147) != 146)) {
            SettingsInitial settingsInitial = (SettingsInitial) this.items.get(index);
            composer.b0(1223635981);
            SettingsInitial selected = this.selectedItem;
            // Selection is decided by reference identity with selectedItem, not by equals.
            boolean isSelected = settingsInitial == selected;
            // A LOCKED status wins and gives "Soon". Otherwise only BADGED shows unavailableLabel,
            // which may itself be null, and every other item gets no badge.
            String badge = settingsInitial.status == StreamState.LOCKED ? "Soon" : settingsInitial == SettingsInitial.BADGED ? this.unavailableLabel : null;
            boolean highlighted = this.showHighlight && settingsInitial == SettingsInitial.HIGHLIGHTABLE;
            composer.b0(1840597404);
            V20 onPlay = this.onPlay;
            // Each callback is cached in its own group and rebuilt only when either the callback
            // or the item changed. The SourceItemAction tag 0, 1 or 2 distinguishes play, download
            // and remove.
            boolean playChanged = composer.f(onPlay) | composer.f(settingsInitial);
            Object playAction = composer.P();
            EmptyMarker2 empty = ComposerCompanion.Empty;
            if (playChanged || playAction == empty) {
                playAction = new SourceItemAction(onPlay, settingsInitial, 0);
                composer.m0(playAction);
            }
            Clock2 playClick = (Clock2) playAction;
            composer.p(false);
            composer.b0(1840599455);
            V20 onDownload = this.onDownload;
            boolean downloadChanged = composer.f(onDownload) | composer.f(settingsInitial);
            Object downloadAction = composer.P();
            if (downloadChanged || downloadAction == empty) {
                downloadAction = new SourceItemAction(onDownload, settingsInitial, 1);
                composer.m0(downloadAction);
            }
            Clock2 downloadClick = (Clock2) downloadAction;
            composer.p(false);
            composer.b0(1840602019);
            V20 onRemove = this.onRemove;
            Clock2 removeClick;
            // When onRemove is null, the inner group is never opened and the card gets no remove
            // callback.
            if (onRemove == null) {
                removeClick = null;
            } else {
                composer.b0(-1985521423);
                boolean removeChanged = composer.f(onRemove) | composer.f(settingsInitial);
                Object removeAction = composer.P();
                if (removeChanged || removeAction == empty) {
                    removeAction = new SourceItemAction(onRemove, settingsInitial, 2);
                    composer.m0(removeAction);
                }
                removeClick = (Clock2) removeAction;
                composer.p(false);
            }
            composer.p(false);
            O00 focusRequester = settingsInitial == selected ? this.menu : null;
            SourceTypeCards.card(settingsInitial, isSelected, badge, highlighted, this.description, playClick, downloadClick, removeClick, focusRequester, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return NW1.a;
    }
}
