/*
 * Lists the connector key of each connection the registry reports as active, as a one-argument
 * suspend lambda. invoke builds a fresh instance with the given continuation and the same registry
 * and mode, then runs invokeSuspend on it. invokeSuspend reads the registry once and maps each
 * ActiveConnection to its connectorKey.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ConnectionListLambda extends LambdaImpl implements V20 {
    /**
     * Picks the branch in invoke and invokeSuspend; 0 and every other value run the same steps.
     */
    public final int mode;
    public final ConnectionRegistry db;

    public ConnectionListLambda(ConnectionRegistry registry, uD continuation, int i) {
        super(1, continuation);
        this.mode = i;
        this.db = registry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return new ConnectionListLambda(this.db, (uD) obj, 0).invokeSuspend(NW1.a);
            default:
                return new ConnectionListLambda(this.db, (uD) obj, 1).invokeSuspend(NW1.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                bj0.A(obj);
                // The cast requires listActiveConnections to return an ArrayList; any other List
                // type throws ClassCastException here.
                ArrayList activeConnections = (ArrayList) this.db.listActiveConnections();
                ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(activeConnections, 10));
                Iterator it = activeConnections.iterator();
                while (it.hasNext()) {
                    arrayList.add(((ActiveConnection) it.next()).connectorKey);
                }
                // Keys keep registry order and any duplicates; no active connections gives an
                // empty list.
                return arrayList;
            default:
                bj0.A(obj);
                ArrayList activeConnections2 = (ArrayList) this.db.listActiveConnections();
                ArrayList arrayList2 = new ArrayList(CollectionUtils2.sizeOrDefault(activeConnections2, 10));
                Iterator it2 = activeConnections2.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((ActiveConnection) it2.next()).connectorKey);
                }
                return arrayList2;
        }
    }
}
