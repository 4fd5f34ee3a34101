package unnamed;

import com.dordavan.core.domain.model.CatalogRequest;
import com.dordavan.source.plex.PlexAuthRepository;
import com.dordavan.source.plex.PlexConfig;

/**
 * Holds PlexAuthRepository.catalog's suspended locals between resumptions. Here flags plays
 * the label role.
 */
public final class PlexCatalogContinuation extends ContinuationImpl2 {
    public CatalogRequest request;
    public PlexConfig plexConfig;
    public SourceConfig config;
    public String title;
    public int index;
    public Object result;
    public int flags;

    public final PlexAuthRepository owner;

    public PlexCatalogContinuation(PlexAuthRepository manager, ContinuationImpl2 completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption before catalog is re-entered with this
        // object.
        this.flags |= Integer.MIN_VALUE;
        return owner.catalog(null, this);
    }
}
