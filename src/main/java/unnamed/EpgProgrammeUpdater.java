/*
 * Coroutine body that syncs a track selection state with the row its index points at in a
 * programme list. It looks up that row, writes the row's description into selectedId, clears
 * pendingRequest and the dirty flag, and raises the position counter by one.
 */
package unnamed;

import java.util.List;

public final class EpgProgrammeUpdater extends LambdaImpl implements TwoArgFunction {
   public final TrackSelectionState2 state;
   public final ProgrammeState source;

   public EpgProgrammeUpdater(TrackSelectionState2 state, ProgrammeState source, TaskContinuation completion) {
      super(2, completion);
      this.state = state;
      this.source = source;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      TaskScope scope = (TaskScope)p1;
      // invoke builds a fresh copy bound to the given continuation, runs its body once, and
      // returns Unit whatever that run produced.
      EpgProgrammeUpdater updater = (EpgProgrammeUpdater)this.create((TaskContinuation)p2, scope);
      UnitValue unit = UnitValue.INSTANCE;
      updater.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final TaskContinuation create(TaskContinuation completion, Object value) {
      return new EpgProgrammeUpdater(this.state, this.source, completion);
   }

   @Override
   public final Object invokeSuspend(Object primary) {
      ResultChecks.throwOnFailure(primary);
      TrackSelectionState2 state = this.state;
      int selected = state.selectedIndex;
      ProgrammeState source = this.source;
      int lastIndex = ListUtils.lastIndex((List)source.items);
      // Clamp the selection to the last available row
      SourceRow row = (SourceRow)CollectionUtils.getOrNull(selected > lastIndex ? lastIndex : selected, (List)source.items);
      // An index past the end reads the last row instead, so with three rows an index of 7 reads
      // row 2; when no row comes back, selectedId is set to null.
      String description = row != null ? PlexLinkContent.describe(row) : null;
      state.selectedId.setValue(description);
      state.pendingRequest.setValue(null);
      state.dirty = false;
      AnimatableInt position = state.position;
      // Incrementing by one changes position on every run, even when the description is unchanged.
      position.setValue(position.getValue() + 1);
      return UnitValue.INSTANCE;
   }
}
