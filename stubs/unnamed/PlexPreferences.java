// Stand-in for the image loader's component registry under the name the application uses.
package unnamed;

import java.util.List;

/** Another name of {@link zx}, the image loader's component registry. */
public class PlexPreferences extends zx {
    public PlexPreferences(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        super(interceptors, mappers, keyers, fetcherFactories, decoderFactories);
    }
}
