/*
 * A V20 function whose invoke behaviour is chosen by kind, with five untyped slots whose meaning
 * depends on that kind. The secondary constructor fixes kind 0 and stores a placeable array for
 * layout, while the primary constructor sets kind directly for the list-building branches. Kind 0
 * places children. Kinds 1, 2 and any other value take an ej0 receiver and register items through
 * a0 or LazyScopes.item, wrapping each content lambda in Dx.
 */
package unnamed

class LazyListContentBuilder : V20 {
    @JvmField val kind: Int

    @JvmField val items: List<*>?

    @JvmField val arg1: Any?

    @JvmField val arg2: Any?

    @JvmField val arg3: Any?

    @JvmField val arg4: Any?

    @JvmField val arg5: Any?

    constructor(list: List<*>?, o1: Any?, o2: Any?, o3: Any?, o4: Any?, o5: Any?, i: Int) {
        this.kind = i
        this.items = list
        this.arg1 = o1
        this.arg2 = o2
        this.arg3 = o3
        this.arg4 = o4
        this.arg5 = o5
    }

    /**
     * For kind 0, arg1 holds the placeables and items holds a per-child value read at the same
     * index.
     */
    constructor(placeables: Array<oR0?>, m: List<*>?, o: qA0, p: O11, q: O11, r: gj) {
        this.kind = 0
        this.arg1 = placeables
        this.items = m
        this.arg2 = o
        this.arg3 = p
        this.arg4 = q
        this.arg5 = r
    }

    override fun invoke(o: Any?): Any? {
        when (this.kind) {
            0 -> {
                val r = o as LayoutDirectionScope
                val n = this.arg1 as Array<oR0?>
                var i = 0
                // i walks items in step with the array, so items must be at least as long as the
                // array or get throws.
                for (r1 in n) {
                    AlignmentModifiers.placeChild(r, r1 as oR0, this.items!!.get(i) as jA0, (this.arg2 as qA0).layoutDirection, (this.arg3 as O11).l, (this.arg4 as O11).l, (this.arg5 as gj).a)
                    i++
                }
                return Unit
            }
            1 -> {
                val ej = o as ej0
                val bs = Callback(23)
                val size = this.items!!.size
                val d = IndexedKeyLambda(bs, 14, this.items)
                val g = ListIndexLambda(8, this.items)
                val p = this.arg3 as Z20
                val q = this.arg4 as Map<*, *>
                val o2 = this.arg2 as ItemActions
                val v = ItemsLambda(this.items, o2, p, q)
                // a0 receives the item count, a key lambda, an index lambda and the Dx-wrapped
                // content for each item.
                ej.a0(size, d, g, Dx(802480018, v, true))
                run {
                    // A trailing item keyed "active_tracker" is added only when arg1 holds a row;
                    // either way invoke returns Unit.
                    val row: SettingRow? = this.arg1 as SettingRow?
                    if (row != null) {
                        val r = this.arg5 as U20
                        val o3 = ScreenContentLambda3(row, 2, r)
                        LazyScopes.item(ej, "active_tracker", Dx(1032747252, o3, true))
                        return kotlin.Unit
                    }
                    return kotlin.Unit
                }
            }
            2 -> {
                val ej = o as ej0
                val g = KeySelectors(12)
                val size = this.items!!.size
                val ep = Selector(g, 1, this.items)
                val g1 = ListIndexLambda(24, this.items)
                val q = this.arg4 as V20
                val r = this.arg5 as OG0
                val n = this.arg1 as List<*>
                val o1 = this.arg2 as V20
                val p = this.arg3 as U20
                // The items list is passed twice, alongside arg1 as a second list.
                val q1 = MultiLambda2(this.items, n, o1, this.items, p, q, r)
                ej.a0(size, ep, g1, Dx(2039820996, q1, true))
                return Unit
            }
            else -> {
                val ej = o as ej0
                // Each group emits a header item keyed "h-" plus its key (key "audio" gives
                // "h-audio"), then its entries through a0. With an empty list, nothing is cast or
                // emitted.
                for (se in this.items!!) {
                    val settingsGroup = se as SettingsGroup
                    val s = StringUtils.concat("h-", settingsGroup.key)
                    val i = SettingsGroupLambda(settingsGroup, 3)
                    LazyScopes.item(ej, s, Dx(-1590361362, i, true))
                    val tk = GroupKeyLambda(12)
                    val size = settingsGroup.entries.size
                    val ep2 = Selector(tk, 7, settingsGroup.entries)
                    val g2 = ListIndexLambda(28, settingsGroup.entries)
                    val q2 = this.arg4 as O00
                    val r2 = this.arg5 as Z20
                    val n2 = this.arg1 as V20
                    val o2 = this.arg2 as V20
                    val p2 = this.arg3 as Request2
                    val provider = ItemContentLambda(settingsGroup.entries, n2, o2, p2, q2, r2, 1)
                    ej.a0(size, ep2, g2, Dx(802480018, provider, true))
                }
                return Unit
            }
        }
    }
}
