/*
 * Holds one CompanionHelper, created once during class initialization and exposed as the static
 * Companion field.
 */
package unnamed;

public abstract class SharedConstants2 {

    public final static unnamed.CompanionHelper Companion;

    static {
        Companion = new unnamed.CompanionHelper();
    }
}
