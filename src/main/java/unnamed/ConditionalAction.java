/*
 * Zero-argument action whose behaviour depends on kind. Kind 0 may emit Unit to the target's item
 * source, kind 1 tests a SourceKindSet, and any other kind tests an ObservedState; flag feeds each
 * branch.
 */
package unnamed;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public ConditionalAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                boolean flag = this.flag;
                // The emit happens only when flag is set and the holder has a source; Unit is
                // returned either way.
                if (flag) {
                    ItemSource itemSource = ((ItemHolder) this.target).getItemSource();
                    if (itemSource != null) {
                        ((MutableItemSource) itemSource).emit(unit);
                    }
                }
                return unit;
            case 1:
                SourceKindSet guide = SourceKindSet.Guide;
                SourceKindSet current = (SourceKindSet) this.target;
                // Guide, Channels and AlsoOn give true whatever flag is; Search counts only when
                // flag is false, and any other value gives false.
                return current == guide || current == SourceKindSet.Channels || current == SourceKindSet.AlsoOn || (current == SourceKindSet.Search && !this.flag);
            default:
                return Boolean.valueOf(!this.flag && !CoroutineHelper.check((ObservedState) this.target));
        }
    }

    /**
     * Fixes kind to 1, so this form always builds the SourceKindSet test.
     */
    public ConditionalAction(SourceKindSet sourceKindSet, boolean flag) {
        this.kind = 1;
        this.target = sourceKindSet;
        this.flag = flag;
    }
}
