// Stand-in for the base of kotlin.text's StringsKt file-facade chain (ResultBase, NumberParsing) under a renamed name.
package unnamed;

/** The root of the renamed string-function facades; it declares nothing. */
public abstract class AbstractResult {
}
