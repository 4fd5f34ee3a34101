/*
 * Looks up a MessageSerializer by class and reports whether one exists for it.
 */
package unnamed;

public interface ServiceLocator {
    MessageSerializer getService(Class cls);

    boolean hasService(Class cls);
}
