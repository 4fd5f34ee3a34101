/*
 * Suspendable two-argument lambda that looks up the string stored under key in an AppSettings
 * value map and compares it with expected. g calls create to build a fresh copy with the settings
 * bound to scope, then runs invokeSuspend on that copy right away.
 */
package unnamed;

import java.util.Map;

/** Suspend predicate that returns true if the value stored at key in AppSettings equals expected. */
public final class KeyMatchContinuation extends LambdaImpl implements Z20 {

    /**
     * Set only on copies made by create; an instance built directly by the constructor leaves it
     * null.
     */
    public Object scope;
    public final ChannelKey key;
    public final String expected;

    public KeyMatchContinuation(ChannelKey key, String expected, uD continuation) {
        super(2, continuation);
        this.key = key;
        this.expected = expected;
    }

    @Override
    public Object g(Object appSettings, Object completion) {
        AppSettings settings = (AppSettings) appSettings;
        KeyMatchContinuation lambda = (KeyMatchContinuation) create((uD) completion, (Object) settings);
        return lambda.invokeSuspend(NW1.a);
    }

    @Override
    public uD create(uD continuation, Object appSettings) {
        // The new instance copies key and expected, so the original is left untouched and can
        // serve other settings.
        KeyMatchContinuation lambda = new KeyMatchContinuation(key, expected, continuation);
        lambda.scope = appSettings;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object result) {
        bj0.A(result);
        AppSettings settings = (AppSettings) this.scope;
        // A key with no entry yields null from the map, and that null is passed to Cd0.u as the
        // stored value.
        return Cd0.u((String) ((Map) settings.values).get(this.key), this.expected);
    }
}
