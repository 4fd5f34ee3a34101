/*
 * Chooses the animation spec for an enter/exit transition segment of a TransitionLayoutModifier. A
 * single class serves two selectors, picked by the id passed to the constructor: id 0 resolves the
 * size-change spec and any other id resolves the slide spec. Each selector checks whether the
 * segment runs PreEnter→Visible (use the enter data) or Visible→PostExit (use the exit data). It
 * falls back to a default spring when no spec is configured or the segment is neither.
 */
package unnamed;

public final class EnterExitTransitionSelector extends LambdaBase implements Function1 {
    public final TransitionLayoutModifier owner;
    public final int $r8$classId;

    public EnterExitTransitionSelector(TransitionLayoutModifier transition, int i) {
        super(1);
        this.$r8$classId = i;
        this.owner = transition;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 returns the size-change spec. Every other id falls to default and returns the
        // slide spec, so ids other than 0 all behave the same.
        switch (this.$r8$classId) {
            case 0:
                ValueProvider segment = (ValueProvider) obj;
                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                // An entering segment reads enter.data, while only the Visible→PostExit segment
                // reads exit.data. Any other pair of states goes straight to the float spring
                // default.
                boolean entering = segment.equivalent(preEnter, visible);
                SyncPayload spec = null;
                TransitionLayoutModifier m = this.owner;
                if (entering) {
                    ChangeSizeData changeSize = m.enter.data.changeSize;
                    if (changeSize != null) {
                        spec = changeSize.animationSpec;
                    }
                } else if (segment.equivalent(visible, EnterExitState.PostExit)) {
                    ChangeSizeData changeSize2 = m.exit.data.changeSize;
                    if (changeSize2 != null) {
                        spec = changeSize2.animationSpec;
                    }
                } else {
                    spec = TweenSpecFactory.floatSpringDefault;
                }
                // Covers both an absent changeSize and a changeSize whose animationSpec is null,
                // so the result is never null.
                return spec == null ? TweenSpecFactory.floatSpringDefault : spec;
            default:
                ValueProvider segment2 = (ValueProvider) obj;
                EnterExitState preEnter2 = EnterExitState.PreEnter;
                EnterExitState visible2 = EnterExitState.Visible;
                boolean entering2 = segment2.equivalent(preEnter2, visible2);
                TransitionLayoutModifier m2 = this.owner;
                if (entering2) {
                    EnterExitInfo slide = m2.enter.data.slide;
                    // A missing slide entry and a slide without a spec are treated alike and end
                    // in dpSpring below.
                    SyncPayload slideSpec = slide != null ? slide.animationSpec : null;
                    if (slideSpec == null) {
                        return TweenSpecFactory.dpSpring;
                    }
                    return slideSpec;
                }
                if (segment2.equivalent(visible2, EnterExitState.PostExit)) {
                    EnterExitInfo slide2 = m2.exit.data.slide;
                    SyncPayload slideSpec2 = slide2 != null ? slide2.animationSpec : null;
                    if (slideSpec2 == null) {
                        return TweenSpecFactory.dpSpring;
                    }
                    return slideSpec2;
                }
                // Reached for segments that are neither entering nor exiting, for example
                // Visible→Visible.
                return TweenSpecFactory.dpSpring;
        }
    }
}
