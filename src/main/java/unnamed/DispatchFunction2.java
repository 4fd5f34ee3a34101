/*
 * Multiplexes many two-argument callbacks behind one Z20, with the id chosen at construction
 * selecting a branch of g and target holding the object that branch casts and drives. Each branch
 * casts both arguments to the types it expects, so a caller must pair an id with the matching
 * target and argument types. Most branches return NW1.a, while some return a Boolean, a String, a
 * comparison result, a packed Zc0 or a running count. Two branches walk the same packed-set
 * layout: one collects changed elements, the other fires a notifier on the first match.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import com.dordavan.core.domain.model.MediaItem;
import com.dordavan.source.api.SourceInstance;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchFunction2 implements Z20 {
    public final int id;
    public final Object target;

    public DispatchFunction2(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Runs under the lock scope2.c. Only when the state in scope2.u is at least Y01.Idle are the
     * changed elements copied into scope2.h and a continuation fetched from scope2.D(). Otherwise
     * the set is dropped and nothing is resumed.
     */
    private final Object notifySubscribers(Object obj, Object obj2) {
        e11 scope2 = (e11) this.target;
        Set set = (Set) obj;
        Eh1 snapshotScope = (Eh1) obj2;
        bm continuation;
        synchronized (scope2.c) {
            if (((Y01) scope2.u.getValue()).compareTo(Y01.Idle) >= 0) {
                JG0 objectSet = scope2.h;
                if (set instanceof ka1) {
                    JG0 scatterSet = ((ka1) set).l;
                    Object[] objArr = scatterSet.b;
                    long[] jArr = scatterSet.a;
                    // With fewer than two metadata words, length is negative and no slot is
                    // visited.
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        // Walk the metadata words; each byte below 128 marks an occupied slot.
                        int group = 0;
                        while (true) {
                            long word = jArr[group];
                            // A word is skipped whole when every one of its eight bytes has the
                            // high bit set and the low bit clear, since no byte in it can be below
                            // 128.
                            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                // The result is 8 for every word before the last and 7 for word
                                // number length. For example, with four words length is 2: words 0
                                // and 1 scan 8 slots, word 2 scans 7 and then ends the loop, so
                                // word 3 is never read.
                                int count = 8 - (~(group - length) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((255L & word) < 128L) {
                                        // Each word covers eight slots, so word 2, slot 5 reads
                                        // element 21.
                                        Object element = objArr[(group << 3) + slot];
                                        // qo1 elements are kept only when i(1) is true, and all
                                        // other elements are always kept.
                                        if (!(element instanceof qo1) || ((qo1) element).i(1)) {
                                            objectSet.a(element);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    for (Object next : set) {
                        if (next instanceof qo1 && !((qo1) next).i(1)) {
                            continue;
                        }
                        objectSet.a(next);
                    }
                }
                continuation = scope2.D();
            } else {
                continuation = null;
            }
        }
        // The continuation is resumed after the synchronized block, so whatever it runs does not
        // execute while scope2.c is held.
        if (continuation != null) {
            ((cm) continuation).f(NW1.a);
        }
        return NW1.a;
    }

    /**
     * Does nothing when there is no current AuthState2. Otherwise it starts a
     * LiveStartContinuation for the id and flag and hands it the job it replaces.
     */
    private final Object updateItemState(Object obj, Object obj2) {
        ConnectionController controller = (ConnectionController) this.target;
        String str = (String) obj;
        boolean zBooleanValue = ((Boolean) obj2).booleanValue();
        Cd0.A(str, "id");
        AuthState2 authState2 = (AuthState2) controller.authState.getValue();
        if (authState2 != null) {
            ConnectionRegistry connectionRegistry = controller.registry;
            connectionRegistry.getClass();
            // Reading the old job and storing the new one under the same lock means concurrent
            // calls chain in order, each new job seeing the one stored just before it.
            synchronized (connectionRegistry.lock) {
                Nn1 previousJob = connectionRegistry.job;
                connectionRegistry.job = l62.a0(connectionRegistry.scope, null, null, new LiveStartContinuation(previousJob, connectionRegistry, authState2, str, zBooleanValue, null), 3);
            }
        }
        return NW1.a;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        Object result = null;
        switch (this.id) {
            case 0:
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                k11 rect = Gj0.H(rectF);
                k11 otherRect = Gj0.H(rectF2);
                CursorRangeMapper inputAwareMapper = (CursorRangeMapper) this.target;
                // Index 4 tests rect.g(otherRect). Every other index tests whether otherRect.a
                // accepts rect.b().
                switch (inputAwareMapper.index) {
                    case 4:
                        return Boolean.valueOf(rect.g(otherRect));
                    default:
                        return Boolean.valueOf(otherRect.a(rect.b()));
                }
            case 1:
                ((Integer) obj).getClass();
                boolean z = obj2 instanceof yy;
                p31 holder = (p31) this.target;
                if (z) {
                    yy mannaging = (yy) obj2;
                    JG0 objectSet = holder.h;
                    // The JG0 is created on first use and kept in holder.h for later calls.
                    if (objectSet == null) {
                        objectSet = ia1.a;
                        objectSet = new JG0();
                        holder.h = objectSet;
                    }
                    objectSet.k(mannaging);
                    holder.f.b(mannaging);
                }
                // These type checks are independent rather than else-if, so an object that is
                // several of yy, r31 and W01 is handled by each matching block.
                if (obj2 instanceof r31) {
                    holder.e((r31) obj2);
                }
                if (obj2 instanceof W01) {
                    ((W01) obj2).d();
                }
                return NW1.a;
            case 2:
                Xy composer = (Xy) obj;
                ((Integer) obj2).getClass();
                // b0 and the p(false) after it bracket the label read. Cases 13 and 14 follow the
                // same pattern, so keep each pair together.
                composer.b0(666084174);
                String label = ((qv1) this.target).b;
                composer.p(false);
                return label;
            case 3:
                zM owner = (zM) this.target;
                int first = ((Integer) obj).intValue();
                int second = ((Integer) obj2).intValue();
                kY1 y = (kY1) owner.b.a();
                Ec0 ec0 = y.g;
                y.a.getClass();
                yc0 yc;
                // Only ec0.d runs under ec0.l. y.g() is called after the lock is released.
                synchronized (ec0.l) {
                    yc = ec0.d(first, second);
                }
                y.g();
                return yc;
            case 4:
                y91 saverScope = (y91) obj;
                // Null items are skipped, and items are checked only when saverScope.m exists. The
                // first rejected item throws: for example, for [a, null, b] with b rejected, the
                // message reads "item at index 2 can't be saved: b".
                List list = (List) ((Z20) this.target).g(saverScope, obj2);
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object value = list.get(i);
                    if (value != null) {
                        D91 d91 = saverScope.m;
                        if (d91 != null && !d91.d(value)) {
                            throw new IllegalArgumentException(("item at index " + i + " can't be saved: " + value).toString());
                        }
                    }
                }
                // An empty list yields null. Otherwise a new ArrayList is returned, so later edits
                // to it do not reach the delegate's list.
                return list.isEmpty() ? null : new ArrayList(list);
            case 5:
                RV0 change = (RV0) obj;
                long j = ((eK0) obj2).a;
                ((Ev1) this.target).e(j);
                return NW1.a;
            case 6:
                StorageType storageType = (StorageType) obj;
                String str = (String) obj2;
                Cd0.A(storageType, "loss");
                Cd0.A(str, "username");
                // Ordinal 0 records NEEDS_RECONNECT with the username. Ordinal 1 records
                // SECURE_STORAGE_UNAVAILABLE without one. Any other ordinal throws before the
                // fetch below is launched.
                int ordinal = storageType.ordinal();
                SyncManager syncManager = (SyncManager) this.target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new jx(0);
                    }
                    syncManager.setState(ConnectionState2.SECURE_STORAGE_UNAVAILABLE, null);
                } else {
                    syncManager.setState(ConnectionState2.NEEDS_RECONNECT, str);
                }
                // The fetch is launched without waiting for it.
                l62.a0(syncManager.scope, null, null, new InvokeFetch(syncManager, null), 3);
                return NW1.a;
            case 7:
                return notifySubscribers(obj, obj2);
            case 8:
                // The child count accumulates across the context elements, one element per call.
                int child = ((Integer) obj).intValue();
                iE contextElement = (iE) obj2;
                jE key = contextElement.getKey();
                iE collectElement = ((i91) this.target).p.S(key);
                // For this key the emitting job must descend from the collecting job. Other keys
                // only need to be the identical element.
                if (key == JR.t) {
                    ge0 expected = (ge0) collectElement;
                    ge0 current = (ge0) contextElement;
                    // Climb through scope coroutines to the nearest job that is not one.
                    while (current != null) {
                        // The walk stops at the expected job or at the first job that is not a
                        // ta1. It ends with null when a ta1 has no handle in re0.m.
                        if (current == expected || !(current instanceof ta1)) {
                            result = current;
                            break;
                        }
                        ta1 scopeCoroutine = (ta1) current;
                        zu handle = (zu) re0.m.get(scopeCoroutine);
                        if (handle != null) {
                            current = handle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    if (result != expected) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + result + ", expected child of " + expected
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // With an expected job the count goes up by one; when both sides have none it
                    // stays the same.
                    return expected != null ? child + 1 : child;
                }
                // A mismatch gives Integer.MIN_VALUE, and later elements only add 1 each, so the
                // total stays far below any real element count.
                return contextElement != collectElement ? Integer.MIN_VALUE : child + 1;
            case 9:
                float firstAmount = ((Float) obj).floatValue();
                float secondAmount = ((Float) obj2).floatValue();
                ab1 node = (ab1) this.target;
                // Both amounts go to a launched Ya1, and TRUE is returned before that work runs.
                l62.a0(node.p0(), null, null, new Ya1(node, firstAmount, secondAmount, null), 3);
                return Boolean.TRUE;
            case 10:
                RV0 change2 = (RV0) obj;
                eK0 offset = (eK0) obj2;
                // change2.a() is called before the packed offset is stored in P11.l.
                change2.a();
                long j2 = offset.a;
                ((P11) this.target).l = j2;
                return NW1.a;
            case 11:
                Set set = (Set) obj;
                Eh1 snapshotScope = (Eh1) obj2;
                // This branch uses the same packed walk as notifySubscribers. It calls lk.m with
                // the whole set once, on the first element that is not a qo1 or whose i(4) is
                // true, and returns.
                if (set instanceof ka1) {
                    JG0 scatterSet = ((ka1) set).l;
                    Object[] objArr = scatterSet.b;
                    long[] jArr = scatterSet.a;
                    int length = jArr.length - 2;
                    if (length >= 0) {
                        // Walk the metadata words; each byte below 128 marks an occupied slot.
                        int group = 0;
                        while (true) {
                            long word = jArr[group];
                            if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                                int count = 8 - (~(group - length) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 255L) < 128L) {
                                        Object element = objArr[(group << 3) + slot];
                                        if (!(element instanceof qo1) || ((qo1) element).i(4)) {
                                            ((lk) this.target).m(set);
                                            return NW1.a;
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == length) {
                                break;
                            }
                            group++;
                        }
                    }
                    return NW1.a;
                }
                Iterable iterable = (Iterable) set;
                // An empty set returns without calling lk.m.
                if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                    return NW1.a;
                }
                Iterator iterator = iterable.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        return NW1.a;
                    }
                    Object next = iterator.next();
                    if (!(next instanceof qo1) || ((qo1) next).i(4)) {
                        break;
                    }
                }
                ((lk) this.target).m(set);
                return NW1.a;
            case 12:
                Set set2 = (Set) obj;
                Eh1 snapshotScope2 = (Eh1) obj2;
                ei1 observer = (ei1) this.target;
                // Lock-free merge into observer.b, which holds null, a Set or a List of pending
                // changes. The merge is built from the value just read and installed with
                // compareAndSet.
                while (true) {
                    AtomicReference atomicReference = observer.b;
                    Object obj3 = atomicReference.get();
                    Collection collection;
                    // With nothing pending, the new set is stored as is. A pending Set is joined
                    // with it through Ov.x0, a pending List gets it appended through Nv.o1, and
                    // any other value throws.
                    if (obj3 == null) {
                        collection = (Collection) set2;
                    } else if (obj3 instanceof Set) {
                        collection = Ov.x0(new Set[]{(Set) obj3, set2});
                    } else {
                        if (!(obj3 instanceof List)) {
                            Yy.b("Unexpected notification");
                            throw new jx(0);
                        }
                        collection = Nv.o1((Collection) obj3, g01.m0(set2));
                    }
                    do {
                        if (atomicReference.compareAndSet(obj3, collection)) {
                            // The dispatcher is scheduled only after the merge is stored, and only
                            // when observer.c() returns true.
                            if (observer.c()) {
                                LambdaDispatcher2 lambdaDispatcher2 = new LambdaDispatcher2(7, observer);
                                observer.a.invoke(lambdaDispatcher2);
                            }
                            return NW1.a;
                        }
                    } while (atomicReference.get() == obj3);
                }
            case 13:
                TextClassification textClassification = (TextClassification) this.target;
                Xy composer2 = (Xy) obj;
                ((Integer) obj2).getClass();
                composer2.b0(950061013);
                // String.valueOf turns a null label into "null" instead of throwing.
                String str2 = String.valueOf(textClassification.getLabel());
                composer2.p(false);
                return str2;
            case 14:
                RemoteAction remoteAction = (RemoteAction) this.target;
                Xy composer3 = (Xy) obj;
                ((Integer) obj2).intValue();
                composer3.b0(-1376593684);
                String string = remoteAction.getTitle().toString();
                composer3.p(false);
                return string;
            case 15:
                return updateItemState(obj, obj2);
            case 16:
                MediaItem mediaItem = (MediaItem) obj;
                Long position = (Long) obj2;
                Cd0.A(mediaItem, "episode");
                ((V20) this.target).invoke(mediaItem);
                return NW1.a;
            case 17:
                MediaItem mediaItem2 = (MediaItem) obj;
                ShelfKind shelfKind = (ShelfKind) obj2;
                Cd0.A(mediaItem2, "item");
                Cd0.A(shelfKind, "family");
                ItemFamilySelection selection = new ItemFamilySelection(mediaItem2, shelfKind, null);
                ((OG0) this.target).setValue(selection);
                return NW1.a;
            case 18:
                SourceInstance sourceInstance = (SourceInstance) obj;
                SourceInstance sourceInstance2 = (SourceInstance) obj2;
                ((BrowseViewModel2) this.target).getClass();
                // A null instance gives a null key instead of calling instanceKey. The two keys
                // are compared with Cd0.u.
                return Cd0.u(sourceInstance != null ? BrowseViewModel2.instanceKey(sourceInstance) : null, sourceInstance2 != null ? BrowseViewModel2.instanceKey(sourceInstance2) : null);
            case 19:
                SourceInstance sourceInstance3 = (SourceInstance) obj;
                SourceInstance sourceInstance4 = (SourceInstance) obj2;
                ((BrowseViewModel3) this.target).getClass();
                return Cd0.u(sourceInstance3 != null ? BrowseViewModel3.instanceKey(sourceInstance3) : null, sourceInstance4 != null ? BrowseViewModel3.instanceKey(sourceInstance4) : null);
            case 20:
                NW1 unit = (NW1) obj2;
                ((LayoutFlag) this.target).invoke(obj);
                return NW1.a;
            case 21:
                hd0 intSize = (hd0) obj;
                Sg0 layoutDirection = (Sg0) obj2;
                // The width is the upper 32 bits of the packed size; for example, (300L << 32) |
                // 200 gives 300.
                int width = (int) (intSize.a >> 32);
                // The result of v7.a goes into the upper 32 bits and the lower 32 bits are zero;
                // for example, 50 packs to 50L << 32.
                long packed = (long) ((v7) this.target).a(0, width, layoutDirection) << 32 | 0 & 0xffffffffL;
                return new Zc0(packed);
            default:
                hd0 intSize2 = (hd0) obj;
                Sg0 layoutDirection2 = (Sg0) obj2;
                // Here the whole packed size is passed to w7.a, and its result is wrapped
                // unchanged.
                long packed2 = ((w7) this.target).a(0L, intSize2.a, layoutDirection2);
                return new Zc0(packed2);
        }
    }
}
