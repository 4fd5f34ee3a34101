/*
 * A suspending block over an FG0 receiver. It removes every entry of resolver.a() whose key field
 * a passes Cq1.X against the prefix RunningTotals.capPrefix builds from the tag, then hands the
 * resolver to RunningTotals.clearTotals. g makes a fresh copy through s that binds the receiver,
 * then runs u on it at once.
 */
package unnamed;

import java.util.ArrayList;

public final class CollectKeysLambda extends Or1 implements Z20 {

    public final RunningTotals owner;
    public final AuthState2 tag;
    public Object receiver;

    public CollectKeysLambda(RunningTotals owner, AuthState2 tag, uD completion) {
        super(2, completion);
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final Object g(Object p, Object continuation) {
        FG0 resolver = (FG0) p;
        uD completion = (uD) continuation;
        CollectKeysLambda action = (CollectKeysLambda) s(completion, resolver);
        NW1 result = NW1.a;
        action.u(result);
        return result;
    }

    @Override
    public final uD s(uD completion, Object receiver) {
        CollectKeysLambda action = new CollectKeysLambda(owner, tag, completion);
        action.receiver = receiver;

        return action;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);

        FG0 resolver = (FG0) receiver;

        owner.getClass();

        AuthState2 tag2 = tag;
        String prefix = RunningTotals.capPrefix(tag2);

        Iterable<MW0> keySet = (Iterable<MW0>) resolver.a().keySet();
        // All matches are gathered before any removal, so resolver.e runs only after the pass over
        // keySet has finished.
        ArrayList<MW0> matches = new ArrayList<>();

        for (MW0 key : keySet) {
            if (Cq1.X(key.a, prefix, false)) {
                matches.add(key);
            }
        }

        for (MW0 key : matches) {
            resolver.e(key);
        }

        RunningTotals.clearTotals(owner, tag2, resolver);

        return NW1.a;
    }
}
