package unnamed

import kotlinx.serialization.json.JsonElement
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The title-art service (binding 194 creates it with Retrofit on the metadata host): one title's
 * art list as a JSON document, which [ArtFetcher] checks field by field. The id is
 * ArtTitleId.toKey() ("tmdb:42" or an IMDb id); the caller sends all headers.
 */
interface TitleArtApi {
    @GET("v1/art/{kind}/{id}")
    suspend fun fetch(
        @Path("kind") url: String,
        @Path("id") id: String,
        @Header("Authorization") authorisation: String,
        @Header("User-Agent") userAgent: String,
        @Header("Accept") accept: String,
    ): ApiResponse<JsonElement>
}

/** [TitleArtApi] under the name [ArtFetcher] takes it by. */
typealias ArtApi = TitleArtApi
