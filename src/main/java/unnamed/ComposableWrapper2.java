/*
 * Packs the arguments of one composable call into a two-argument function so that the call can be
 * replayed later with a fresh Composer. The variant field is set at construction and picks which
 * of eight render functions invoke calls. The fields first, second and third are cast to that
 * function's parameter types, so a wrapper built with the wrong variant throws ClassCastException
 * on invoke. All three constructors store the same six fields and differ only in parameter order
 * and static types, so callers must pass the object that each variant reads as second or third.
 */
package unnamed;

public final class ComposableWrapper2 implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    /**
     * Change flags captured from the caller. Before each call, invoke sets their lowest bit and
     * passes the result through updateChangedFlags.
     */
    public final int changedBits;

    public ComposableWrapper2(Object obj, Object obj2, boolean z, Object obj3, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = obj3;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only unboxed, which throws on null; no branch uses its value.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ConnectionFieldList.render((LicenseViewModel) this.first, (SourceConfig) this.second, this.flag, (Function0) this.third, composer, ComposerUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here third is passed before second, so the Function0 stored as third becomes the
                // first of the two callbacks.
                CoroutineUtils.showApiError((ApiError2) this.first, this.flag, (Function0) this.third, (Function0) this.second, composer2, ComposerUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeNodeFactory.renderText((String) this.first, this.flag, (Modifier) this.second, (Function1) this.third, composer3, ComposerUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                CatchUpScreensKt.renderCatchUpItem((CatchupProgrammeRow) this.first, this.flag, (Function0) this.third, (Function0) this.second, composer4, ComposerUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                CatchUpScreensKt.renderCatchUpScreen((Content2) this.first, this.flag, (LiveTvViewModel) this.second, (Function1) this.third, composer5, ComposerUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                GuideComposablesKt.ProgrammeInfoHeader((GuideRow) this.first, (EpgProgramme) this.second, this.flag, (Modifier) this.third, composer6, ComposerUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelGuideUi.ChannelRow((CatalogKey) this.first, (String) this.second, this.flag, (Modifier) this.third, composer7, ComposerUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            // Any variant other than 0 to 6, including negative values, reaches this branch.
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.ActionButton((String) this.first, this.flag, (Function0) this.third, (Modifier4) this.second, composer8, ComposerUtils.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Used where third is a Function0; the last Object argument is stored in second.
     */
    public ComposableWrapper2(Object obj, boolean z, Function0 function0, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.flag = z;
        this.third = function0;
        this.second = obj2;
        this.changedBits = i;
    }

    /**
     * Used where third is a Function1, which matches the Function1 casts on third in variants 2
     * and 4.
     */
    public ComposableWrapper2(Object obj, boolean z, Object obj2, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = function1;
        this.changedBits = i;
    }
}
