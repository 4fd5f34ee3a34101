/*
 * Feeds a fixed array of ZY sources into CoroutineLauncher.combineFlows, with caseIndex choosing
 * which factory and EmitterLambda go along. b is the only entry point, and the same array
 * reference is passed both to the factory and to the call. The kotlinx Flow constructor first
 * adapts each flow through ZY.of and then behaves identically.
 */
package unnamed;

public final class ConcurrentTaskGroup implements ZY {
    /**
     * Chosen by the caller and never checked. Values 0 to 5 pick the matching case, and anything
     * else, negatives included, takes the default branch.
     */
    public final int caseIndex;
    public final ZY[] tasks;

    public ConcurrentTaskGroup(ZY[] flows, int i) {
        this.caseIndex = i;
        this.tasks = flows;
    }

    /** The same group over flows that Kotlin callers build (kotlinx flows), each seen as a ZY. */
    public ConcurrentTaskGroup(kotlinx.coroutines.flow.Flow[] flows, int i) {
        this(asZY(flows), i);
    }

    /**
     * Builds an array of the same length and order, so position n of the result wraps flows[n]. An
     * empty input gives an empty array.
     */
    private static ZY[] asZY(kotlinx.coroutines.flow.Flow[] flows) {
        ZY[] result = new ZY[flows.length];
        for (int index = 0; index < flows.length; index++) {
            result[index] = ZY.of(flows[index]);
        }
        return result;
    }

    @Override
    public final Object b(aZ collector, uD continuation) {
        switch (this.caseIndex) {
            case 0:
                // For example, caseIndex 3 pairs ArrayFactory(tasks, 5) with EmitterLambda(3,
                // null, 4). Neither number tracks caseIndex one to one.
                Object y = CoroutineLauncher.combineFlows(continuation, collector, new ArrayFactory(this.tasks, 0), new EmitterLambda(3, null, 0), this.tasks);
                // The suspension marker is returned unchanged so the caller suspends. Any other
                // result from combineFlows is replaced by NW1.a.
                if (y == uE.COROUTINE_SUSPENDED) {
                    return y;
                }
                return NW1.a;
            case 1:
                Object y2 = CoroutineLauncher.combineFlows(continuation, collector, new ArrayFactory(this.tasks, 2), new EmitterLambda(3, null, 1), this.tasks);
                if (y2 == uE.COROUTINE_SUSPENDED) {
                    return y2;
                }
                return NW1.a;
            case 2:
                Object y3 = CoroutineLauncher.combineFlows(continuation, collector, new ArrayFactory(this.tasks, 3), new EmitterLambda(3, null, 2), this.tasks);
                if (y3 == uE.COROUTINE_SUSPENDED) {
                    return y3;
                }
                return NW1.a;
            case 3:
                Object y4 = CoroutineLauncher.combineFlows(continuation, collector, new ArrayFactory(this.tasks, 5), new EmitterLambda(3, null, 4), this.tasks);
                if (y4 == uE.COROUTINE_SUSPENDED) {
                    return y4;
                }
                return NW1.a;
            case 4:
                Object y5 = CoroutineLauncher.combineFlows(continuation, collector, new ArrayFactory(this.tasks, 6), new EmitterLambda(3, null, 5), this.tasks);
                if (y5 == uE.COROUTINE_SUSPENDED) {
                    return y5;
                }
                return NW1.a;
            case 5:
                Object y6 = CoroutineLauncher.combineFlows(continuation, collector, new ArrayFactory(this.tasks, 7), new EmitterLambda(3, null, 6), this.tasks);
                if (y6 == uE.COROUTINE_SUSPENDED) {
                    return y6;
                }
                return NW1.a;
            default:
                // Only this branch uses Factory2(28, tasks) instead of an ArrayFactory.
                Object y7 = CoroutineLauncher.combineFlows(continuation, collector, new Factory2(28, this.tasks), new EmitterLambda(3, null, 7), this.tasks);
                if (y7 == uE.COROUTINE_SUSPENDED) {
                    return y7;
                }
                return NW1.a;
        }
    }
}
