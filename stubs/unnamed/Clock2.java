// Stand-in for kotlin.jvm.functions.Function0 under a renamed name.
package unnamed;

/**
 * A function of no arguments. The renamer gave its one method a different name in almost every
 * implementing file (invoke, a, get, compute, run, create, execute, now, tick, nextBatch), and
 * callers call it by any of those names. So the names form a ring of defaults, each calling the
 * next: an implementation overrides one of them and every other name reaches it. An
 * implementation must override at least one.
 *
 * <p>It lives under this name rather than Function0 because callers hand values of every other
 * name (Function0, U20, ActionCallback) to parameters of this one; those names are subtypes.
 */
public interface Clock2 extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return a();
    }

    default Object a() {
        return get();
    }

    default Object get() {
        return compute();
    }

    default Object compute() {
        return run();
    }

    default Object run() {
        return create();
    }

    default Object create() {
        return execute();
    }

    default Object execute() {
        return now();
    }

    /** The name that clock callers use: a clock is a function of no arguments giving the time. */
    default Object now() {
        return tick();
    }

    /** Another name Kotlin callers use for the clock's reading. */
    default Object tick() {
        return nextBatch();
    }

    /** Another name Kotlin callers use: the next value of a supplier. */
    default Object nextBatch() {
        return invoke();
    }
}
