/*
 * Holds the arguments for one ChannelGuideUi.channelRow call and replays them when invoked as a
 * two-argument composable.
 */
package unnamed;

import java.util.List;

public final class HeroBannerContent implements Function2 {
    public final CatalogKey modifier;
    public final List items;
    public final long titleColor;
    public final long subtitleColor;
    public final long backgroundColor;
    public final float spacing;
    public final float cornerRadius;
    public final boolean isEnabled;
    public final long dividerColor;
    public final boolean isSelected;
    public final boolean isLoading;
    public final int maxLines;
    public final int itemCount;

    public HeroBannerContent(CatalogKey catalogKey, List list, long j, long j2, long j3, float f, float f2, boolean z, long j4, boolean z2, boolean z3, int i, int i2) {
        this.modifier = catalogKey;
        this.items = list;
        this.titleColor = j;
        this.subtitleColor = j2;
        this.backgroundColor = j3;
        this.spacing = f;
        this.cornerRadius = f2;
        this.isEnabled = z;
        this.dividerColor = j4;
        this.isSelected = z2;
        this.isLoading = z3;
        this.maxLines = i;
        this.itemCount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before ComposerUtils.G; for example, maxLines 6 becomes 7, while an
        // odd value is unchanged. itemCount is passed to ComposerUtils.G without that change.
        int changedFlags = ComposerUtils.G(this.maxLines | 1);
        int i = this.itemCount;
        ChannelGuideUi.channelRow(this.modifier, this.items, this.titleColor, this.subtitleColor, this.backgroundColor, this.spacing, this.cornerRadius, this.isEnabled, this.dividerColor, this.isSelected, this.isLoading, composer, changedFlags, ComposerUtils.G(i));
        return Unit.a;
    }
}
