/*
 * Suspend lambda that receives a RequestData and, when verbose logging is enabled for the "Paging"
 * tag, builds a "Sent <request>" message.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

public final class LogSentFunction extends LambdaImpl implements Function2 {
    public Object event;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RequestData requestData = (RequestData) obj;
        // Each invoke creates a fresh instance holding the event and runs its body at once with
        // Unit, so separate calls never share one event field.
        LogSentFunction logSentFunction = (LogSentFunction) create((Continuation) obj2, requestData);
        Unit unit = Unit.a;
        logSentFunction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LogSentFunction logSentFunction = new LogSentFunction(2, continuation);
        logSentFunction.event = obj;
        return logSentFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isLoggable;
        ResultKt.A(obj);
        RequestData requestData = (RequestData) this.event;
        // When Build.ID is null, isLoggable stays false and Log.isLoggable is never called; level
        // 2 is Log.VERBOSE.
        if (Build.ID == null) {
            isLoggable = false;
        } else {
            isLoggable = Log.isLoggable("Paging", 2);
        }
        if (isLoggable) {
            // Only the message argument is checked; nothing is written to the log.
            Intrinsics.A("Sent " + requestData, "message");
        }
        return Unit.a;
    }

    public LogSentFunction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
