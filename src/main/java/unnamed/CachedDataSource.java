/*
 * Pairs a required upstream factory with a media extractor factory whose flags are set once at
 * construction. A static helper adds a FlagOption(21) to a sink only when a source is given.
 */
package unnamed;

public final class CachedDataSource {

    public final UpstreamFactory dataSourceFactory;
    public final MediaExtractorFactory extractorsFactory;

    public CachedDataSource(UpstreamFactory dataSourceFactory) {
        Intrinsics.checkNotNullParameter(dataSourceFactory, "dataSourceFactory");
        this.dataSourceFactory = dataSourceFactory;
        MediaExtractorFactory obj = new MediaExtractorFactory();
        // The flags write holds the new factory's own monitor, the same lock any other code
        // synchronizing on that object takes.
        synchronized (obj) {
            obj.flags = 64;
        }
        this.extractorsFactory = obj;
    }

    /**
     * Adds a [FlagOption] to [sink] when [source] is present.
     */
    public static void addOptionIfPresent(OptionSink sink, OptionSource source) {
        FlagOption option;
        if (source != null) {
            option = new FlagOption(21);
        } else {
            option = null;
        }
        // A null source leaves option null, so the sink is left untouched.
        if (option != null) {
            sink.add(option);
        }
    }
}
