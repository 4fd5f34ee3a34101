/*
 * Mutable set of callbacks and step handlers with no behavior of its own; every field is public,
 * non-final and null until a caller assigns it.
 */
package unnamed;

public final class LayoutState {

    public Clock2 onOpen;

    public Clock2 onClose;

    public Clock2 onBack;

    public Clock2 onNext;

    public Clock2 onPrevious;

    public Clock2 onRefresh;

    public Clock2 onRetry;

    public AlignmentHolder alignment;

    public PhaseStepHandler startPhase;

    public PhaseStepHandler endPhase;

    public Clock2 onReset;

    public StepIncrementAction firstStep;

    public StepIncrementAction secondStep;

    public StepIncrementAction thirdStep;

    public Clock2 onShow;

    public Clock2 onHide;

    public V20 onChange;

    public V20 onResult;

    public Clock2 onComplete;
}
