/*
 * Builds one playable live stream for a channel as a suspend step. The string argument is
 * normalised into a portal command and sent through AppHelpers.portalAction; the reply's js
 * payload is then turned into a stream by StreamLinks. s copies the constructor fields into a new
 * instance and stores the invocation value in cmdSource, which u reads at label 0. u suspends at
 * most once, at the portal call, and resumes with label 1. The stream it builds is returned
 * wrapped by g01.m0.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.stalker.StalkerProvider
import com.dordavan.source.stalker.model.StalkerCreateLinkData
import com.dordavan.source.stalker.model.StalkerEnvelope

class CreateLinkContinuation(
    val client: StalkerChannel2,
    val portalUrl: String,
    val macAddress: String,
    val provider: StalkerProvider,
    val channelId: String,
    val streamName: String,
    val item: MediaItem,
    continuation: uD?,
) : Or1(2, continuation), Z20
{
    var label = 0
    // Set only by s and read only on label 0; if it is not a String, the cast throws.
    var cmdSource: Any? = null
    override fun g(value: Any?, completion: Any?): Any? {
        return (s(completion as uD, value as String) as CreateLinkContinuation).u(NW1.a)
    }
    override fun s(completion: uD?, value: Any?): uD {
        val n2 = CreateLinkContinuation(client, portalUrl, macAddress, provider, channelId, streamName, item, completion)
        n2.cmdSource = value
        return n2
    }
    override fun u(result: Any?): Any? {
        var outcome = result
        val provider = this.provider
        when (label)
        {
            0 -> {
                bj0.A(outcome)
                val cmd = StalkerProvider.normalizeCmd(cmdSource as String)
                val baseUrl = "ffrt http://localhost/ch/$channelId"
                label = 1
                outcome = AppHelpers.portalAction(
                    client,
                    portalUrl,
                    macAddress,
                    cmd,
                    baseUrl,
                    null,
                    null,
                    this,
                    240,
                )
                if (outcome === uE.COROUTINE_SUSPENDED)
                {
                    return uE.COROUTINE_SUSPENDED
                }
            }
            1 -> bj0.A(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A reply with null js is treated as a failure: the exception carries the provider's
        // sourceId and status 200, so an empty but successful reply still fails the call.
        val data = (outcome as StalkerEnvelope<*>).js as StalkerCreateLinkData?
            ?: throw StalkerPortalException(provider.sourceId, 200, "create_link returned empty js", null)
        val url = StreamLinks.extractUrl(data.cmd)
        val name = item.title
        // The DRM content id depends on both the provider and the MAC address passed in, not on
        // the channel.
        val drmContentId = StalkerProvider.drmContentId(provider, macAddress)
        return g01.m0(StreamLinks.buildStream(url, streamName, name, "live", drmContentId))
    }
}
