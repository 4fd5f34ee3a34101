package unnamed;

import com.dordavan.core.metadata.api.dto.RelatedDto;
import com.dordavan.core.metadata.api.dto.TrendingDto;

/**
 * Callers supply the User-Agent and Accept values on every call; nothing here sets defaults.
 */
public interface TraktService {
   @k30("v1/trakt/{kind}/trending")
   Object fetchTrending(@JP0("kind") String kind, @o60("User-Agent") String userAgent, @o60("Accept") String accept, uD<? super o51<TrendingDto>> continuation);

   @k30("v1/trakt/movies/{id}/related")
   Object fetchRelated(@JP0("id") String id, @o60("User-Agent") String userAgent, @o60("Accept") String accept, uD<? super o51<RelatedDto>> continuation);
}
