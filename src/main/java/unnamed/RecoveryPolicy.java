/*
 * Bundles a reresolver and a recovery flag with a delay schedule and a backoff function; every
 * instance gets the same static delay list of 0, 15000 and 15000 milliseconds and a new
 * Options(25) as its backoff.
 */
package unnamed;

import java.util.List;

public final class RecoveryPolicy {
   public static final RecoveryPolicyCompanion Companion;
   public static final List DEFAULT_DELAYS_MS;
   public final Reresolver reresolve;
   public final BooleanFlag recoveryState;
   public final List delaysMs;
   public final BackoffFunction backoff;

   static {
      Companion = new RecoveryPolicyCompanion();
      DEFAULT_DELAYS_MS = CollectionsUtil.listOf(new Long[]{0L, 15000L, 15000L});
   }

   public RecoveryPolicy(Reresolver reresolve, BooleanFlag recoveryState) {
      Options backoff = new Options(25);
      Intrinsics.checkNotNullParameter(reresolve, "reresolve");
      Intrinsics.checkNotNullParameter(recoveryState, "recoveryState");
      Intrinsics.checkNotNullParameter(DEFAULT_DELAYS_MS, "delaysMs");
      this.reresolve = reresolve;
      this.recoveryState = recoveryState;
      // The static list itself is assigned, not a copy, so all instances share one list object.
      this.delaysMs = DEFAULT_DELAYS_MS;
      this.backoff = backoff;
   }
}
