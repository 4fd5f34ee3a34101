package unnamed;

/**
 * The licence decision as the player activities read it from their view model's entitlement
 * policy: {@link DefaultScheduler#INSTANCE} (allowed: play at once), {@link DeniedState#INSTANCE}
 * (blocked: report and show nothing) or {@link PendingState#INSTANCE} (not decided yet: wait in
 * the view model's scope). The activities compare with equals and throw on any other value.
 */
public interface Observable {
}
