/*
 * NamedCode subclass that offers one shared EMPTY instance, built with a null string and 2.
 */
package unnamed;

public final class EmptyNamedCode extends NamedCode {
    public static final EmptyNamedCode EMPTY;

    public EmptyNamedCode(String str, int n) {
        super(str, n);
    }

    static {
        EMPTY = new EmptyNamedCode(null, 2);
    }
}
