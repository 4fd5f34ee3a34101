/*
 * Holds two shared DefaultHolder constants: a priority default of 4 and a mode default of
 * Mode.Off.
 */
package unnamed;

public abstract class Defaults3 {

    public static final DefaultHolder defaultPriority = new DefaultHolder(Integer.valueOf(4));

    public static final DefaultHolder defaultValue = new DefaultHolder(Mode.Off);
}
