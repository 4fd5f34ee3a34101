package unnamed

import com.dordavan.feature.details.shared.TvDetailsLaunchArgs
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * One details open's title-art work, started as the opener begins to wait: [request] is the logo
 * lookup the details screen takes over through the preload, [lookup] completes once the art
 * metadata is known (null when no logo can come) and then carries the logo stage. As each stage
 * settles the session offers the result to [exchange] and releases the opener's wait (the
 * [release] signal of this open only).
 */
class LogoOpenSession internal constructor(
    controller: DetailsOpenController,
    val launch: TvDetailsLaunchArgs,
    val query: TitleArtQuery?,
    val exchange: TitleArtExchange,
) {
    private val release: CompletableDeferred<ReleaseReason>? = controller.activeJob

    val request: QueryExecutor? =
        query?.let { controller.titleArtResolver.launchSearch(tD(controller.scope.coroutineContext), it) }

    val lookup: Deferred<LogoOpenFetch?> = controller.scope.async {
        val request = request ?: return@async null
        val art = controller.titleArtLookup.lookup(query)
        if (art !is FoundArt || art.logos.isEmpty()) {
            if (art is NoArt && art.reason == LicenseStatus.UNAVAILABLE) throw MetadataUnavailable()
            return@async null
        }
        LogoOpenFetch(controller.scope.async { LogoOffer(request.loadResult() as LookupFailure?) })
    }

    init {
        controller.scope.launch {
            val fetch = try {
                lookup.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                release?.complete(ReleaseReason.METADATA_ERROR)
                return@launch
            }
            if (fetch == null) {
                exchange.offerLogo(null)
                release?.complete(ReleaseReason.NO_LOGO)
                return@launch
            }
            val image = try {
                fetch.logo.await().image
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
            exchange.offerLogo(image)
            release?.complete(if (image != null) ReleaseReason.LOGO else ReleaseReason.NO_LOGO)
        }
    }

    /** The art service could not be asked (it answered UNAVAILABLE). */
    private class MetadataUnavailable : Exception()
}
