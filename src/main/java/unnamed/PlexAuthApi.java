package unnamed;

import com.dordavan.source.plex.internal.PlexPin;
import com.dordavan.source.plex.internal.PlexResource;

import java.util.List;

/**
 * Suspending request declarations for the Plex account service; each ends with a continuation and
 * asks for a JSON response.
 */
public interface PlexAuthApi {
   @nN0("api/v2/pins")
   @t60({"Accept: application/json"})
   Object createPin(@IZ0("strong") boolean strong, @o60("X-Plex-Product") String product, @o60("X-Plex-Client-Identifier") String clientIdentifier, uD<? super PlexPin> continuation);

   @k30("api/v2/pins/{id}")
   @t60({"Accept: application/json"})
   Object getPin(@JP0("id") long id, @IZ0("code") String code, @o60("X-Plex-Client-Identifier") String clientIdentifier, uD<? super PlexPin> continuation);

   /**
    * includeHttps and includeRelay go out as integer query values, not booleans.
    */
   @k30("api/v2/resources")
   @t60({"Accept: application/json"})
   Object getResources(@o60("X-Plex-Token") String token, @o60("X-Plex-Client-Identifier") String clientIdentifier, @IZ0("includeHttps") int includeHttps, @IZ0("includeRelay") int includeRelay, uD<? super List<PlexResource>> continuation);
}
