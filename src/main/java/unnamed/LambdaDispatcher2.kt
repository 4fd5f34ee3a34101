/*
 * Runs one of many small bodies on a single target, chosen by kind, all through the method a, so
 * each kind must be paired with a target of the type its branch casts to. Most branches change the
 * target or call helpers and return NW1.a. Others return a Long, a Boolean, an EC public key, a
 * new wrapper or the target itself. One branch drains invalidation sets under a lock, and another
 * retries a state update until it is accepted.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.SharedPreferences
import android.os.Build
import com.dordavan.core.metadata.art.ArtStore
import com.dordavan.feature.details.tv.TvDetailsActivity
import java.security.KeyFactory
import java.security.interfaces.ECPublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import kotlinx.serialization.descriptors.SerialDescriptor

class LambdaDispatcher2(
    val kind: Int,
    val target: Any?,
) : U20 {

    /**
     * A kind outside 0 to 28 takes the else branch, which casts target to o52; a target of the
     * wrong type fails with ClassCastException at its branch's cast.
     */
    override fun a(): Any? = when (kind) {
        0 -> {
            val node = target as Ka1
            val config = JL0.z(node, eN0.a) as D9?
            node.M = config
            node.N = if (config != null) C9(config.a, config.b, config.c, config.d) else null
            NW1.a
        }
        1 -> lj0.g(
            "com.dordavan.core.backup.payload.SettingValue",
            cW0.e,
            arrayOf<SerialDescriptor>(),
            jb1(target as kb1, 0),
        )
        2 -> {
            val holder = target as Xb1
            val timer = holder.e
            // With no timer, f falls back to 0L; otherwise the timer's current value is read as a
            // Number and widened to Long.
            holder.f = if (timer != null) (timer.l.value as Number).toLong() else 0L
            NW1.a
        }
        3 -> {
            Mc1.a
            eK0(((target as ho1).value as eK0).a)
        }
        4 -> target
        5 -> {
            val node = target as Ad1
            Ci0.A(node, node.k)
        }
        6 -> {
            val holder = target as pf1
            // 9205357640488583168L is the packed "unspecified" value
            if ((holder.c.value as Wg1).a != 9205357640488583168L && !Wg1.e((holder.c.value as Wg1).a)) {
                holder.a.b((holder.c.value as Wg1).a)
            } else {
                null
            }
        }
        7 -> {
            val observer = target as ei1
            // The loop repeats while observer.c() returns true. The field c is set under lock g,
            // and the lock is reentrant, so a nested call from a callback on the same thread sees
            // c set and skips the drain; finally resets c even if a callback throws.
            do {
                synchronized(observer.g) {
                    if (!observer.c) {
                        observer.c = true
                        try {
                            val scopeMaps = observer.f
                            val content = scopeMaps.l
                            val size = scopeMaps.n
                            for (index in 0 until size) {
                                val scopeMap = content[index] as di1
                                val invalidated = scopeMap.g
                                val elements = invalidated.b
                                val metadata = invalidated.a
                                // Each metadata long packs eight one-byte slot controls, and slot
                                // j of word i maps to elements[i * 8 + j]; an array of fewer than
                                // two words is not scanned at all.
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        var slotBits = metadata[i]
                                        // skip groups whose slots are all empty or deleted
                                        if (((slotBits.inv() shl 7) and slotBits and -9187201950435737472L) != -9187201950435737472L) {
                                            // bitCount is 8 for every word before lastIndex and 7
                                            // at it: with lastIndex 3 and i 3, (0).inv() ushr 31
                                            // is 1, giving 7, after which the scan stops.
                                            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (j in 0 until bitCount) {
                                                // a full slot has a control byte below 0x80
                                                if ((slotBits and 0xffL) < 128L) {
                                                    // Each full slot's element is passed to scopeMap.a;
                                                    // shifting slotBits right by 8 then brings the next
                                                    // slot's control byte into the low byte.
                                                    scopeMap.a.invoke(elements[(i shl 3) + j])
                                                }
                                                slotBits = slotBits shr 8
                                            }
                                            if (bitCount != 8) break
                                        }
                                        if (i == lastIndex) break
                                        i += 1
                                    }
                                }
                                invalidated.b()
                            }
                        } finally {
                            observer.c = false
                        }
                    }
                }
            } while (observer.c())
            NW1.a
        }
        8 -> {
            val builder = (target as em1).b.a()
            builder.a(0L, TimeUnit.SECONDS)
            xK0(builder)
        }
        9 -> target as xK0
        10 -> {
            val node = target as cv1
            // Branches 10 and 15 run the same teardown on different node types: clear one field,
            // then call Ii0.r, TY1.K and Km.C in that order, returning true.
            node.O = null
            Ii0.r(node)
            TY1.K(node)
            Km.C(node)
            true
        }
        11 -> {
            val actionIntent = (target as RemoteAction).actionIntent
            // From API 34 the intent is sent with an options bundle and a CanceledException is
            // caught, so the branch still returns NW1.a; below 34 send() is not wrapped and the
            // exception propagates.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    actionIntent.send(g60.f(ActivityOptions.makeBasic()).toBundle())
                } catch (e: PendingIntent.CanceledException) {
                    actionIntent.toString()
                    e.toString()
                }
            } else {
                actionIntent.send()
            }
            NW1.a
        }
        12 -> {
            val node: XE0 = target as zv1
            if (node.y) Nh0.j(node) else iv1.b
        }
        13 -> target as ow1
        14 -> Zc0((target as dd0).c())
        15 -> {
            val node = target as Vw1
            node.K = null
            Ii0.r(node)
            TY1.K(node)
            Km.C(node)
            true
        }
        16 -> ((target as ArtStore).b.a() as Number).toLong()
        17 -> {
            jh.a
            val jwk = target as Yz1
            val x = jh.a(jwk.b)
            val kid = jwk.a
            // A null from jh.a for either coordinate throws IllegalStateException naming the kid.
            if (x == null) {
                throw IllegalStateException("bad x coordinate for kid=" + kid)
            }
            val y = jh.a(jwk.c)
            if (y == null) {
                throw IllegalStateException("bad y coordinate for kid=" + kid)
            }
            if (x.size != 32 || y.size != 32) {
                throw IllegalArgumentException(ew.C("P-256 coordinates must be 32 bytes (kid=", kid, ")").toString())
            }
            val keyFactory = KeyFactory.getInstance("EC")
            if (x.size != 32 || y.size != 32) {
                throw IllegalArgumentException("P-256 coordinates must be 32 bytes")
            }
            // X.509 prefix, uncompressed point marker, then both coordinates
            val encoded = Xd.s0(Xd.s0(Xd.s0(Yz1.e, byteArrayOf(4)), x), y)
            // With 32-byte coordinates the point after the prefix is 1 + 32 + 32 = 65 bytes;
            // generatePublic throws InvalidKeySpecException if the assembled encoding is rejected.
            val key = keyFactory.generatePublic(X509EncodedKeySpec(encoded))
            key as ECPublicKey
        }
        18 -> {
            (target as TvDetailsActivity).finish()
            NW1.a
        }
        19 -> {
            (target as XM1).a.a.j(null)
            NW1.a
        }
        20 -> {
            val source = target as AY1?
            if (source != null) {
                val value = (source as MM).f.value as QX1?
                if (value != null) {
                    do {
                        val flow = value.k
                        val current = flow.value
                        val state = current as n00
                    } while (!flow.i(current, n00.a(state, null, null, null, null, false, null, false, false, state.j + 1, null, 1279)))
                }
            }
            NW1.a
        }
        21 -> {
            qQ1.a
            val counter = target as pP0
            counter.l(counter.k() + 1)
            NW1.a
        }
        22 -> {
            val node = target as O00
            try {
                O00.a(node)
            } catch (e: Throwable) {
                // Any Throwable from O00.a goes to bj0.j instead of propagating, and the branch
                // returns NW1.a either way.
                bj0.j(e)
            }
            NW1.a
        }
        23 -> {
            val model = target as Zk1
            if (model.g) {
                val state = model.D
                if (state != null) {
                    val src = state.a
                    if (src != null) {
                        model.E?.h(null)
                        val entries = src.a()
                        val capacity = Ft0.C(Pv.D0(entries, 10))
                        val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
                        for (entry in entries) {
                            // Each entry's key a maps to an empty string; a repeated key keeps a
                            // single entry at its first position, since LinkedHashMap keeps
                            // insertion order.
                            map[(entry as bj1).a] = ""
                        }
                        // Reached only when g is set and both D and D.a are non-null; D is
                        // replaced before model.s() is called.
                        model.D = t5(src, map, null, null, 60)
                        model.s()
                    }
                }
            }
            NW1.a
        }
        24 -> {
            val holder = target as Yj1
            holder.a.value = null
            holder.d = false
            val counter = holder.e
            counter.l(counter.k() + 1)
            NW1.a
        }
        25 -> {
            (target as p51).close()
            NW1.a
        }
        26 -> {
            val prefs = target as SharedPreferences
            if (prefs.contains("last_seen_version_code")) {
                prefs.getLong("last_seen_version_code", 0L)
            } else {
                null
            }
        }
        27 -> !(target as ge0).c()
        28 -> g01.m0(target as fI)
        else -> {
            val builder = (target as o52).a.a()
            builder.a(0L, TimeUnit.SECONDS)
            xK0(builder)
        }
    }
}
