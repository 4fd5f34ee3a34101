package unnamed

/**
 * The row transforms of ResumeRouter's PagingData.map kinds 18-20. No caller builds those kinds
 * (nothing constructs ResumeRouter with 18, 19 or 20), so what each maps a paged row to is not
 * known; each fails loudly instead of guessing.
 */
object PagingRowTransforms {
    val kind18: suspend (Any) -> Any = { unknown(18) }
    val kind19: suspend (Any) -> Any = { unknown(19) }
    val kind20: suspend (Any) -> Any = { unknown(20) }

    private fun unknown(kind: Int): Nothing =
        throw UnsupportedOperationException("ResumeRouter kind $kind: the paged row transform is not known")
}
