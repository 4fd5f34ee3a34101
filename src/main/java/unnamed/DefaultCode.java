/*
 * CodeBase subclass exposing a shared DEFAULT instance built with 13.
 */
package unnamed;

public final class DefaultCode extends CodeBase {
    public static final DefaultCode DEFAULT = new DefaultCode(13);
    public DefaultCode(int i) {
        super(i);
    }
}
