package unnamed;

import com.dordavan.core.connections.api.MdbListLastActivitiesDto;
import com.dordavan.core.connections.api.MdbListPlaybackItemDto;
import com.dordavan.core.connections.api.MdbListTitleRatingsDto;
import com.dordavan.core.connections.api.MdbListUserDto;
import com.dordavan.core.connections.api.MdbListWatchedPageDto;
import com.dordavan.core.connections.api.MdbListWatchlistPageDto;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit surface for the MDBList API.
 */
public interface MdbListApi2 {

    /**
     * Fetches the authenticated user's profile.
     *
     * Endpoint: **GET user**
     *
     * @param authorization [String] `Authorization` header value.
     * @param userAgent [String] HTTP `User-Agent` header value.
     */
    @GET("user")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getUser(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, Continuation<? super ApiResponse<MdbListUserDto>> $completion);

    /**
     * Fetches one page of the authenticated user's watchlist.
     *
     * Endpoint: **GET watchlist/items**
     *
     * @param authorization [String] `Authorization` header value.
     * @param userAgent [String] HTTP `User-Agent` header value.
     * @param limit maximum number of items per page.
     * @param cursor [String] pagination cursor from the previous response.
     */
    @GET("watchlist/items")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getWatchlistItems(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, @Query("limit") int limit, @Query("cursor") String cursor, Continuation<? super ApiResponse<MdbListWatchlistPageDto>> $completion);

    /**
     * Fetches one page of the authenticated user's watched history.
     *
     * Endpoint: **GET sync/watched**
     *
     * @param authorization [String] `Authorization` header value.
     * @param userAgent [String] HTTP `User-Agent` header value.
     * @param limit maximum number of items per page.
     * @param cursor [String] pagination cursor from the previous response.
     */
    @GET("sync/watched")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getWatchedItems(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, @Query("limit") int limit, @Query("cursor") String cursor, Continuation<? super ApiResponse<MdbListWatchedPageDto>> $completion);

    /**
     * Fetches the latest activity timestamps.
     *
     * Endpoint: **GET sync/last_activities**
     *
     * @param authorization [String] `Authorization` header value.
     * @param userAgent [String] HTTP `User-Agent` header value.
     */
    @GET("sync/last_activities")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getLastActivities(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, Continuation<? super ApiResponse<MdbListLastActivitiesDto>> $completion);

    /**
     * Fetches the authenticated user's playback items.
     *
     * Endpoint: **GET sync/playback**
     *
     * @param authorization [String] `Authorization` header value.
     * @param userAgent [String] HTTP `User-Agent` header value.
     */
    @GET("sync/playback")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getPlayback(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, Continuation<? super ApiResponse<List<MdbListPlaybackItemDto>>> $completion);

    /**
     * Fetches ratings for an IMDb title.
     *
     * Endpoint: **GET imdb/movie/{imdbId}/**
     *
     * @param imdbId [String] the IMDb title ID.
     * @param authorization [String] `Authorization` header value.
     * @param userAgent [String] HTTP `User-Agent` header value.
     */
    @GET("imdb/movie/{imdbId}/")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getImdbMovieRatings(@Path("imdbId") String imdbId, @Header("Authorization") String authorization, @Header("User-Agent") String userAgent, Continuation<? super ApiResponse<MdbListTitleRatingsDto>> $completion);

    /**
     * Fetches ratings for a TMDB movie.
     *
     * Endpoint: **GET tmdb/movie/{tmdbId}/**
     *
     * @param tmdbId the TMDB movie ID.
     * @param authorization [String] `Authorization` header value.
     * @param userAgent [String] HTTP `User-Agent` header value.
     */
    @GET("tmdb/movie/{tmdbId}/")
    @Headers({"Cache-Control: no-store", "Accept: application/json"})
    Object getTmdbMovieRatings(@Path("tmdbId") long tmdbId, @Header("Authorization") String authorization, @Header("User-Agent") String userAgent, Continuation<? super ApiResponse<MdbListTitleRatingsDto>> $completion);
}
