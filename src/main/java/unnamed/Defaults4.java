/*
 * Holds one SharedDefaults instance, created when the class is initialized.
 */
package unnamed;

public abstract class Defaults4 {
    public static final SharedDefaults instance = new SharedDefaults();
}
