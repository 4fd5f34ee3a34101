/*
 * Draws the tab for one index of items as a LibraryTab, passing enabled unchanged and a flag that
 * is true only for the tab at selectedIndex.
 */
package unnamed;

import java.util.ArrayList;

public final class PageItemComposable implements Function4 {
    public final ArrayList items;
    public final int selectedIndex;
    public final boolean enabled;

    public PageItemComposable(int i, ArrayList arrayList, boolean z) {
        this.items = arrayList;
        this.selectedIndex = i;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ChannelPair channelPair = (ChannelPair) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int number = ((Number) obj4).intValue();
        // Bit 4 or 2 comes from composer.f on the scope, and bit 32 or 16 from composer.d on the
        // index, each only when the caller left those bits clear.
        int u = (number & 6) == 0 ? (composer.f(channelPair) ? 4 : 2) | number : number;
        if ((number & 48) == 0) {
            u |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.S(u & 1, (u & 0x93) != 146)) {
            ComposableContent composableContent = (ComposableContent) this.items.get(intValue);
            composer.b0(-2125978484);
            // For example, selectedIndex 1 with three items gives false, true, false.
            ChannelGuideUi.LibraryTab(composableContent, intValue == this.selectedIndex, this.enabled, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
