/*
 * Coroutine block that pushes a settings selection into the home view model when it differs from
 * the state source's current value. s builds a new copy with the new continuation. g runs that
 * copy with unit and returns unit. u compares the two values and calls setCategory only if they
 * differ.
 */
package unnamed;

public final class SinkUpdateTask extends Or1 implements Z20 {
    public final SettingsInitial current;
    public final HomeViewModel2 sink;
    public final OG0 stateSource;

    public SinkUpdateTask(SettingsInitial settingsInitial, HomeViewModel2 homeViewModel2, OG0 stateSource, uD continuation) {
        super(2, continuation);
        this.current = settingsInitial;
        this.sink = homeViewModel2;
        this.stateSource = stateSource;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tE scopeContext = (tE) obj;
        SinkUpdateTask sinkUpdateTask = (SinkUpdateTask) s((uD) obj2, scopeContext);
        NW1 unit = NW1.a;
        sinkUpdateTask.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD continuation, Object obj) {
        return new SinkUpdateTask(this.current, this.sink, this.stateSource, continuation);
    }

    @Override
    public final Object u(Object obj) {
        bj0.A(obj);
        float f = SettingsUi.panelWidth;
        SettingsInitial settingsInitial = (SettingsInitial) this.stateSource.getValue();
        SettingsInitial current = this.current;
        // This is a reference comparison, so an equal but distinct SettingsInitial still triggers
        // setCategory.
        if (current != settingsInitial) {
            this.sink.setCategory(current);
        }
        return NW1.a;
    }
}
