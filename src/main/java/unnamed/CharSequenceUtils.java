/*
 * Adapts a CharSequence's char values into the library's IntStream type by wrapping the stream
 * from chars().
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class CharSequenceUtils {
    public static IntStream toIntStream(CharSequence cs) {
        return IntStream$VivifiedWrapper.convert(cs.chars());
    }
}
