// Stand-in for kotlin.coroutines.Continuation under its renamed names.
package unnamed;

/**
 * A suspended computation's continuation. It is Kotlin's Continuation, so that the Java state
 * machines can pass it to Kotlin suspend functions and kotlinx-coroutines can resume it.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
