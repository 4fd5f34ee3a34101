/*
 * Two lookups keyed by any object: one yields a KeyResolver, the other a Boolean.
 */
package unnamed;

public interface ResultProvider {
    KeyResolver provideResult(Object m);

    Boolean provideFlag(Object m);
}
