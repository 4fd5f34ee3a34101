// Stand-in for androidx.compose.ui.draw.BuildDrawCacheParams under the renamed name DrawCacheParams.
package unnamed

/** What a draw cache is built from: the packed size to draw in, the layout direction and the density. */
interface DrawCacheParams {
    /** Width and height as float bits packed into one long (both NaN when unspecified). */
    fun size(): Long

    fun getLayoutDirection(): LayoutDirection

    fun density(): Density
}
