/*
 * A block bound to an O00 target. g creates a fresh instance through s, with the scope argument
 * stored in it, and runs u on that instance at once. u calls O00.a on the target and passes any
 * Throwable to bj0.j instead of throwing it.
 */
package unnamed;

public final class ShutdownCoroutine extends Or1 implements Z20 {
    public Object scope;
    public final O00 target;

    public ShutdownCoroutine(O00 target, uD continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        tE scope = (tE) obj;
        ShutdownCoroutine shutdownCoroutine = (ShutdownCoroutine) s((uD) obj2, scope);
        NW1 unit = NW1.a;
        shutdownCoroutine.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD continuation, Object obj) {
        ShutdownCoroutine shutdownCoroutine = new ShutdownCoroutine(this.target, continuation);
        shutdownCoroutine.scope = obj;
        return shutdownCoroutine;
    }

    @Override
    public final Object u(Object obj) {
        bj0.A(obj);
        try {
            O00.a(this.target);
        } catch (Throwable th) {
            // NW1.a is returned whether or not O00.a threw.
            bj0.j(th);
        }
        return NW1.a;
    }
}
