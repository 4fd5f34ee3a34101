/*
 * Composable callback that ignores its Integer argument and calls a GuideComposablesKt function
 * again with the stored ChannelInfo: mode 0 chooses ChannelSubtitle and any other mode chooses
 * ChannelInfoRow.
 */
package unnamed;

public final class UpdateLambda implements Z20 {
    public final ChannelInfo owner;
    public final int flags;
    public final int mode;

    public UpdateLambda(ChannelInfo channelInfo, int i, int i2) {
        this.mode = i2;
        this.owner = channelInfo;
        this.flags = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int mode = this.mode;
        Xy composer = (Xy) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                // flags is ORed with 1, so bit 0 is set in the value given to
                // ComposerUtils.updateChangedFlags in both branches.
                GuideComposablesKt.ChannelSubtitle(this.owner, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return NW1.a;
            default:
                GuideComposablesKt.ChannelInfoRow(this.owner, composer, ComposerUtils.updateChangedFlags(this.flags | 1));
                return NW1.a;
        }
    }
}
