/*
 * Maps each incoming value to an inner flow and re-emits all of its values, with caseIndex
 * choosing the mapping. Cases 0, 1 and 2 observe a source or its events through the owner's
 * library, and any other index builds a flow from CacheRequest2Flow. A null input or null request
 * yields a one-value fallback flow instead. emitAll suspends until the inner flow completes, so
 * the call lasts as long as the chosen flow.
 */
package unnamed

import com.dordavan.source.api.SourceInstance
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Latest-value flow switches of [BrowseViewModel3]: [caseIndex] selects how the
 * incoming value is mapped to a flow, which is then emitted in full.
 */
class SourceFetchFunction<O>(
  private val caseIndex: Int,
  private val owner: BrowseViewModel3<O>,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

  override suspend fun invoke(
    collector: FlowCollector<Any?>,
    input: Any?,
  ) {

    when (caseIndex) {
      0 -> {
        val r = collector
        // Input must be a CacheRequest2 or null; any other type fails the cast.
        val s = input as CacheRequest2<O>?
        val zy =
          s?.let { s ->
            val t = owner
            val zy = t.library.observeSource(s.source)
            MappedRequestFlow(zy, s, t, 7)
          }
            ?: flowOf(CacheKey2<O>(null, null))
        r.emitAll(zy)
      }

      1 -> {
        val r = collector
        // Input must be a non-null CacheKey2; only its request may be null.
        val a1 = (input as CacheKey2<O>).request
        val zy =
          a1?.let { a1 ->
            owner.library.observeEvents(a1.source, a1.params)
          }
            ?: run {
              // The fallback is a single PlaybackEvents with an empty snapshot and the default
              // sender, receiver and state value.
              val l = emptyList<PlaybackData>()
              val cn = PlaybackSnapshot<PlaybackData>(l)
              val ro1 = flowOf(cn)
              val e = PlaybackEvents.defaultSender
              val f = PlaybackEvents.defaultReceiver
              val jz = ProvidedDefault.stateFlowValue
              val o2 = PlaybackEvents(ro1, e, f, jz)
              flowOf(o2)
            }
        r.emitAll(zy)
      }

      2 -> {
        val r = collector
        val s = input as SourceInstance?
        val zy =
          s?.let { s ->
            owner.library.observeSource(s)
          }
            ?: flowOf(EmptySourceState)
        r.emitAll(zy)
      }

      else -> {
        val r = collector
        val a = (input as CacheKey2<O>).request
        val zy =
          a?.let { a ->
            val t = owner
            val r = CacheRequest2Flow(t, a, null)
            flow(r)
          }
            ?: flowOf(null)
        r.emitAll(zy)
      }
    }
  }

}
