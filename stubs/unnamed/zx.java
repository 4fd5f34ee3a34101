// Stand-in for the image loader's component registry under its minified name.
package unnamed;

import java.util.List;

/**
 * The parts an image loader is built with, five lists in this order: interceptors, mappers, keyers,
 * fetcher factories and decoder factories. The fetcher and decoder lists hold functions of no
 * arguments that give a list of (factory, type) pairs, so factories are made when first needed.
 * The stand-in loader fetches by URL itself and only keeps the lists.
 */
public class zx {
    public final List a;
    public final List b;
    public final List c;
    public final List d;
    public final List e;

    public zx(List interceptors, List mappers, List keyers, List fetcherFactories, List decoderFactories) {
        this.a = interceptors;
        this.b = mappers;
        this.c = keyers;
        this.d = fetcherFactories;
        this.e = decoderFactories;
    }
}
