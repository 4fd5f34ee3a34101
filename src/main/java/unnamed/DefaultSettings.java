/*
 * Holds one shared Dx instance, built once from a fixed number, MenuAction.noop and false.
 */
package unnamed;

public abstract class DefaultSettings {

    public static final Dx defaults = new Dx(-644942004, MenuAction.noop, false);
}
