package unnamed

/**
 * A lambda that closes over one value, picked by [kind]. Kind 6 is the stage insert's row group:
 * for each row it gives the row's placeholders, [captured], in parentheses.
 */
class CapturingLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        6 -> "($captured)"
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
