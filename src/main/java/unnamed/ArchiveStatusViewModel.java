/*
 * Publishes two boolean StateFlows that live in the view model's scope. hasArchivedChannels turns
 * a single EXISTS query on the catalog database into a flow over the channel, source and
 * saved_source tables. needsAttention combines the saved-source stream, the
 * "source.needsAttention" setting and the refresher's own flow through NeedsAttentionLambda. Both
 * use SharingModes.DEFAULT and read false until their upstream first emits.
 */
package unnamed;

import dagger.hilt.android.lifecycle.HiltViewModel;

import kotlinx.coroutines.flow.Flow;

import java.util.TreeMap;

@HiltViewModel
public final class ArchiveStatusViewModel extends ViewModel {
    public final StateFlowAdapter hasArchivedChannels;
    public final SavedSourceRepository sourceRepository;

    public final StateFlowAdapter needsAttention;

    public ArchiveStatusViewModel(CatalogRepository catalogRepository, SavedSourceRepository savedSourceRepository, CatalogRefresher equatableRefresher) {
        Intrinsics.A(catalogRepository, "library");
        Intrinsics.A(savedSourceRepository, "sources");
        Intrinsics.A(equatableRefresher, "catalogSync");
        this.sourceRepository = savedSourceRepository;
        CatalogDao libraryDao = catalogRepository.catalogDao;
        libraryDao.getClass();
        TreeMap treeMap = SqlQuery.queryPool;
        // The query yields 1 only when some channel has archive = 1 and archive_window_hours above
        // 0, and its source matches a saved_source row with live_enabled = 1 on both provider_id
        // and instance_id.
        SqlQuery query = AppHelpers.obtainPooledQuery(0, "SELECT EXISTS(SELECT 1 FROM channel c JOIN source src ON src.source_key = c.source_key JOIN saved_source ss ON ss.provider_id = src.provider_id AND ss.instance_id = src.instance_id WHERE c.archive = 1 AND c.archive_window_hours > 0 AND ss.live_enabled = 1)");
        // These are the three tables the query joins, and they are passed with it when the flow is
        // built.
        String[] tables = {"channel", "source", "saved_source"};
        ChannelQuery channelQuery = new ChannelQuery(libraryDao, query, 20);
        ChannelFlowSource executor = ComposableLambdas.createFlow(libraryDao.database, tables, channelQuery);
        CoroutineScopeCloser scope = Bd0.B(this);
        PlexTranscodeResolver plexTranscodeResolver = SharingModes.DEFAULT;
        this.hasArchivedChannels = CoroutineLauncher.stateIn(executor, scope, plexTranscodeResolver, Boolean.FALSE);
        DispatchingCollector flowCollector = savedSourceRepository.observeSavedSources();
        NeedsAttentionChecker checker = equatableRefresher.attentionSignal;
        Flow flow = checker.settings.observeString("source.needsAttention", "");
        // The setting stream goes through Flow2 and then distinctUntilChanged, so equal
        // consecutive values from that stage do not start the combine again.
        this.needsAttention = CoroutineLauncher.stateIn(CoroutineLauncher.combine(flowCollector, CoroutineLauncher.distinctUntilChanged(new Flow2(flow, 20, checker)), equatableRefresher.createFlow(), new NeedsAttentionLambda(this, null)), Bd0.B(this), plexTranscodeResolver, Boolean.FALSE);
    }
}
