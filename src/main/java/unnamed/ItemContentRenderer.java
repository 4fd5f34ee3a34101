/*
 * Item-content lambda for a lazy list: kind 0 draws ManageSourcesRow with content wrapped by
 * ActionCallback.from, and any other kind draws GuideSourcesRow with content passed directly.
 */
package unnamed;

public final class ItemContentRenderer implements Function3 {
    public final int kind;
    public final Clock2 content;

    public ItemContentRenderer(int kind, Clock2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke3(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                ChannelPair channelPair = (ChannelPair) first;
                UiComposer composer = (UiComposer) second;
                int changed = ((Number) third).intValue();
                // The item receiver must be non-null even though only its presence is checked and
                // it is not otherwise used.
                Intrinsics.checkNotNullParameter(channelPair, "$this$item");
                // It skips only when bits 0 and 4 of the mask are exactly 16 and the composer is
                // skipping. For example, changed 16 while skipping jumps to the group end, but
                // changed 17 or 0 always draws.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    SourceScreens.ManageSourcesRow(ActionCallback.from(this.content), composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                ChannelPair channelPair = (ChannelPair) first;
                UiComposer composer = (UiComposer) second;
                int changed = ((Number) third).intValue();
                Intrinsics.checkNotNullParameter(channelPair, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    SettingsUi.GuideSourcesRow(this.content, composer, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
