// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its renamed names.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The markers of suspension. {@link #COROUTINE_SUSPENDED} is Kotlin's own marker, so a Java state
 * machine and a Kotlin one recognise each other's suspension; the other two are Kotlin's too.
 */
public class CoroutineSingletons {
    /** What a suspend function returns when it suspended. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    /** A safe continuation's state before it is resumed or suspended. */
    public static final Object UNDECIDED = kotlin.coroutines.intrinsics.CoroutineSingletons.UNDECIDED;
    /** A safe continuation's state once resumed. */
    public static final Object RESUMED = kotlin.coroutines.intrinsics.CoroutineSingletons.RESUMED;

    protected CoroutineSingletons() {
    }
}
