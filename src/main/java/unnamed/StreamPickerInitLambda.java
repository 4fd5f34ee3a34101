/*
 * One-shot coroutine lambda that loads a stream picker's launch arguments into
 * StreamSelectionViewModel. It sets the stream list, builds a SourceTag from the provider and
 * instance ids, marks a selection as present, stores runtimeMinutes in maxSpeed only if it is
 * positive, and then calls refreshState. invoke makes a new copy through create, runs it once and
 * returns Unit.
 */
package unnamed;

import com.dordavan.core.domain.model.SourceTag;
import com.dordavan.feature.streampicker.tv.StreamPickerLaunchArgs;

import java.util.List;

public final class StreamPickerInitLambda extends LambdaImpl implements Z20 {
    public final StreamPickerLaunchArgs args;
    public final StreamSelectionViewModel viewModel;

    public StreamPickerInitLambda(StreamSelectionViewModel streamSelectionViewModel, StreamPickerLaunchArgs streamPickerLaunchArgs, Continuation continuation) {
        super(2, continuation);
        this.args = streamPickerLaunchArgs;
        this.viewModel = streamSelectionViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        StreamPickerInitLambda lambda = (StreamPickerInitLambda) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope passed in is not stored, because only the view model and the arguments carry
        // over.
        return new StreamPickerInitLambda(this.viewModel, this.args, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.A(object);
        StreamPickerLaunchArgs args = this.args;
        List streams = args.streams;
        Integer runtimeMinutes = args.runtimeMinutes;
        // The tag is rebuilt from the provider and instance ids in the arguments.
        SourceTag tag = new SourceTag(args.providerId, args.instanceId);
        StreamSelectionViewModel streamPicker = this.viewModel;
        streamPicker.getClass();
        Intrinsics.A(streams, "streams");
        streamPicker.streams = streams;
        streamPicker.selectedTag = tag;
        streamPicker.hasSelection = true;
        // Null or non-positive runtimes become null. For example, 0 gives null and 95 gives 95.
        streamPicker.maxSpeed = runtimeMinutes == null || runtimeMinutes.intValue() <= 0 ? null : runtimeMinutes;
        // Runs after every field is assigned, so the refresh sees the new streams, tag and
        // selection flag together.
        streamPicker.refreshState();
        return Unit.a;
    }
}
