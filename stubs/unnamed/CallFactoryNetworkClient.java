// Stand-in for the image loader's network client over an okhttp call factory.
package unnamed;

import okhttp3.Call;

/**
 * The image loader's network client: image requests go out through the call factory it wraps
 * (the app's image client). The stand-in loader fetches by URL itself, so only the factory is kept.
 */
public class CallFactoryNetworkClient {
    public final Call.Factory callFactory;

    public CallFactoryNetworkClient(Call.Factory callFactory) {
        this.callFactory = callFactory;
    }
}
