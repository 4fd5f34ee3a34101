/*
 * Adapts the object in the continuation field to the ResultCallback3 and ResultHandler interfaces,
 * forwarding each call to one of its members. The two resuming paths, emit and subscribe, also
 * write value into the lock object through the field updater fH0.h. Each of them hands the
 * continuation a release callback built from that lock and this delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ContinuationDelegate implements ResultCallback3, ResultHandler {
    public final fH0 mutex;
    public final cm continuation;
    public final Object value;

    public ContinuationDelegate(fH0 mutex, cm continuation, Object value) {
        this.mutex = mutex;
        this.continuation = continuation;
        this.value = value;
    }

    @Override
    public void sendBuffer(DataBuffer dataBuffer, int index) {
        this.continuation.a(dataBuffer, index);
    }

    @Override
    public CoroutineContext2 context() {
        return this.continuation.p;
    }

    @Override
    public void resume(Object response) {
        this.continuation.f(response);
    }

    @Override
    public boolean tryFail(Throwable throwable) {
        return this.continuation.l(throwable);
    }

    @Override
    public void onResult(Object obj) {
        this.continuation.r(obj);
    }

    @Override
    public void emit(Object obj, a30 onCancellation) {
        NW1 unit = NW1.a;
        AtomicReferenceFieldUpdater ownerUpdater = fH0.h;
        Object owner = this.value;
        fH0 lock = this.mutex;
        // Record the owner before resuming the waiting continuation.
        ownerUpdater.set(lock, owner);
        DispatchFunction release = new DispatchFunction(lock, 28, this);
        cm target = this.continuation;
        target.D(unit, target.n, new SwitchLambda(1, release));
    }

    @Override
    public SuspendResult subscribe(Object obj, a30 onCancellation) {
        NW1 receiver = (NW1) obj;
        SwitchLambda2 release = new SwitchLambda2(mutex, 4, this);
        // The owner is written only when G returns a non-null token, so a null result leaves the
        // lock's owner field as it was; emit writes it in every case.
        SuspendResult token = continuation.G(receiver, release);
        if (token != null) {
            fH0.h.set(mutex, value);
        }
        return token;
    }
}
