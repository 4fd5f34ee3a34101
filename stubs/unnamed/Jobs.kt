// Stand-in for kotlinx.coroutines' SupervisorJob() factory under the renamed holder Jobs.
package unnamed

/** Job factories for the app's scopes. */
object Jobs {
    /** SupervisorJob(): a new supervisor job with no parent, so one failing child leaves the others running. */
    @JvmStatic
    fun supervisor(): xr1 = xr1(null)
}
