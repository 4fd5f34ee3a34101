/*
 * Adapts a ChannelFlowSource so that collecting it wraps the downstream collector in a stage
 * chosen by caseIndex, and the upstream then collects into that wrapper. Indices 0–5 use
 * ResumeRouter, 6–11 use SettingsFlowStage, and 12 and above use PreferenceSaver, each with a
 * fixed sub-index. The result reports suspension when the upstream suspends, and NW1.a otherwise.
 */
package unnamed;

public final class DispatchingCollector implements ZY {
    public final int caseIndex;
    public final ChannelFlowSource upstream;

    /**
     * Stores the upstream and the index directly, with no read of XtreamMediaMapper.
     */
    public DispatchingCollector(ChannelFlowSource upstream, int caseIndex, boolean flag) {
        this.caseIndex = caseIndex;
        this.upstream = upstream;
    }

    public DispatchingCollector(ChannelFlowSource upstream, int caseIndex) {
        this.caseIndex = caseIndex;
        // reading the pattern forces its holder class to initialize
        switch (caseIndex) {
            case 13:
                CompiledRegex pattern = XtreamMediaMapper.IMDB_ID_PATTERN;
                this.upstream = upstream;
                break;
            case 14:
                CompiledRegex pattern2 = XtreamMediaMapper.IMDB_ID_PATTERN;
                this.upstream = upstream;
                break;
            default:
                CompiledRegex pattern3 = XtreamMediaMapper.IMDB_ID_PATTERN;
                this.upstream = upstream;
                break;
        }
    }

    @Override
    public final Object b(SuspendInvoker collector, uD d) {
        // The result of collect is compared by identity to COROUTINE_SUSPENDED. A suspended
        // upstream passes that marker back to the caller so the coroutine can resume later, and
        // any other result is replaced by NW1.a.
        Object done = NW1.a;
        Object suspended = uE.COROUTINE_SUSPENDED;
        ChannelFlowSource upstream = this.upstream;
        Object result;
        switch (caseIndex) {
            case 0:
                result = upstream.collect(new ResumeRouter(collector, 2), d);
                break;
            case 1:
                result = upstream.collect(new ResumeRouter(collector, 7), d);
                break;
            case 2:
                result = upstream.collect(new ResumeRouter(collector, 8), d);
                break;
            case 3:
                result = upstream.collect(new ResumeRouter(collector, 22), d);
                break;
            case 4:
                result = upstream.collect(new ResumeRouter(collector, 25), d);
                break;
            case 5:
                result = upstream.collect(new ResumeRouter(collector, 26), d);
                break;
            case 6:
                result = upstream.collect(new SettingsFlowStage(collector, 0), d);
                break;
            case 7:
                result = upstream.collect(new SettingsFlowStage(collector, 1), d);
                break;
            case 8:
                result = upstream.collect(new SettingsFlowStage(collector, 3), d);
                break;
            case 9:
                result = upstream.collect(new SettingsFlowStage(collector, 4), d);
                break;
            case 10:
                result = upstream.collect(new SettingsFlowStage(collector, 6), d);
                break;
            case 11:
                result = upstream.collect(new SettingsFlowStage(collector, 7), d);
                break;
            // Indices 12 and up read the pattern again before collecting. They map 12, 13 and
            // anything larger to PreferenceSaver sub-indices 21, 22 and 23.
            case 12:
                CompiledRegex pattern = XtreamMediaMapper.IMDB_ID_PATTERN;
                result = upstream.collect(new PreferenceSaver(collector, 21), d);
                break;
            case 13:
                CompiledRegex pattern2 = XtreamMediaMapper.IMDB_ID_PATTERN;
                result = upstream.collect(new PreferenceSaver(collector, 22), d);
                break;
            default:
                CompiledRegex pattern3 = XtreamMediaMapper.IMDB_ID_PATTERN;
                result = upstream.collect(new PreferenceSaver(collector, 23), d);
                break;
        }
        return result == suspended ? result : done;
    }
}
