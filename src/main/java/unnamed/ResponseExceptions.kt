package unnamed

// The failures the JSON converter raises for a body it cannot read, under the names the API
// clients (ArtFetcher, MetadataClient) catch them by; both count as a malformed body.

/** A body that is not well-formed JSON or does not fit the expected shape. */
typealias ResponseFormatException = kotlinx.serialization.SerializationException

/** A body value the converter rejects (a wrong element kind, a missing required field). */
typealias ResponseDecodeException = IllegalArgumentException

/** [ResponseFormatException] under the name MetadataClient catches it by. */
typealias ClientFailureException = ResponseFormatException

/** [ResponseDecodeException] under the name MetadataClient catches it by. */
typealias ServerFailureException = ResponseDecodeException
