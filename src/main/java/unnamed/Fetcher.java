/*
 * Contract for a suspending fetch that takes a list, plus a shared companion instance.
 */
package unnamed;

import java.util.List;

public interface Fetcher {
    FetcherCompanion Companion = FetcherCompanion.INSTANCE;

    Object fetch(List list, ContinuationImpl2 continuation);
}
