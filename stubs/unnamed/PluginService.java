// Stand-in for the image library's FetcherServiceLoaderTarget (a fetcher factory found by ServiceLoader) under its renamed name PluginService.
package unnamed;

/** A fetcher factory that the loader's component registry picks up; higher priority comes first. */
public interface PluginService {
    /** The registry lists targets by this, highest first. */
    default int priority() {
        return 0;
    }
}
