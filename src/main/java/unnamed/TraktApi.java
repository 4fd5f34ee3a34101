/*
 * Declares the Retrofit endpoints for the Trakt API: search, watchlist, watch history, playback
 * progress, scrobbling and season episode lookups. Each method takes a Continuation as its last
 * parameter, so Kotlin callers use it as a suspend function, and the result arrives wrapped in
 * ApiResponse. Every call sends four caller-supplied headers (Authorization, trakt-api-key,
 * trakt-api-version, User-Agent) plus fixed Cache-Control: no-store and Accept: application/json
 * headers, so credentials and version must be passed on every request.
 */
package unnamed;

import com.dordavan.core.connections.api.HistoryEpisodeItemDto;
import com.dordavan.core.connections.api.LastActivitiesDto;
import com.dordavan.core.connections.api.PlaybackItemDto;
import com.dordavan.core.connections.api.ScrobbleRequestDto;
import com.dordavan.core.connections.api.ScrobbleResponseDto;
import com.dordavan.core.connections.api.SeasonEpisodeDto;
import com.dordavan.core.connections.api.SyncHistoryRequestDto;
import com.dordavan.core.connections.api.SyncHistoryResponseDto;
import com.dordavan.core.connections.api.SyncWatchlistRequestDto;
import com.dordavan.core.connections.api.SyncWatchlistResponseDto;
import com.dordavan.core.connections.api.TraktSearchResultDto;
import com.dordavan.core.connections.api.WatchedMovieDto;
import com.dordavan.core.connections.api.WatchlistItemDto;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TraktApi {
    /**
     * type is substituted into the path, while query and fields become query parameters. Retrofit
     * leaves a null query parameter out of the URL, so a null fields simply omits it.
     */
    @GET("search/{type}")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object searchMedia(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Path("type") String type,
            @Query("query") String query,
            @Query("fields") String fields,
            Continuation<? super ApiResponse<List<TraktSearchResultDto>>> continuation
    );

    /**
     * Reads watchlist entries of one type, sorted by the rank/asc path segment, one page at a
     * time. page and limit are primitive ints, so both are always sent.
     */
    @GET("sync/watchlist/{type}/rank/asc")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getWatchlistRanked(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Path("type") String type,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super ApiResponse<List<WatchlistItemDto>>> continuation
    );

    /**
     * id is inserted as a string and season as an int, e.g. id "42" and season 2 request
     * shows/42/seasons/2.
     */
    @GET("shows/{id}/seasons/{season}")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getShowSeason(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Path("id") String id,
            @Path("season") int season,
            Continuation<? super ApiResponse<List<SeasonEpisodeDto>>> continuation
    );

    /**
     * Removal is a POST carrying a body, not a DELETE. It uses the same SyncWatchlistRequestDto
     * and response types as addToWatchlist.
     */
    @POST("sync/watchlist/remove")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object removeFromWatchlist(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Body SyncWatchlistRequestDto request,
            Continuation<? super ApiResponse<SyncWatchlistResponseDto>> continuation
    );

    /**
     * Takes nothing beyond the four headers and returns a single LastActivitiesDto rather than a
     * list.
     */
    @GET("sync/last_activities")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getLastActivities(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            Continuation<? super ApiResponse<LastActivitiesDto>> continuation
    );

    /**
     * startScrobble, pauseScrobble and stopScrobble share ScrobbleRequestDto and
     * ScrobbleResponseDto and differ only in the final path segment.
     */
    @POST("scrobble/start")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object startScrobble(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Body ScrobbleRequestDto request,
            Continuation<? super ApiResponse<ScrobbleResponseDto>> continuation
    );

    @POST("scrobble/stop")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object stopScrobble(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Body ScrobbleRequestDto request,
            Continuation<? super ApiResponse<ScrobbleResponseDto>> continuation
    );

    /**
     * Unlike searchMedia, this variant goes to the exact path and sends no fields parameter.
     */
    @GET("search/{type}/exact")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object searchExact(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Path("type") String type,
            @Query("query") String query,
            Continuation<? super ApiResponse<List<TraktSearchResultDto>>> continuation
    );

    /**
     * addToHistory and removeFromHistory share SyncHistoryRequestDto and SyncHistoryResponseDto.
     * Removal posts to the remove path.
     */
    @POST("sync/history")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object addToHistory(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Body SyncHistoryRequestDto request,
            Continuation<? super ApiResponse<SyncHistoryResponseDto>> continuation
    );

    @POST("scrobble/pause")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object pauseScrobble(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Body ScrobbleRequestDto request,
            Continuation<? super ApiResponse<ScrobbleResponseDto>> continuation
    );

    /**
     * Sends only a limit parameter, with no page, unlike the paged watchlist, watched-movie and
     * history reads.
     */
    @GET("sync/playback")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getPlaybackItems(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Query("limit") int limit,
            Continuation<? super ApiResponse<List<PlaybackItemDto>>> continuation
    );

    /**
     * Paged like getWatchlistRanked. The path names the authenticated user as me instead of taking
     * a user id.
     */
    @GET("users/me/watched/movies")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getWatchedMovies(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super ApiResponse<List<WatchedMovieDto>>> continuation
    );

    @POST("sync/watchlist")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object addToWatchlist(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Body SyncWatchlistRequestDto request,
            Continuation<? super ApiResponse<SyncWatchlistResponseDto>> continuation
    );

    @POST("sync/history/remove")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object removeFromHistory(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Body SyncHistoryRequestDto request,
            Continuation<? super ApiResponse<SyncHistoryResponseDto>> continuation
    );

    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    @DELETE("sync/playback/{id}")
    Object deletePlaybackItem(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Path("id") long playbackId,
            Continuation<? super ApiResponse<Unit>> continuation
    );

    /**
     * Paged episode history, where page and limit are always sent as query parameters.
     */
    @GET("sync/history/episodes")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getHistoryEpisodes(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Query("page") int page,
            @Query("limit") int limit,
            Continuation<? super ApiResponse<List<HistoryEpisodeItemDto>>> continuation
    );

    /**
     * Looks one Trakt id up (search/trakt/{id}): every hit with that id, each in the search
     * result's shape. Trakt ids are unique within one kind only, so the type query ("movie",
     * "show", "episode") narrows the hits; a null type is left out and every kind comes back.
     */
    @GET("search/trakt/{id}")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object lookupByTraktId(
            @Header("Authorization") String bearerToken,
            @Header("trakt-api-key") String clientId,
            @Header("trakt-api-version") String apiVersion,
            @Header("User-Agent") String userAgent,
            @Path("id") long traktId,
            @Query("type") String type,
            Continuation<? super ApiResponse<List<TraktSearchResultDto>>> continuation
    );
}
