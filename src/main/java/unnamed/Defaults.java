/*
 * Holds one shared Channel2, built from fixed arguments and OverflowPolicy.DEFAULT.
 */
package unnamed;

public abstract class Defaults {
    public static final Channel2 defaults = new Channel2(15, 0, OverflowPolicy.DEFAULT);
}
