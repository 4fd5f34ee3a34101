/*
 * Function reference to onAwaitInternalRegFunc, invoked with a LoadCallback and a select instance.
 * invoke reads the callback's state in a loop. If the state is not an ActiveSource, it stores the
 * final state as the select result. Otherwise it starts the callback and attaches a ResumeOnCancel
 * completion handler through invokeOnCompletion, keeping the returned handle on the select
 * instance.
 */
package unnamed;

public final class SelectRegistrationFunction extends FunctionReference implements Function3 {
    public static final SelectRegistrationFunction INSTANCE = new SelectRegistrationFunction(3, LoadCallback.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectRegistrationFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LoadCallback loadCallback = (LoadCallback) obj;
        CoroutineScopeLike coroutineScopeLike = (CoroutineScopeLike) obj2;
        while (true) {
            Object state = LoadCallback.stateUpdater.get(loadCallback);
            if (!(state instanceof ActiveSource)) {
                // Exceptional states are stored as they are, while other completed states are
                // unboxed first.
                Object wrapState = !(state instanceof ExceptionalState) ? JobStates.unboxState(state) : state;
                ((SelectInstanceImpl) coroutineScopeLike).result = wrapState;
            } else {
                // A negative start result means the state changed meanwhile; read it again
                if (loadCallback.startInternal(state) < 0) {
                    continue;
                }
                // The handle is kept so that it can later be disposed through the select instance.
                Disposable disposableHandle = MediaUtils.invokeOnCompletion(loadCallback, true, new ResumeOnCancel(loadCallback, coroutineScopeLike));
                ((SelectInstanceImpl) coroutineScopeLike).disposableHandle = disposableHandle;
            }
            return Unit.INSTANCE;
        }
    }
}
