/*
 * Flow builder element holding a mutable enabled flag, with one static context key shared by all
 * instances.
 */
package unnamed;

public final class EnabledFlagElement extends FlowBuilder {
    public static final ContextKey KEY = new ContextKey(28);
    public boolean enabled;

    public EnabledFlagElement(CoroutineKey key) {
        super(key);
    }
}
