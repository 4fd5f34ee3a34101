/*
 * Selects one behaviour from the constructor's n on each call and casts obj to the type that
 * behaviour expects, so the wrong argument throws ClassCastException. Some cases build string
 * keys, some copy entries, some compute text offsets for YK, one restores a saved list and the
 * rest act on their argument and return Unit. Any n outside 0 to 28 uses the ContentItem key.
 */
package unnamed

import kotlin.math.roundToLong

class SelectorLambda(private val n: Int) : Function1<Any, Any?> {
    override fun invoke(obj: Any): Any? {
        when (n) {
            0 -> return Unit
            1 -> return true
            2 -> {
                val prefix = obj as Map.Entry<InstanceKey, WatchlistEntry>
                val key = prefix.key
                val entry = prefix.value
                // Five fields are joined with the U+0002 control character, for example "a", "b",
                // 30, completed and not dismissed give a␂b␂30␂1␂0.
                return listOf(key.instanceId, key.itemId, entry.progress.toString(), if (entry.completed) "1" else "0", if (entry.dismissed) "1" else "0").joinToString("\u0002")
            }
            3 -> return (obj as WatchlistEntry).copy(dismissed = true)
            4 -> return (obj as WatchlistEntry).copy(progress = 0, completed = false)
            5 -> {
                val s = obj as Mv1
                val text = s.g.b
                // Only the low 32 bits of f are kept, so f = 0x0000000500000003 gives 3.
                var index = (s.f and 4294967295L).toInt()
                var offset = -1
                // At index 0 the offset stays -1 and the case returns null.
                if (index > 0) {
                    val compat = Wj0.q()
                    // When Wj0.q() is null, or its lookup is negative, the offset steps back one
                    // code point instead. From index 5 that gives 4, so YK receives 1, or 2 across
                    // a surrogate pair.
                    if (compat == null) offset = Character.offsetByCodePoints(text, index, -1)
                    else {
                        offset = compat.b(text, index - 1)
                        if (offset < 0) offset = Character.offsetByCodePoints(text, index, -1)
                    }
                }
                return if (offset == -1) null else YK((s.f and 4294967295L).toInt() - offset, 0)
            }
            6 -> {
                val ti = obj as Mv1
                val text = ti.g.b
                val start = ti.f and 4294967295L
                val index = Wj0.i(start.toInt(), text)
                // The result is the forward distance from the masked start. Wj0.i returning -1
                // gives null.
                return if (index == -1) null else YK(0, index - (ti.f and 4294967295L).toInt())
            }
            7 -> {
                val v = obj as Mv1
                // Cases 7 and 9 put a backward distance in YK's first argument, and cases 8 and 10
                // put a forward distance in its second. A null accessor result gives null.
                val e = v.e() ?: return null
                val selectionStart = v.f
                return YK((selectionStart and 4294967295L).toInt() - e.toInt(), 0)
            }
            8 -> {
                val wi = obj as Mv1
                val nextWordBoundary = wi.d() ?: return null
                val endSelectionStart = wi.f
                return YK(0, nextWordBoundary.toInt() - (endSelectionStart and 4294967295L).toInt())
            }
            9 -> {
                val y = obj as Mv1
                val ahead = y.c() ?: return null
                val startSelectionStart = y.f
                return YK((startSelectionStart and 4294967295L).toInt() - ahead.toInt(), 0)
            }
            10 -> {
                val ti = obj as Mv1
                val behind = ti.b() ?: return null
                val endSelectionStart = ti.f
                return YK(0, behind.toInt() - (endSelectionStart and 4294967295L).toInt())
            }
            11 -> {
                // The list must hold a Float and then a Boolean, and true restores the vertical
                // orientation.
                val saved = obj as List<*>
                val offset = saved[0] as Float
                val vertical = saved[1] as Boolean
                return Uv1(if (vertical) DM0.Vertical else DM0.Horizontal, offset.toFloat())
            }
            12 -> {
                val r = obj as Tc
                val t = r.a
                if (t is Zl0) {
                    val styles = t.a()
                    // When any of the four style fields is set, a copy using that style is added
                    // after r. Otherwise a one-item list is returned.
                    if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                        val style = (r.a as Zl0).a()?.a ?: al1()
                        return listOf(r, Tc(style, r.b, r.c))
                    }
                }
                return listOf(r)
            }
            13 -> {
                val receiver = obj as dd1
                receiver.a(Zc1.A, Unit)
                return Unit
            }
            14 -> return Unit
            15 -> {
                val ce = obj as Ce0
                ce.c = true
                return Unit
            }
            16 -> return Unit
            17 -> {
                val ce = obj as Ce0
                ce.c = true
                return Unit
            }
            18 -> return Unit
            19 -> {
                val key = obj as WatchEventEpisode
                return "${key.season}.${key.episode}"
            }
            20 -> {
                val query = obj as Xb1
                val previous = query.f
                (sF1.b.value as ei1).d(query, sF1.a, query.g)
                val current = query.f
                // Nothing further happens unless d changed f.
                if (previous != current) {
                    val pending = query.n
                    if (pending != null) {
                        if (pending.a > current) {
                            query.o()
                        } else {
                            pending.g = current
                            if (pending.b == null) {
                                // For example, e.a(0) = 0.25 with f = 1000 gives h = 750.
                                pending.h = ((1.0 - pending.e.a(0)) * query.f).roundToLong()
                            }
                        }
                    } else if (current != 0L) {
                        // When n is null, r() runs only for a nonzero f.
                        query.r()
                    }
                }
                return Unit
            }
            21 -> {
                obj as U20
                obj.a()
                return Unit
            }
            22 -> {
                val track = obj as TrackInfo
                return track.id
            }
            23 -> {
                val snapshot = obj as ConnectorSnapshot
                return snapshot.state.source.id
            }
            24 -> return Unit
            25 -> {
                obj as dd1
                bd1.c(obj)
                return Unit
            }
            26 -> {
                val state = obj as TrackerState
                val key = when (state) {
                    is KeyedTrackerState -> state.key
                    is NamedTrackerState -> state.key
                    is BitrateTrackerState -> "playback.maxBitrateMbps"
                    is TaggedTrackerState -> state.key
                    is EnumTrackerState -> state.value.name
                    is LabeledTrackerState -> state.key
                }
                return "lt-$key"
            }
            27 -> {
                val entry = obj as CatalogEntry
                return "a-" + entry.id
            }
            28 -> {
                val ui = obj as EpgSourceUi
                return ui.id
            }
            else -> {
                val item = obj as ContentItem
                return contentKey(item)
            }
        }
    }
}
