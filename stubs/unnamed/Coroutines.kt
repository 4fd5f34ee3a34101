// Stand-in for kotlinx.coroutines' launch under the renamed holder Coroutines; hands on to CoroutineLauncher.
package unnamed

/** Another name of the launch builder, as the tracker screen's actions call it. */
object Coroutines {
    /** launch(scope, context, start, block) with the defaults the mask asks for (bit 0 context, bit 1 start). */
    @JvmStatic
    fun launch(scope: Any?, context: Any?, start: Any?, block: Any?, defaults: Int): Nn1 =
        CoroutineLauncher.launch(scope, context, start, block, defaults)
}
