/*
 * Captures the heldVerdict and tokenClaims flows from the given AppScope, throwing when the scope
 * or either flow is null. It then creates two DispatchAdapter instances, each given 8 and this
 * holder.
 */
package unnamed;

public final class FloorVerdictHolder {
   public final StateFlowAdapter heldVerdict;
   public final StateFlowAdapter tokenClaims;
   public final DispatchAdapter heldSlot;
   public final DispatchAdapter claimSlot;

   public FloorVerdictHolder(AppScope floor) {
      Intrinsics.checkNotNullParameter(floor, "floor");
      StateFlowAdapter heldVerdict = floor.heldVerdict;
      Intrinsics.checkNotNullParameter(heldVerdict, "heldVerdict");
      StateFlowAdapter tokenClaims = floor.tokenClaims;
      Intrinsics.checkNotNullParameter(tokenClaims, "tokenClaims");
      this.heldVerdict = heldVerdict;
      this.tokenClaims = tokenClaims;
      // Both flows are assigned before this escapes to the adapters.
      this.heldSlot = new DispatchAdapter(8, this);
      this.claimSlot = new DispatchAdapter(8, this);
   }
}
