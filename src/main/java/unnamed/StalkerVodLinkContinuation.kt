/*
 * Suspending lambda that asks a Stalker portal to create a link of type "vod" and wraps the reply
 * with g01.m0. s stores the invocation argument as rawCommand. u passes it through
 * StalkerSource.a0 to Ch0.j along with api, portal, account and seriesKey, then builds the return
 * value from the link data, displayName, the item's key and the account's headers. Label 1 is the
 * resume point after Ch0.j.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "MANY_IMPL_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS") // a compiled frame: its invokeSuspend(Any?) is the JVM-level override of the continuation base's
package unnamed

import com.dordavan.core.domain.model.MediaItem
import com.dordavan.source.stalker.StalkerSource
import com.dordavan.source.stalker.model.StalkerCreateLinkData
import com.dordavan.source.stalker.model.StalkerEnvelope

class StalkerVodLinkContinuation(
    val api: cm1,
    val portal: String,
    val account: String,
    val source: StalkerSource,
    val seriesKey: String,
    val displayName: String,
    val item: MediaItem,
    d: uD,
) : Or1(2, d), Z20 {

    var label = 0

    /**
     * The argument passed to g, stored by s; it is read as a nullable String only at label 0.
     */
    var rawCommand: Any? = null

    override fun g(o: Any?, o1: Any?): Any? {
        return (s(o1 as uD, o) as StalkerVodLinkContinuation).u(NW1.a)
    }

    override fun s(d: uD, q: Any?): uD {
        val continuation = StalkerVodLinkContinuation(api, portal, account, source, seriesKey, displayName, item, d)
        continuation.rawCommand = q
        return continuation
    }

    override fun u(o: Any?): Any? {
        var result = o
        val suspended = uE.COROUTINE_SUSPENDED
        val source = this.source
        when (label) {
            0 -> {
                bj0.A(result)
                val command = StalkerSource.a0(rawCommand as String?)
                label = 1
                result = Ch0.j(api, portal, account, command, seriesKey, null, "vod", this, 208)
                if (result === suspended) return suspended
            }
            1 -> bj0.A(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val linkData = (result as StalkerEnvelope).a as StalkerCreateLinkData?
            ?: throw Ui1(source.l, 200, "create_link returned empty js", null)
        val url = gi0.E(linkData.a)
        val itemKey = item.b
        val headers = StalkerSource.W(source, account)
        // The URL comes from gi0.E applied to the link data's a field, and the headers from
        // StalkerSource.W for this account.
        return g01.m0(gi0.e0(url, displayName, itemKey, "vod", headers))
    }
}
