// Stand-in for the image library's network fetcher service-loader target (OkHttpNetworkFetcherServiceLoaderTarget) under its renamed name FetcherTarget.
package unnamed;

/**
 * The network fetcher's target: ProvidedValueFactory kind 21 turns each into an HttpFetcherFactory
 * over a fresh client, registered for FetcherData (TokenInfo).
 */
public final class FetcherTarget implements PluginService {
}
