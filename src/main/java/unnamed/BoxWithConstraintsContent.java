/*
 * Holds every argument of one ArticleTextsKt.GuideSourceItem call and, when invoked with a
 * composer, repeats that call with those same arguments. The state, strings, count, flag, two slot
 * lambdas and two click callbacks are passed through unchanged.
 */
package unnamed;

public final class BoxWithConstraintsContent implements Lambda2 {

    public final EpgSourceUi state;
    public final String title;
    public final String subtitle;
    public final String label;
    public final int count;
    public final boolean enabled;
    public final String tag;
    public final Function3 leadingSlot;
    public final Function3 trailingSlot;
    public final Clock2 onClick;
    public final Clock2 onLongClick;
    public final int flags;
    public final int modifierFlags;

    public BoxWithConstraintsContent(EpgSourceUi epgSourceUi, String str, String str2, String str3, int i, boolean z, String str4, Function3 function3, Function3 function32, Clock2 clock2, Clock2 clock22, int i2, int i3) {
        this.state = epgSourceUi;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.count = i;
        this.enabled = z;
        this.tag = str4;
        this.leadingSlot = function3;
        this.trailingSlot = function32;
        this.onClick = clock2;
        this.onLongClick = clock22;
        this.flags = i2;
        this.modifierFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before conversion, so flags 6 becomes 7 before
        // ComposerUtils.changedFlags sees it; modifierFlags is converted without that change.
        int iG = ComposerUtils.changedFlags(this.flags | 1);
        int iG2 = ComposerUtils.changedFlags(this.modifierFlags);
        ArticleTextsKt.GuideSourceItem(this.state, this.title, this.subtitle, this.label, this.count, this.enabled, this.tag, this.leadingSlot, this.trailingSlot, this.onClick, this.onLongClick, composer, iG, iG2);
        return UnitValue.INSTANCE;
    }
}
