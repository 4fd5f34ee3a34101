/*
 * Coroutine block that resolves a clock update from preferences, the request and a position. It
 * then writes the anchor, clock state and seeded flag into the preferences and sets completion.l
 * once it finishes. g builds a fresh instance through s, which stores the preferences scope, and
 * runs it at once.
 */
package unnamed;

public final class ResumePositionLoader extends Or1 implements Z20 {
    public final BootTimestamp request;
    public final EntitlementStore repository;
    public final Long positionMs;
    public final M11 completion;
    public Object scope;

    public ResumePositionLoader(EntitlementStore entitlementStore, BootTimestamp request, Long positionMs, M11 written, uD completion) {
        super(2, completion);
        this.repository = entitlementStore;
        this.request = request;
        this.positionMs = positionMs;
        this.completion = written;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        FG0 fg = (FG0) p1;

        return ((ResumePositionLoader) s((uD) p2, fg)).u(NW1.a);
    }

    /**
     * Copies every captured value into a new instance and stores the context argument as scope,
     * which u later reads as the preferences.
     */
    @Override
    public final uD s(uD completion, Object suspendingJobContext) {
        EntitlementStore repository = this.repository;
        BootTimestamp request = this.request;
        Object scope = suspendingJobContext;
        M11 written = this.completion;
        Long positionMs1 = positionMs;
        ResumePositionLoader localResumePositionLoader = new ResumePositionLoader(repository, request, positionMs1, written, completion);
        localResumePositionLoader.scope = scope;
        return localResumePositionLoader;
    }

    @Override
    public final Object u(Object it) {
        bj0.A(it);
        // scope is set only by s, so u relies on running on an instance created through s.
        FG0 preferences = (FG0) scope;

        EntitlementStoreCompanion companion = EntitlementStore.Companion;
        ClockUpdate update = EntitlementStore.resolveClockUpdate(preferences, request, positionMs);
        NW1 unit = NW1.a;
        // A null update ends the block without writing anything and leaves completion.l unchanged.
        if (update == null) {
            return unit;
        }
        Long anchorMs = (Long) update.anchorServerMs;
        // The anchor time is written only when present, and the clock state is written in every
        // case.
        if (anchorMs != null) {
            EntitlementStore.Companion.getClass();
            preferences.f(EntitlementStore.anchorServerMsKey, anchorMs);
        }

        EntitlementStore.writeClockState(preferences, (ClockAnchor) update.anchor);
        // The seeded flag is written as TRUE only when the update says so, and an existing value
        // is never cleared here.
        if (update.seeded) {
            EntitlementStore.Companion.getClass();
            preferences.f(EntitlementStore.clockSeededKey, Boolean.TRUE);
        }
        // Set only after every write above has completed, so a true value means the full update
        // was stored.
        completion.l = true;
        return unit;
    }
}
