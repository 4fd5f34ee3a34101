/*
 * Suspends while the owner reloads its home rails.
 */
package unnamed

class RefreshTask2(
    private val owner: HomeViewModel,
) {
    suspend fun run() {
        owner.loadHomeRails()
    }
}
