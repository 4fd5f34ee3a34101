package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** A DAO continuation frame that hands the result it is resumed with on to its completion. */
final class ResultFrame extends wD {
    ResultFrame(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
