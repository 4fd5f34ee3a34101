// Stand-in for kotlin.jvm.functions.Function0 under its renamed names.
package unnamed;

/**
 * A function of no arguments. The renamer gave its one method a different name in almost every
 * implementing file (invoke, a, get, compute, run, create, execute), and callers call it by any of
 * those names. So the names form a ring of defaults, each calling the next: an implementation
 * overrides one of them and every other name reaches it. An implementation must override at
 * least one.
 */
public interface Function0 extends kotlin.jvm.functions.Function0<Object> {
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
        return invoke();
    }
}
