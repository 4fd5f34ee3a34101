// Stand-in for the app's Retrofit builder helper under its renamed name: served Retrofit over the app's HTTP client and Json.
package unnamed

import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/** Builds served Retrofit instances that the app's API interfaces can be created from. */
object RetrofitFactory {
    /** Unknown keys are skipped, as servers add fields over time. */
    @JvmField
    val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * A Retrofit for the base URL (it must end in "/") that sends through the client, converts
     * bodies with [json] as application/json and hands suspend methods [ApiResponse]s.
     */
    @JvmStatic
    fun forBaseUrl(baseUrl: String, client: HttpClient): Retrofit = forBaseUrl(baseUrl, client, json)

    @JvmStatic
    fun forBaseUrl(baseUrl: String, client: HttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .callFactory(client)
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.INSTANCE)
            .addConverterFactory(JsonConverterFactory(json, "application/json".toMediaType()))
            .build()
}
