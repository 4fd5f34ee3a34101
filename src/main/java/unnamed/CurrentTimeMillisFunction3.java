/*
 * Wraps System.currentTimeMillis as a single shared zero-argument U20 function. The constructor
 * records arity 0, the owning class, the name and the JVM signature, and a returns the boxed
 * current time.
 */
package unnamed;

public final class CurrentTimeMillisFunction3 extends i30 implements U20 {

    public static final CurrentTimeMillisFunction3 INSTANCE = new CurrentTimeMillisFunction3(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction3(int arity, Class owner, String name, String signature, int flags) {super(arity, owner, name, signature, flags);}

    @Override
    public final Object a() {
        return System.currentTimeMillis();
    }

}
