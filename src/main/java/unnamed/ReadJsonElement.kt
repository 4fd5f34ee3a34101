/*
 * Chooses how to read the next element from the token the lexer peeks; objects recurse through the
 * deep-recursive scope.
 */
package unnamed

/** Reads the next element, choosing the reader by the next token. */
class ReadJsonElement(private val reader: JsonElementReader) {
    suspend operator fun invoke(scope: DeepRecursiveScope<Unit, ResultValue>, input: Unit): ResultValue {
        val lexer = reader.lexer as JsonTokenLexer
        // Tokens 1 and 0 both read a value and differ only in the flag passed; any other token
        // fails.
        return when (lexer.peekNextToken().toInt()) {
            1 -> reader.readValue(true)
            0 -> reader.readValue(false)
            6 -> JsonElementReader.readObject(reader, scope)
            8 -> reader.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
