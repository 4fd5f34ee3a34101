/*
 * Runs a deferred action: it passes false to setFlag for the shared latch and then hands the
 * request's three strings, in order, to the target, returning Unit. Both mode branches run the
 * same steps, so any mode value gives the same behaviour.
 */
package unnamed;

public final class ActionRunner3
        implements Clock2 {
    public final int mode;

    public final ActionRequest request;
    public final FlagHolder latch;
    public final Function3 target;

    public ActionRunner3(Function3 tgt, ActionRequest req, FlagHolder f, int schid) {
        this.mode = schid;
        this.target = tgt;
        this.request = req;
        this.latch = f;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 1:
                // The latch is set before the target runs, so the target already sees it false.
                GuideComposablesKt.setFlag(this.latch, false);
                ActionRequest req = this.request;

                String dk = req.first;
                String art = req.second;
                String tl = req.third;

                target.invoke(dk, art, tl);
                return Unit.INSTANCE;
            default:
                GuideComposablesKt.setFlag(this.latch, false);
                ActionRequest rq = this.request;

                String key = rq.first;
                String module = rq.second;
                String be = rq.third;

                this.target.invoke(key, module, be);
                return Unit.INSTANCE;
        }
    }
}
