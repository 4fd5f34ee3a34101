package unnamed

/**
 * A Json { } settings block of the app, by kind (R8 merged these lambdas; only kind 27 has a
 * caller here: SourceDisplayNames' parser of a source's settings JSON). It sets what the app's
 * other settings parser (StreamOptionMapper kind 1) sets: unknown keys ignored, lenient reading.
 */
class DisplayNameLambda(@Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(builder: Any?) {
        val settings = builder as JsonBuilder
        settings.ignoreUnknownKeys = true
        settings.isLenient = true
    }
}
