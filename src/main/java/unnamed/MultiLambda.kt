/*
 * Bundles thirty one-argument functions into one class: the index fixed at construction picks
 * which branch of invoke runs, and the companion exposes one shared instance per index. Every
 * branch first casts its argument to the type it expects, so a wrong type or null fails there with
 * an exception. Branches either return a constant or field, build a value such as a formatted
 * string, or act on the argument and return Unit.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.node.OwnerScope
import kotlin.jvm.internal.Lambda

class MultiLambda(arity: Int, val index: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    /**
     * Indices 0 to 28 have their own branch; 29 and any other value, including negatives, fall to
     * the else branch.
     */
    override fun invoke(o: Any?): Any? = when (index) {
        0 -> {
            (o as Number).toInt()
            0
        }

        1 -> {
            o as hd0
            // Both packed halves are zero.
            hd0(0L)
        }

        2 -> {
            (o as Number).toInt()
            0
        }

        3 -> {
            o as iF1
            // Every iF1 argument yields the same PQ.c value.
            PQ.c
        }

        4 -> {
            o as Ul
            Unit
        }

        5 -> {
            o as Ul
            Unit
        }

        6 -> {
            o as FO
            Unit
        }

        7 -> {
            // The remaining arguments are fixed and the call's result is dropped.
            lK.C(o as FO, Wv.f, 0L, 0L, 126)
            Unit
        }

        8 -> {
            val scope = o as qR0
            // Nothing happens unless w() holds and the node's v flag is false.
            if (scope.w()) {
                val node = scope.m
                if (!node.v) {
                    val value = scope.l.e()
                    val set = node.y
                    // A null value passes the set's elements to x0 and then calls set.a(); a
                    // non-null value is stored in node.r instead.
                    if (value == null) {
                        if (set != null) {
                            val elements = set.c
                            val metadata = set.a
                            // The last metadata word is not scanned; with fewer than two words the
                            // scan is skipped but set.a() still runs.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // Walks the occupied slots of this metadata group.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Groups before lastIndex give 8, the group at lastIndex
                                        // gives 7. With metadata.size 4, lastIndex is 2: groups 0
                                        // and 1 check eight slots each, group 2 checks seven, then
                                        // the loop ends.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // Each byte of the word is one slot, lowest first; a
                                            // byte below 128 marks a slot whose element, at index
                                            // i*8+j, goes to x0.
                                            if ((slot and 0xffL) < 128L) {
                                                node.x0(elements[(i shl 3) + j] as JG0)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A short count happens only at lastIndex, so this ends
                                        // the walk after the final group.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                            set.a()
                        }
                    } else {
                        // g0 runs before the new value is stored in r.
                        node.g0(scope, 9223372034707292159L, 0L)
                        node.r = value
                    }
                }
            }
            Unit
        }

        9 -> {
            val entry = o as Map.Entry<*, *>
            val value = entry.value
            // ByteArray.toString shows only identity, so bytes are listed instead: key a "x" with
            // bytes 1 and 2 gives "  x = [1, 2]"; a null value prints as null.
            val text = if (value is ByteArray) {
                value.joinToString(separator = ", ", prefix = "[", postfix = "]")
            } else {
                entry.value.toString()
            }
            "  " + (entry.key as MW0).a + " = " + text
        }

        10 -> {
            val context = o as Context
            // Applying the function again to its result steps one more wrapper inward.
            if (context is ContextWrapper) context.baseContext else null
        }

        11 -> {
            (o as fI0).c = true
            Unit
        }

        12 -> {
            val destination = o as LH0
            val parent = destination.m
            // The parent m is returned only when its v equals the destination's q; no parent or a
            // mismatch gives null.
            if (parent == null || parent.v != destination.q) null else parent
        }

        13 -> {
            val destination = o as LH0
            val parent = destination.m
            if (parent == null || parent.v != destination.q) null else parent
        }

        14 -> {
            (o as hW0).a = true
            Unit
        }

        15 -> (o as LH0).q

        16 -> (o as LH0).m

        17 -> {
            val destination = o as LH0
            // Only NH0 destinations call f, passing their own v, themselves and false.
            if (destination is NH0) {
                destination.f(destination.v, destination, false)
            } else {
                null
            }
        }

        18 -> (o as yH0).q

        19 -> {
            (o as fI0).b = true
            Unit
        }

        20 -> {
            (o as qJ0).W?.invalidate()
            Unit
        }

        21 -> {
            val scope = o as qJ0
            // Read before the try so the catch can hand failures from w() or j1 to it.
            val node = scope.z
            try {
                if (scope.w()) {
                    scope.j1(true)
                }
            } catch (e: Throwable) {
                // Rethrows; does not return.
                node.b0(e)
            }
            Unit
        }

        22 -> {
            val scope = o as cK0
            if (scope.w()) {
                scope.l.F()
            }
            Unit
        }

        // True when the scope is no longer a valid owner scope.
        23 -> !(o as OwnerScope).isValidOwnerScope

        24 -> {
            val node = o as gh0
            // This branch and each one after it act only when H() holds.
            if (node.H()) {
                node.X(false)
            }
            Unit
        }

        25 -> {
            val node = o as gh0
            if (node.H()) {
                node.X(false)
            }
            Unit
        }

        26 -> {
            val node = o as gh0
            if (node.H()) {
                node.V(false)
            }
            Unit
        }

        27 -> {
            val node = o as gh0
            if (node.H()) {
                node.V(false)
            }
            Unit
        }

        28 -> {
            val node = o as gh0
            if (node.H()) {
                gh0.W(node, false, 7)
            }
            Unit
        }

        else -> {
            val node = o as gh0
            if (node.H()) {
                gh0.Y(node, false, 7)
            }
            Unit
        }
    }

    companion object {
        /**
         * One shared instance per index, all with arity 1; LAMBDA_29 runs the else branch.
         */
        val LAMBDA_0: MultiLambda = MultiLambda(1, 0)

        val LAMBDA_1: MultiLambda = MultiLambda(1, 1)

        val LAMBDA_2: MultiLambda = MultiLambda(1, 2)

        val LAMBDA_3: MultiLambda = MultiLambda(1, 3)

        val LAMBDA_4: MultiLambda = MultiLambda(1, 4)

        val LAMBDA_5: MultiLambda = MultiLambda(1, 5)

        val LAMBDA_6: MultiLambda = MultiLambda(1, 6)

        val LAMBDA_7: MultiLambda = MultiLambda(1, 7)

        val LAMBDA_8: MultiLambda = MultiLambda(1, 8)

        val LAMBDA_9: MultiLambda = MultiLambda(1, 9)

        val LAMBDA_10: MultiLambda = MultiLambda(1, 10)

        val LAMBDA_11: MultiLambda = MultiLambda(1, 11)

        val LAMBDA_12: MultiLambda = MultiLambda(1, 12)

        val LAMBDA_13: MultiLambda = MultiLambda(1, 13)

        val LAMBDA_14: MultiLambda = MultiLambda(1, 14)

        val LAMBDA_15: MultiLambda = MultiLambda(1, 15)

        val LAMBDA_16: MultiLambda = MultiLambda(1, 16)

        val LAMBDA_17: MultiLambda = MultiLambda(1, 17)

        val LAMBDA_18: MultiLambda = MultiLambda(1, 18)

        val LAMBDA_19: MultiLambda = MultiLambda(1, 19)

        val LAMBDA_20: MultiLambda = MultiLambda(1, 20)

        val LAMBDA_21: MultiLambda = MultiLambda(1, 21)

        val LAMBDA_22: MultiLambda = MultiLambda(1, 22)

        val LAMBDA_23: MultiLambda = MultiLambda(1, 23)

        val LAMBDA_24: MultiLambda = MultiLambda(1, 24)

        val LAMBDA_25: MultiLambda = MultiLambda(1, 25)

        val LAMBDA_26: MultiLambda = MultiLambda(1, 26)

        val LAMBDA_27: MultiLambda = MultiLambda(1, 27)

        val LAMBDA_28: MultiLambda = MultiLambda(1, 28)

        val LAMBDA_29: MultiLambda = MultiLambda(1, 29)
    }
}
