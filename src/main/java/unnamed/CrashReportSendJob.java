package unnamed;

import kotlinx.coroutines.flow.FlowKt;

/**
 * The application's long-running collection of the crash-report setting: it collects the given
 * flow (the setting with its sender attached) for as long as the process lives.
 */
public final class CrashReportSendJob extends Or1 implements Z20 {
    public final kotlinx.coroutines.flow.Flow flow;
    public int label;

    public CrashReportSendJob(kotlinx.coroutines.flow.Flow flow, uD completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((CrashReportSendJob) s((uD) completion, scope)).u(NW1.a);
    }

    @Override
    public final uD s(uD completion, Object scope) {
        return new CrashReportSendJob(flow, completion);
    }

    @Override
    public final Object u(Object result) {
        if (label == 0) {
            bj0.A(result);
            label = 1;
            Object collected = FlowKt.collect(flow, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
        } else if (label == 1) {
            bj0.A(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return NW1.a;
    }
}
