/*
 * Coroutine lambda that, run against a KeyResolver, converts its stored key name with
 * DelayHelper.toKey and sets that key's enabled flag on the resolver. g builds a fresh instance
 * through create, which binds the resolver as scope, then runs invokeSuspend once and returns
 * NW1.a.
 */
package unnamed;

public final class ActionCoroutine extends LambdaImpl implements Z20 {
    public Object scope;
    public final String keyName;
    public final boolean enabled;

    public ActionCoroutine(String keyName, boolean enabled, uD continuation) {
        super(2, continuation);
        this.keyName = keyName;
        this.enabled = enabled;
    }

    @Override
    public final Object g(Object receiver, Object continuation) {
        KeyResolver resolver = (KeyResolver)receiver;
        // create must come first, because invokeSuspend reads the resolver from scope and only
        // create sets it.
        ActionCoroutine coroutine = (ActionCoroutine)this.create((uD)continuation, resolver);
        NW1 unit = NW1.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final uD create(uD continuation, Object value) {
        ActionCoroutine coroutine = new ActionCoroutine(this.keyName, this.enabled, continuation);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bj0.A(result);
        KeyResolver resolver = (KeyResolver)this.scope;
        NamedKey2 key = DelayHelper.toKey(this.keyName);
        Boolean value = this.enabled;
        resolver.setKeyEnabled(key, value);
        return NW1.a;
    }
}
