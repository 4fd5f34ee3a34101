/*
 * Coroutine body that calls O00.a on the held focus requester and swallows any Throwable through
 * bj0.j. s creates a fresh instance per invocation and stores the passed value in L$0, and g runs
 * that instance at once with NW1.a as input.
 */
package unnamed;

public final class ReleaseContinuation extends Or1 implements Z20 {
    public Object L$0;
    public final O00 $this_with;

    public ReleaseContinuation(O00 focusRequester, uD completion) {
        super(2, completion);
        this.$this_with = focusRequester;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // s takes the completion first and the scope second, the reverse of g's parameter order,
        // so the arguments are swapped here.
        ReleaseContinuation lambda = (ReleaseContinuation) s((uD) continuation, (tE) scope);
        NW1 unit = NW1.a;
        lambda.u(unit);
        return unit;
    }

    @Override
    public final uD s(uD completion, Object value) {
        ReleaseContinuation lambda = new ReleaseContinuation(this.$this_with, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object u(Object result) {
        bj0.A(result);
        O00 focusRequester = this.$this_with;
        // Any failure is captured and discarded.
        try {
            O00.a(focusRequester);
        } catch (Throwable th) {
            bj0.j(th);
        }
        return NW1.a;
    }
}
