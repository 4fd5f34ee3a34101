/*
 * Declares three suspending Retrofit calls: create a pin, read a pin back by id and code, and list
 * resources for a token. Each call asks for JSON, sends the client identifier as a header, and
 * takes a Continuation as its last parameter, so callers must be suspend functions.
 */
package unnamed;

import com.dordavan.source.plex.internal.PlexPin;
import com.dordavan.source.plex.internal.PlexResource;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlexAuthApi {
   @POST("api/v2/pins")
   @Headers({"Accept: application/json"})
   Object createPin(@Query("strong") boolean strong, @Header("X-Plex-Product") String product, @Header("X-Plex-Client-Identifier") String clientIdentifier, Continuation<? super PlexPin> continuation);

   @GET("api/v2/pins/{id}")
   @Headers({"Accept: application/json"})
   Object getPin(@Path("id") long id, @Query("code") String code, @Header("X-Plex-Client-Identifier") String clientIdentifier, Continuation<? super PlexPin> continuation);

   @GET("api/v2/resources")
   @Headers({"Accept: application/json"})
   Object getResources(@Header("X-Plex-Token") String token, @Header("X-Plex-Client-Identifier") String clientIdentifier, @Query("includeHttps") int includeHttps, @Query("includeRelay") int includeRelay, Continuation<? super List<PlexResource>> continuation);
}
