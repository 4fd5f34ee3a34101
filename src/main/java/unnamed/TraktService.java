/*
 * Retrofit interface for two GET endpoints, trending items by kind and related items by movie id,
 * each a suspending call whose User-Agent and Accept headers are supplied per request.
 */
package unnamed;

import com.dordavan.core.metadata.api.dto.RelatedDto;
import com.dordavan.core.metadata.api.dto.TrendingDto;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface TraktService {
   @GET("v1/trakt/{kind}/trending")
   Object fetchTrending(@Path("kind") String kind, @Header("User-Agent") String userAgent, @Header("Accept") String accept, Continuation<? super ApiResponse<TrendingDto>> continuation);

   @GET("v1/trakt/movies/{id}/related")
   Object fetchRelated(@Path("id") String id, @Header("User-Agent") String userAgent, @Header("Accept") String accept, Continuation<? super ApiResponse<RelatedDto>> continuation);
}
