// Stand-in for kotlinx.serialization.json.JsonBuilder under its renamed name Ce0.
package unnamed

import kotlinx.serialization.json.JsonConfiguration

/** Another name of JsonBuilder: the Java and Kotlin lambdas of a Json { } block cast their receiver to it. */
class Ce0(from: JsonConfiguration) : JsonBuilder(from)
