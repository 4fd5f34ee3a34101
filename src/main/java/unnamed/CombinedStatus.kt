package unnamed

/**
 * The value type of ConcurrentTaskGroup's default combine (EmitterLambda's last variant, which emits
 * the first status that is not [DefaultStatus]). No caller builds that group (its callers use kinds
 * 1, 2 and 5), so only the shape it reads is known: a status type with one default value.
 */
interface Status

/** The status the last combine variant skips, and emits when every input has it. */
object DefaultStatus : Status
