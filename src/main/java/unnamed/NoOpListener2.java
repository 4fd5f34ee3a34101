/*
 * Shared Diagnostics implementation whose methods keep no state: onEnabledChanged and onComplete
 * have empty bodies, and onEvent and onFailure only pass their argument and its name to Cd0.A.
 */
package unnamed;

public final class NoOpListener2 implements Diagnostics {
    public static final NoOpListener2 INSTANCE = new NoOpListener2();

    @Override // unnamed.Diagnostics
    public final void onEnabledChanged(boolean z) {
    }

    @Override // unnamed.Diagnostics
    public final void onEvent(LogCategory logCategory, String str) {
        Cd0.A(str, "event");
    }

    @Override // unnamed.Diagnostics
    public final void onFailure(AnalyticsEvent analyticsEvent) {
        Cd0.A(analyticsEvent, "failure");
    }

    @Override // unnamed.Diagnostics
    public final void onComplete(String str, String str2) {
    }
}
