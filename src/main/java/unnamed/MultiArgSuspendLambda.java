/*
 * Three four-argument suspend lambdas, each capturing three values and combining them into a
 * result, with id choosing which. invoke builds a fresh instance (ids above 1 use branch 2),
 * stores the first three arguments in first, second and third, and runs invokeSuspend at once.
 * invokeSuspend rethrows any failure in its input, then builds the result from the stored fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MultiArgSuspendLambda extends LambdaImpl implements Function4 {
    public Object first;
    public final int id;
    public Object second;
    public Object third;

    /**
     * i goes to the superclass with the continuation, and i2 becomes the branch id.
     */
    public MultiArgSuspendLambda(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.id = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.id) {
            case 0:
                // A new instance per call keeps each invocation's captured arguments in its own
                // fields.
                MultiArgSuspendLambda multiArgSuspendLambda = new MultiArgSuspendLambda(4, (Continuation) obj4, 0);
                multiArgSuspendLambda.first = (List) obj;
                multiArgSuspendLambda.second = (TrackingRecord) obj2;
                multiArgSuspendLambda.third = (AuthState2) obj3;
                return multiArgSuspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                MultiArgSuspendLambda multiArgSuspendLambda2 = new MultiArgSuspendLambda(4, (Continuation) obj4, 1);
                multiArgSuspendLambda2.first = (SessionInfo) obj;
                multiArgSuspendLambda2.second = (SessionSettings) obj2;
                multiArgSuspendLambda2.third = (Integer) obj3;
                return multiArgSuspendLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                MultiArgSuspendLambda multiArgSuspendLambda3 = new MultiArgSuspendLambda(4, (Continuation) obj4, 2);
                multiArgSuspendLambda3.first = (List) obj;
                multiArgSuspendLambda3.second = (List) obj2;
                multiArgSuspendLambda3.third = (List) obj3;
                return multiArgSuspendLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.id) {
            case 0:
                ResultKt.throwOnFailure(obj);
                List list = (List) this.first;
                TrackingRecord record = (TrackingRecord) this.second;
                AuthState2 trakt = (AuthState2) this.third;
                TrackingState.Companion.getClass();
                Intrinsics.requireArg(list, "snapshots");
                Intrinsics.requireArg(record, "record");
                // Keeps only snapshots whose declaration has an enabled capability and whose state
                // resolves to a model, turning each into an entry with the declaration's id and
                // name. E.g. three snapshots, one disabled and one unresolved, yield one entry.
                List<TrackerEntry> list2 = new ArrayList<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ConnectorSnapshot connectorSnapshot = (ConnectorSnapshot) it.next();
                    TrackerEntry trackerEntry = null;
                    if (!connectorSnapshot.declaration.hasEnabledCapability()) {
                        connectorSnapshot = null;
                    }
                    if (connectorSnapshot != null) {
                        ConnectorState connectorState = connectorSnapshot.state;
                        RouteHealth source = CompatClassLoader.resolveModel(connectorState);
                        if (source != null) {
                            ConnectorDeclaration connectorDeclaration = connectorSnapshot.declaration;
                            trackerEntry = new TrackerEntry(connectorDeclaration.id, connectorDeclaration.name, source);
                        }
                    }
                    if (trackerEntry != null) {
                        list2.add(trackerEntry);
                    }
                }
                new TrackingState(list2, record, null);
                return new TrackingState(list2, record, trakt);
            case 1:
                ResultKt.throwOnFailure(obj);
                // Bundles the three captured values, unchanged, into a key.
                return new EntryKey2((SessionInfo) this.first, (SessionSettings) this.second, (Integer) this.third);
            default:
                ResultKt.throwOnFailure(obj);
                // Bundles the three captured lists, in order, into one favourites bundle.
                return new FavouritesBundle((List) this.first, (List) this.second, (List) this.third);
        }
    }
}
