// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its minified name.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspend function returns when it suspended. It is Kotlin's own marker, so a Java
 * state machine and a Kotlin one recognise each other's suspension.
 */
public final class uE {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private uE() {
    }
}
