package unnamed

/**
 * The name pass over one page of a source's channels, as the channel cache runs it on the
 * background dispatcher: each [ItemKey] row becomes a [RekeyedRow] carrying its name columns
 * (see [LiveChannelNameParser.rekey]). It is the compiled form of a suspend lambda (receiver and
 * continuation); the work does not suspend, so it returns the rows at once.
 */
class ChunkedFetchBlock(
    private val rows: List<ItemKey>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = rows.map { LiveChannelNameParser.rekey(it) }
}
