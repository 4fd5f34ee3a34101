package unnamed

/**
 * Builds the licence server's API. The base URL is a setting, the system property
 * [BASE_URL_PROPERTY], so a test or a try points the app at a server on 127.0.0.1 (such as the
 * stand-in, which refuses every licence). No server address is part of this source: without the
 * setting the calls go to [UNSET_BASE_URL], where nothing answers, and every activation and refresh
 * fails as a network error.
 */
object EntitlementApiFactory {
    const val BASE_URL_PROPERTY = "dordavan.licence.baseUrl"

    /** A loopback address on the discard port, where no licence server listens. */
    const val UNSET_BASE_URL = "http://127.0.0.1:9/"

    /** The configured base URL, with the trailing "/" that Retrofit needs. */
    @JvmStatic
    fun baseUrl(): String {
        val configured = System.getProperty(BASE_URL_PROPERTY)?.trim().orEmpty()
        if (configured.isEmpty()) return UNSET_BASE_URL
        return if (configured.endsWith("/")) configured else "$configured/"
    }

    @JvmStatic
    fun create(client: HttpClient): EntitlementApi =
        RetrofitFactory.forBaseUrl(baseUrl(), client).create(EntitlementApi::class.java)
}
