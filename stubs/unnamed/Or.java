// Stand-in for kotlin.coroutines.Continuation under a renamed name (the continuation ItemMapper.repeatWhenStarted takes).
package unnamed;

/** Another name of Kotlin's Continuation. */
public interface Or extends kotlin.coroutines.Continuation<Object> {
}
