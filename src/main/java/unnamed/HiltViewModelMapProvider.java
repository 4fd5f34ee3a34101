/*
 * Supplies the view-model provider map. The constructor creates twenty-two HiltViewModelProvider
 * instances that differ only in an index from 0 to 21. getHiltViewModelMap pairs each provider
 * with a short string key. Each call builds a fresh immutable map of all 22 entries and returns it
 * wrapped in a WrappedMap. The assisted map is always the shared empty map.
 */
package unnamed;

import java.util.Map;

public final class HiltViewModelMapProvider extends ViewModelEntryPoint {
    /**
     * The SavedStateHandle given at construction. Each provider receives this object, so the
     * handle is reachable from every provider.
     */
    public final androidx.lifecycle.SavedStateHandle factory;
    /**
     * Fields are numbered by the index passed to their provider. The map key for each field is
     * assigned only in getHiltViewModelMap; for example, index 11 receives the single fully
     * qualified class-name key.
     */
    public final HiltViewModelProvider viewModelProvider0;
    public final HiltViewModelProvider viewModelProvider1;
    public final HiltViewModelProvider viewModelProvider10;
    public final HiltViewModelProvider viewModelProvider11;
    public final HiltViewModelProvider viewModelProvider12;
    public final HiltViewModelProvider viewModelProvider13;
    public final HiltViewModelProvider viewModelProvider14;
    public final HiltViewModelProvider viewModelProvider15;
    public final HiltViewModelProvider viewModelProvider16;
    public final HiltViewModelProvider viewModelProvider17;
    public final HiltViewModelProvider viewModelProvider18;
    public final HiltViewModelProvider viewModelProvider19;
    public final HiltViewModelProvider viewModelProvider2;
    public final HiltViewModelProvider viewModelProvider20;
    public final HiltViewModelProvider viewModelProvider21;
    public final HiltViewModelProvider viewModelProvider3;
    public final HiltViewModelProvider viewModelProvider4;
    public final HiltViewModelProvider viewModelProvider5;
    public final HiltViewModelProvider viewModelProvider6;
    public final HiltViewModelProvider viewModelProvider7;
    public final HiltViewModelProvider viewModelProvider8;
    public final HiltViewModelProvider viewModelProvider9;

    /**
     * factory is assigned before any provider is built. Passing this during construction means a
     * provider created early would see later provider fields as null until the constructor
     * returns.
     */
    public HiltViewModelMapProvider(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent, androidx.lifecycle.SavedStateHandle factory) {
        this.factory = factory;
        // Every provider gets the same app component and this object. The trailing index is the
        // only argument that tells them apart.
        this.viewModelProvider0 = new HiltViewModelProvider(appComponent, this, 0);
        this.viewModelProvider1 = new HiltViewModelProvider(appComponent, this, 1);
        this.viewModelProvider2 = new HiltViewModelProvider(appComponent, this, 2);
        this.viewModelProvider3 = new HiltViewModelProvider(appComponent, this, 3);
        this.viewModelProvider4 = new HiltViewModelProvider(appComponent, this, 4);
        this.viewModelProvider5 = new HiltViewModelProvider(appComponent, this, 5);
        this.viewModelProvider6 = new HiltViewModelProvider(appComponent, this, 6);
        this.viewModelProvider7 = new HiltViewModelProvider(appComponent, this, 7);
        this.viewModelProvider8 = new HiltViewModelProvider(appComponent, this, 8);
        this.viewModelProvider9 = new HiltViewModelProvider(appComponent, this, 9);
        this.viewModelProvider10 = new HiltViewModelProvider(appComponent, this, 10);
        this.viewModelProvider11 = new HiltViewModelProvider(appComponent, this, 11);
        this.viewModelProvider12 = new HiltViewModelProvider(appComponent, this, 12);
        this.viewModelProvider13 = new HiltViewModelProvider(appComponent, this, 13);
        this.viewModelProvider14 = new HiltViewModelProvider(appComponent, this, 14);
        this.viewModelProvider15 = new HiltViewModelProvider(appComponent, this, 15);
        this.viewModelProvider16 = new HiltViewModelProvider(appComponent, this, 16);
        this.viewModelProvider17 = new HiltViewModelProvider(appComponent, this, 17);
        this.viewModelProvider18 = new HiltViewModelProvider(appComponent, this, 18);
        this.viewModelProvider19 = new HiltViewModelProvider(appComponent, this, 19);
        this.viewModelProvider20 = new HiltViewModelProvider(appComponent, this, 20);
        this.viewModelProvider21 = new HiltViewModelProvider(appComponent, this, 21);
    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // Returns the shared empty immutable map, so any lookup in the assisted map finds nothing.
        return ImmutableMap.EMPTY;
    }

    @Override
    public final Map getHiltViewModelMap() {
        // The size hint of 22 matches the number of put calls below. Change both together when a
        // provider is added or removed.
        CollectionChecks.checkNonnegative(22, "expectedSize");
        MapBuilder builderWithExpectedSize = new MapBuilder(22);
        // The unused static field reads load the classes that hold them.
        int registryKey = KeyRegistry.viewModelKey;
        // Each key is paired with the provider of the same position in put order, from
        // viewModelProvider0 through viewModelProvider21.
        builderWithExpectedSize.put("t3", this.viewModelProvider0);
        int tableKey = KeyTable.viewModelKey;
        builderWithExpectedSize.put("Kr", this.viewModelProvider1);
        int indexKey = KeyIndex.viewModelKey;
        builderWithExpectedSize.put("eC", this.viewModelProvider2);
        int catalogKey = KeyCatalog.viewModelKey;
        builderWithExpectedSize.put("lC", this.viewModelProvider3);
        int checksKey = NullChecks.viewModelKey;
        builderWithExpectedSize.put("IS", this.viewModelProvider4);
        int directoryKey = KeyDirectory.viewModelKey;
        builderWithExpectedSize.put("rU", this.viewModelProvider5);
        // From this entry on, puts have no preceding static field read.
        builderWithExpectedSize.put("up0", this.viewModelProvider6);
        builderWithExpectedSize.put("CL0", this.viewModelProvider7);
        builderWithExpectedSize.put("qU0", this.viewModelProvider8);
        builderWithExpectedSize.put("Zk1", this.viewModelProvider9);
        builderWithExpectedSize.put("Sp1", this.viewModelProvider10);
        builderWithExpectedSize.put("com.dordavan.feature.details.shared.a", this.viewModelProvider11);
        builderWithExpectedSize.put("dM1", this.viewModelProvider12);
        builderWithExpectedSize.put("KM1", this.viewModelProvider13);
        builderWithExpectedSize.put("XM1", this.viewModelProvider14);
        builderWithExpectedSize.put("MO1", this.viewModelProvider15);
        builderWithExpectedSize.put("rP1", this.viewModelProvider16);
        builderWithExpectedSize.put("QQ1", this.viewModelProvider17);
        builderWithExpectedSize.put("xR1", this.viewModelProvider18);
        builderWithExpectedSize.put("uS1", this.viewModelProvider19);
        builderWithExpectedSize.put("sT1", this.viewModelProvider20);
        builderWithExpectedSize.put("jV1", this.viewModelProvider21);
        // The map is built on every call rather than cached. Callers therefore get a new
        // ImmutableMap, wrapped with the int 1, each time.
        ImmutableMap map = builderWithExpectedSize.build();
        return new WrappedMap(1, map);
    }
}
