/*
 * Converts CharSequence.codePoints() into the j$.util.stream IntStream type through its vivified
 * wrapper.
 */
package unnamed;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public abstract class StringStreams {
    public static IntStream codePoints(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.codePoints());
    }
}
