/*
 * Loading the class sets DEFAULT_FLAGS to 0 and calls FlagHelper.init(0, 0, 5) once.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        FlagHelper.init(0, 0, 5);
    }
}
