package unnamed

/** A source's two ids as a pair: the provider id first, the instance id second. */
data class NamePair(val first: String, val second: String)
