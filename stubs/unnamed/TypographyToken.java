// Stand-in for kotlinx.coroutines' Dispatchers.Unconfined under a renamed name.
package unnamed;

import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher that runs a coroutine in the thread that resumes it (Dispatchers.Unconfined);
 * {@link #n} is the instance. The composition scopes fall back to it when there is no main
 * dispatcher, and use it in inspection mode.
 */
public final class TypographyToken extends ForwardingDispatcher {
    public static final TypographyToken n = new TypographyToken();

    private TypographyToken() {
        super(Dispatchers.getUnconfined());
    }
}
